/*
 * Builds a VipFanzFragmentPresenter in two stages. The constructor receives the interactor, the
 * scheduler provider and a CompositeDisposable. Five use cases are then written into fields
 * through the static setters of VipFanzFragmentPresenter_MembersInjector. All eight providers are
 * queried once per get call. Because the use-case fields are assigned only after construction,
 * code running inside the presenter's constructor cannot rely on them.
 */
package com.android.savvycom.mvp.ui.vipfanztab.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetOtherSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentMVPInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VipFanzFragmentPresenter_Factory
    implements Factory<VipFanzFragmentPresenter> {
  /**
   * The first three providers feed the constructor. The other five feed field setters once the
   * object exists.
   */
  private final Provider<VipFanzFragmentMVPInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<GetVipFansUseCase> getVipFansUseCaseProvider;

  private final Provider<GetOtherSuperFanzUseCase> getOtherSuperFanzUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public VipFanzFragmentPresenter_Factory(
      Provider<VipFanzFragmentMVPInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetOtherSuperFanzUseCase> getOtherSuperFanzUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.getVipFansUseCaseProvider = getVipFansUseCaseProvider;
    this.getOtherSuperFanzUseCaseProvider = getOtherSuperFanzUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public VipFanzFragmentPresenter get() {
    // This is the constructor stage. Only the interactor, scheduler provider and disposable are
    // available to the presenter at this point.
    VipFanzFragmentPresenter instance =
        newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // This is the field stage. Each setter writes exactly one field and none reads another, so the
    // five assignments do not depend on each other's order.
    VipFanzFragmentPresenter_MembersInjector.injectFollowUserUseCase(
        instance, followUserUseCaseProvider.get());
    VipFanzFragmentPresenter_MembersInjector.injectGetVipFansUseCase(
        instance, getVipFansUseCaseProvider.get());
    VipFanzFragmentPresenter_MembersInjector.injectGetOtherSuperFanzUseCase(
        instance, getOtherSuperFanzUseCaseProvider.get());
    VipFanzFragmentPresenter_MembersInjector.injectGetMyProfileUseCase(
        instance, getMyProfileUseCaseProvider.get());
    VipFanzFragmentPresenter_MembersInjector.injectGetUserProfileUseCase(
        instance, getUserProfileUseCaseProvider.get());
    // The presenter is returned only after all five use-case fields have been assigned.
    return instance;
  }

  /**
   * create only stores the eight providers, and no dependency is requested until get runs.
   */
  public static VipFanzFragmentPresenter_Factory create(
      Provider<VipFanzFragmentMVPInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetOtherSuperFanzUseCase> getOtherSuperFanzUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new VipFanzFragmentPresenter_Factory(
        interactorProvider,
        schedulerProvider,
        disposableProvider,
        followUserUseCaseProvider,
        getVipFansUseCaseProvider,
        getOtherSuperFanzUseCaseProvider,
        getMyProfileUseCaseProvider,
        getUserProfileUseCaseProvider);
  }

  /**
   * This constructs the presenter without the field stage. A caller using it directly must set the
   * five use-case fields itself, for example through the members injector.
   */
  public static VipFanzFragmentPresenter newInstance(
      VipFanzFragmentMVPInteractor interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new VipFanzFragmentPresenter(interactor, schedulerProvider, disposable);
  }
}
