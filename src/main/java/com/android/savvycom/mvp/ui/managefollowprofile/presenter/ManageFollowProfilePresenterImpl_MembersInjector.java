/*
 * Fills the five use-case fields of an existing ManageFollowProfilePresenterImpl. injectMembers
 * resolves one instance from each provider and hands it to the matching static method, which
 * writes the field directly; the presenter factory calls the same static methods after
 * construction, so both paths assign the same fields in the same order. Direct field writes need
 * those fields to be visible outside the presenter class, which works here because this class sits
 * in the presenter's package.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.presenter;

import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFollowProfilePresenterImpl_MembersInjector implements MembersInjector<ManageFollowProfilePresenterImpl> {
  private final Provider<GetFollowerUseCase> getFollowerUseCaseProvider;

  private final Provider<GetFollowingUseCase> getFollowingUseCaseProvider;

  private final Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider;

  private final Provider<GetVipFansUseCase> getVipFansUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public ManageFollowProfilePresenterImpl_MembersInjector(
      Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
      Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
      Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.getFollowerUseCaseProvider = getFollowerUseCaseProvider;
    this.getFollowingUseCaseProvider = getFollowingUseCaseProvider;
    this.getVipMemberShipUseCaseProvider = getVipMemberShipUseCaseProvider;
    this.getVipFansUseCaseProvider = getVipFansUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ManageFollowProfilePresenterImpl> create(
      Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
      Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
      Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
      Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new ManageFollowProfilePresenterImpl_MembersInjector(getFollowerUseCaseProvider, getFollowingUseCaseProvider, getVipMemberShipUseCaseProvider, getVipFansUseCaseProvider, getUserProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(ManageFollowProfilePresenterImpl instance) {
    injectGetFollowerUseCase(instance, getFollowerUseCaseProvider.get());
    injectGetFollowingUseCase(instance, getFollowingUseCaseProvider.get());
    injectGetVipMemberShipUseCase(instance, getVipMemberShipUseCaseProvider.get());
    injectGetVipFansUseCase(instance, getVipFansUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
  }

  /**
   * Assigns the argument as given, with no null check, so passing null clears the field. Public
   * and static so the factory can set the field without holding a members injector instance.
   */
  public static void injectGetFollowerUseCase(ManageFollowProfilePresenterImpl instance,
      GetFollowerUseCase getFollowerUseCase) {
    instance.getFollowerUseCase = getFollowerUseCase;
  }

  public static void injectGetFollowingUseCase(ManageFollowProfilePresenterImpl instance,
      GetFollowingUseCase getFollowingUseCase) {
    instance.getFollowingUseCase = getFollowingUseCase;
  }

  public static void injectGetVipMemberShipUseCase(ManageFollowProfilePresenterImpl instance,
      GetVipMemberShipUseCase getVipMemberShipUseCase) {
    instance.getVipMemberShipUseCase = getVipMemberShipUseCase;
  }

  public static void injectGetVipFansUseCase(ManageFollowProfilePresenterImpl instance,
      GetVipFansUseCase getVipFansUseCase) {
    instance.getVipFansUseCase = getVipFansUseCase;
  }

  public static void injectGetUserProfileUseCase(ManageFollowProfilePresenterImpl instance,
      GetUserProfileUseCase getUserProfileUseCase) {
    // Last of the five writes; injectMembers and the factory both set this field after the other
    // four.
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }
}
