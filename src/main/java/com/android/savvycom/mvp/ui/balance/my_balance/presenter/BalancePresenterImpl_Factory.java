/*
 * Builds a BalancePresenterImpl in two steps. It first constructs the presenter with the
 * interactor, scheduler provider and composite disposable, then sets the GetBankInfoUseCase field
 * through BalancePresenterImpl_MembersInjector. All four providers are read on each get() call.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.presenter;

import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase;
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BalancePresenterImpl_Factory implements Factory<BalancePresenterImpl> {
  private final Provider<BalanceInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The use case is supplied by field injection rather than the constructor, which is why
   * newInstance takes only three arguments.
   */
  private final Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider;

  public BalancePresenterImpl_Factory(Provider<BalanceInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getPayoutInfoUseCaseProvider = getPayoutInfoUseCaseProvider;
  }

  @Override
  public BalancePresenterImpl get() {
    // The field is assigned only after the constructor returns, so the use case is not yet set
    // while the BalancePresenterImpl constructor runs.
    BalancePresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    BalancePresenterImpl_MembersInjector.injectGetPayoutInfoUseCase(instance, getPayoutInfoUseCaseProvider.get());
    return instance;
  }

  public static BalancePresenterImpl_Factory create(Provider<BalanceInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    return new BalancePresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, getPayoutInfoUseCaseProvider);
  }

  /**
   * Returns a presenter whose use case field has not been set yet; a caller using this alone must
   * also run the members injector.
   */
  public static BalancePresenterImpl newInstance(BalanceInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new BalancePresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
