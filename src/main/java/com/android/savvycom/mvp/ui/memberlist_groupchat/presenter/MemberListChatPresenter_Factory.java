/*
 * Builds MemberListChatPresenter objects for Dagger from three providers: an interactor of type I,
 * a SchedulerProvider and a CompositeDisposable. get draws one of each per call and passes them to
 * newInstance, which invokes the constructor. The view type V is not supplied by any provider here
 * and only fixes the presenter's type.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat.presenter;

import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor;
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MemberListChatPresenter_Factory<V extends MemberListChatMVPView, I extends MemberListChatMVPInteractor> implements Factory<MemberListChatPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MemberListChatPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MemberListChatPresenter<V, I> get() {
    // Every call makes a new presenter. The CompositeDisposable it receives is shared with other
    // presenters only if its provider returns the same instance.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MemberListChatMVPView, I extends MemberListChatMVPInteractor> MemberListChatPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MemberListChatPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends MemberListChatMVPView, I extends MemberListChatMVPInteractor> MemberListChatPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new MemberListChatPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
