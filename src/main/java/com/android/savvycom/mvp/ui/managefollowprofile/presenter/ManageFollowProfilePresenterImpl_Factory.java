/*
 * Builds ManageFollowProfilePresenterImpl in two stages: the constructor receives the interactor,
 * scheduler provider and composite disposable, and then the five use cases are assigned to fields
 * through the static methods of ManageFollowProfilePresenterImpl_MembersInjector. Each get() calls
 * every one of the eight providers exactly once, in the order they are declared. The create method
 * only wraps providers; newInstance covers the constructor stage alone.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.presenter;

import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase;
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManageFollowProfilePresenterImpl_Factory implements Factory<ManageFollowProfilePresenterImpl> {
  private final Provider<ManageFollowProfileInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Passed to the constructor; the presenter receives whatever CompositeDisposable this provider
   * yields, so whether presenters share one depends on that provider's scope.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GetFollowerUseCase> getFollowerUseCaseProvider;

  private final Provider<GetFollowingUseCase> getFollowingUseCaseProvider;

  private final Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider;

  private final Provider<GetVipFansUseCase> getVipFansUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Providers are stored without being called; nothing is resolved until get(), so building this
   * factory creates none of the dependencies.
   */
  public ManageFollowProfilePresenterImpl_Factory(
      Provider<ManageFollowProfileInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
      Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
      Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getFollowerUseCaseProvider = getFollowerUseCaseProvider;
    this.getFollowingUseCaseProvider = getFollowingUseCaseProvider;
    this.getVipMemberShipUseCaseProvider = getVipMemberShipUseCaseProvider;
    this.getVipFansUseCaseProvider = getVipFansUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public ManageFollowProfilePresenterImpl get() {
    // Construction comes first, so while the presenter's constructor runs, none of the five
    // use-case fields has been assigned by this factory yet and code in the constructor cannot
    // rely on them.
    ManageFollowProfilePresenterImpl instance = new ManageFollowProfilePresenterImpl(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field assignments reuse the members injector's static methods, so a presenter built here and
    // one injected through that injector end up with the same five fields set.
    ManageFollowProfilePresenterImpl_MembersInjector.injectGetFollowerUseCase(instance, getFollowerUseCaseProvider.get());
    ManageFollowProfilePresenterImpl_MembersInjector.injectGetFollowingUseCase(instance, getFollowingUseCaseProvider.get());
    ManageFollowProfilePresenterImpl_MembersInjector.injectGetVipMemberShipUseCase(instance, getVipMemberShipUseCaseProvider.get());
    ManageFollowProfilePresenterImpl_MembersInjector.injectGetVipFansUseCase(instance, getVipFansUseCaseProvider.get());
    ManageFollowProfilePresenterImpl_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    // The instance is returned only after all five use cases are set; if any provider throws, the
    // exception propagates and the caller never receives the partly built presenter.
    return instance;
  }

  public static ManageFollowProfilePresenterImpl_Factory create(
      Provider<ManageFollowProfileInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
      Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
      Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new ManageFollowProfilePresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, getFollowerUseCaseProvider, getFollowingUseCaseProvider, getVipMemberShipUseCaseProvider, getVipFansUseCaseProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Runs only the constructor stage: the five use-case fields are not assigned here, so a caller
   * that needs them sets them separately, for instance with the members injector.
   */
  public static ManageFollowProfilePresenterImpl newInstance(ManageFollowProfileInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ManageFollowProfilePresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
