/*
 * Constructs BlockedUserPresenterImpl for Dagger from three providers: the interactor, the
 * scheduler provider and an RxJava CompositeDisposable. get resolves each provider once per call,
 * in that order, and passes the results to the constructor. newInstance does the same from ready
 * values, and create only stores the providers.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter;

import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BlockedUserPresenterImpl_Factory implements Factory<BlockedUserPresenterImpl> {
  private final Provider<BlockedUserInteractor> settingInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The CompositeDisposable comes from its own provider, so whether presenters share one container
   * depends on how that provider is bound; this factory doesn't cache it.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public BlockedUserPresenterImpl_Factory(
      Provider<BlockedUserInteractor> settingInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.settingInteractorProvider = settingInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BlockedUserPresenterImpl get() {
    // Providers are resolved left to right, interactor first; if any of them throws, no presenter
    // is built.
    return new BlockedUserPresenterImpl(settingInteractorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static BlockedUserPresenterImpl_Factory create(
      Provider<BlockedUserInteractor> settingInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BlockedUserPresenterImpl_Factory(settingInteractorProvider, schedulerProvider, disposableProvider);
  }

  public static BlockedUserPresenterImpl newInstance(
      BlockedUserInteractor settingInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new BlockedUserPresenterImpl(settingInteractor, schedulerProvider, disposable);
  }
}
