/*
 * Writes five use-case dependencies into a VipFanzFragmentPresenter's fields: follow user, VIP
 * fans, other super fanz, my profile and user profile. injectMembers pulls each one from its
 * provider and hands it to a static setter. The presenter factory calls these same setters right
 * after construction, so both paths assign identical fields. Each setter is a plain field write,
 * which requires those fields to be non-private and reachable from this package.
 */
package com.android.savvycom.mvp.ui.vipfanztab.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetOtherSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipFanzFragmentPresenter_MembersInjector
    implements MembersInjector<VipFanzFragmentPresenter> {
  /**
   * Providers are held instead of values so that each injectMembers call requests the dependencies
   * afresh.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<GetVipFansUseCase> getVipFansUseCaseProvider;

  private final Provider<GetOtherSuperFanzUseCase> getOtherSuperFanzUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * The constructor only stores the providers, and nothing is fetched until injectMembers runs.
   */
  public VipFanzFragmentPresenter_MembersInjector(
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetOtherSuperFanzUseCase> getOtherSuperFanzUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.getVipFansUseCaseProvider = getVipFansUseCaseProvider;
    this.getOtherSuperFanzUseCaseProvider = getOtherSuperFanzUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  public static MembersInjector<VipFanzFragmentPresenter> create(
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetOtherSuperFanzUseCase> getOtherSuperFanzUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new VipFanzFragmentPresenter_MembersInjector(
        followUserUseCaseProvider,
        getVipFansUseCaseProvider,
        getOtherSuperFanzUseCaseProvider,
        getMyProfileUseCaseProvider,
        getUserProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(VipFanzFragmentPresenter instance) {
    // Each line fetches one dependency and assigns it at once. If a provider throws partway
    // through, the fields earlier in this list are already set and the later ones are not.
    injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
    injectGetVipFansUseCase(instance, getVipFansUseCaseProvider.get());
    injectGetOtherSuperFanzUseCase(instance, getOtherSuperFanzUseCaseProvider.get());
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
  }

  /**
   * The setter overwrites whatever the field already holds and stores the passed value as is,
   * including null.
   */
  public static void injectFollowUserUseCase(
      VipFanzFragmentPresenter instance, FollowUserUseCase followUserUseCase) {
    instance.followUserUseCase = followUserUseCase;
  }

  public static void injectGetVipFansUseCase(
      VipFanzFragmentPresenter instance, GetVipFansUseCase getVipFansUseCase) {
    // This is a plain assignment, so calling the setter again, for example from both injection
    // paths, simply replaces the earlier use case.
    instance.getVipFansUseCase = getVipFansUseCase;
  }

  public static void injectGetOtherSuperFanzUseCase(
      VipFanzFragmentPresenter instance, GetOtherSuperFanzUseCase getOtherSuperFanzUseCase) {
    // It works like the other setters: one field write and no checks on the argument.
    instance.getOtherSuperFanzUseCase = getOtherSuperFanzUseCase;
  }

  public static void injectGetMyProfileUseCase(
      VipFanzFragmentPresenter instance, GetMyProfileUseCase getMyProfileUseCase) {
    // The passed GetMyProfileUseCase replaces any previous value in the presenter's field.
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static void injectGetUserProfileUseCase(
      VipFanzFragmentPresenter instance, GetUserProfileUseCase getUserProfileUseCase) {
    // This is the last of the five setters and, like the others, writes one field directly.
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }
}
