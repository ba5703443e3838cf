/*
 * Builds ChatPresenter instances for Dagger from an interactor, a SchedulerProvider and a
 * CompositeDisposable. get() resolves the three providers in that order and forwards them to
 * newInstance, which calls the presenter constructor. The type parameters are carried from create
 * through to the presenter's type. V appears in no argument, so the view type is fixed only by the
 * caller's type arguments.
 */
package com.android.savvycom.mvp.ui.chat.presenter;

import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor;
import com.android.savvycom.mvp.ui.chat.view.ChatMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatPresenter_Factory<V extends ChatMVPView, I extends ChatMVPInteractor> implements Factory<ChatPresenter<V, I>> {
    private final Provider<I> interactorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public ChatPresenter_Factory(Provider<I> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public ChatPresenter<V, I> get() {
        // Each get() draws a value from every provider, so a presenter gets its own
        // CompositeDisposable unless disposableProvider is scoped.
        return newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends ChatMVPView,I extends ChatMVPInteractor> ChatPresenter_Factory<V, I> create(
            Provider<I> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new ChatPresenter_Factory<V, I>(interactorProvider, schedulerProvider, disposableProvider);
    }

    public static <V extends ChatMVPView,I extends ChatMVPInteractor> ChatPresenter<V, I> newInstance(
            I interactor, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new ChatPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
    }
}
