/*
 * Builds a TierListPresenter in two stages. First its constructor receives the interactor, the
 * scheduler provider and a CompositeDisposable. Then its four use-case fields are filled through
 * the static setters of TierListPresenter_MembersInjector. Each get() call asks all seven
 * providers and returns a new presenter. The generic parameters carry the view and interactor
 * types through, and only the interactor provider depends on them.
 */
package com.android.savvycom.mvp.ui.tier.manager.presenter;

import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.ListTierUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TierListPresenter_Factory<V extends TierListMVPView, I extends TierListMVPInteractor> implements
    Factory<TierListPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * A disposable container is taken from its provider for each presenter built here.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ListTierUseCase> listTierUseCaseProvider;

  private final Provider<CreatorTierUseCase> creatorTierUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<TierUseCase> tierUseCaseProvider;

  public TierListPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ListTierUseCase> listTierUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.listTierUseCaseProvider = listTierUseCaseProvider;
    this.creatorTierUseCaseProvider = creatorTierUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  @Override
  public TierListPresenter<V, I> get() {
    // Constructor arguments are resolved first, in order: interactor, scheduler provider,
    // disposable container.
    TierListPresenter<V, I> instance = new TierListPresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field injection has to follow construction, because the setters need the instance. Until all
    // four lines have run, the remaining use-case fields are still null.
    TierListPresenter_MembersInjector.injectListTierUseCase(instance, listTierUseCaseProvider.get());
    TierListPresenter_MembersInjector.injectCreatorTierUseCase(instance, creatorTierUseCaseProvider.get());
    TierListPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    TierListPresenter_MembersInjector.injectTierUseCase(instance, tierUseCaseProvider.get());
    // At this point the presenter has all its constructor dependencies and all four use-case
    // fields.
    return instance;
  }

  /**
   * The providers are stored and not called here, so nothing is resolved until get() runs.
   */
  public static <V extends TierListMVPView, I extends TierListMVPInteractor> TierListPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ListTierUseCase> listTierUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    return new TierListPresenter_Factory<>(interactorProvider, schedulerProvider, compositeDisposableProvider, listTierUseCaseProvider, creatorTierUseCaseProvider, getUserProfileUseCaseProvider, tierUseCaseProvider);
  }

  /**
   * Returns a presenter built only through its constructor. Its four use-case fields are left
   * unset until the members injector runs on it.
   */
  public static <V extends TierListMVPView, I extends TierListMVPInteractor> TierListPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TierListPresenter<>(interactor, schedulerProvider, compositeDisposable);
  }
}
