/*
 * Builds AddFriendToChatPresenterImpl objects for Dagger by pulling an interactor, a
 * SchedulerProvider and a CompositeDisposable from three Providers. It hands them to the
 * presenter's constructor in that order. create only wraps the Providers, and nothing is resolved
 * until get() is called.
 */
package com.android.savvycom.mvp.ui.addFriendToChat.presenter;

import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddFriendToChatPresenterImpl_Factory implements Factory<AddFriendToChatPresenterImpl> {
  private final Provider<AddFriendToChatInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddFriendToChatPresenterImpl_Factory(Provider<AddFriendToChatInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Each call resolves all three Providers again and constructs a fresh presenter. Which
   * interactor, scheduler and disposable instances a presenter shares with others therefore
   * depends on what the Providers return.
   */
  @Override
  public AddFriendToChatPresenterImpl get() {
    return new AddFriendToChatPresenterImpl(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static AddFriendToChatPresenterImpl_Factory create(
      Provider<AddFriendToChatInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddFriendToChatPresenterImpl_Factory(interactorProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Bypasses the Providers for callers that already hold all three dependencies.
   */
  public static AddFriendToChatPresenterImpl newInstance(AddFriendToChatInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new AddFriendToChatPresenterImpl(interactor, schedulerProvider, disposable);
  }
}
