package com.android.savvycom.mvp.ui.newGroupChat.presenter;

import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewGroupChatPresenter_Factory<V extends NewGroupChatMVPView, I extends NewGroupChatMVPInteractor> implements Factory<NewGroupChatPresenter<V, I>> {
  /**
   * Typed as I, so each presenter receives an interactor of exactly the type chosen at create
   * time.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewGroupChatPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewGroupChatPresenter<V, I> get() {
    // Creates a new presenter per call and caches no instance.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends NewGroupChatMVPView, I extends NewGroupChatMVPInteractor> NewGroupChatPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewGroupChatPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V appears only in the result type and in no argument, so the calling context alone fixes it.
   */
  public static <V extends NewGroupChatMVPView, I extends NewGroupChatMVPInteractor> NewGroupChatPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new NewGroupChatPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
