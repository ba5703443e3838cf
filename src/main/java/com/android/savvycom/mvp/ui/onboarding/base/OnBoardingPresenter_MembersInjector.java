/*
 * Sets the three use-case fields of an existing OnBoardingPresenter from Providers. injectMembers
 * fetches one value from each Provider per call, in a fixed order: the search use case, then the
 * top-creator use case, then the follow-list use case. Each static inject method assigns a single
 * field directly. OnBoardingPresenter_Factory also calls these methods after it constructs a
 * presenter, so the field-setting logic lives in one place.
 */
package com.android.savvycom.mvp.ui.onboarding.base;

import com.android.savvycom.mvp.data.usecase.GetTopHightLightCreator;
import com.android.savvycom.mvp.data.usecase.SearchUserFanzOnBoardingUserCase;
import com.android.savvycom.mvp.data.usecase.SendListFollowUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingPresenter_MembersInjector implements MembersInjector<OnBoardingPresenter> {
  private final Provider<SearchUserFanzOnBoardingUserCase> searchUserFanzOnBoardingUserCaseProvider;

  private final Provider<GetTopHightLightCreator> getTopHightLightCreatorProvider;

  private final Provider<SendListFollowUseCase> sendListFollowProvider;

  public OnBoardingPresenter_MembersInjector(
      Provider<SearchUserFanzOnBoardingUserCase> searchUserFanzOnBoardingUserCaseProvider,
      Provider<GetTopHightLightCreator> getTopHightLightCreatorProvider,
      Provider<SendListFollowUseCase> sendListFollowProvider) {
    this.searchUserFanzOnBoardingUserCaseProvider = searchUserFanzOnBoardingUserCaseProvider;
    this.getTopHightLightCreatorProvider = getTopHightLightCreatorProvider;
    this.sendListFollowProvider = sendListFollowProvider;
  }

  public static MembersInjector<OnBoardingPresenter> create(
      Provider<SearchUserFanzOnBoardingUserCase> searchUserFanzOnBoardingUserCaseProvider,
      Provider<GetTopHightLightCreator> getTopHightLightCreatorProvider,
      Provider<SendListFollowUseCase> sendListFollowProvider) {
    return new OnBoardingPresenter_MembersInjector(searchUserFanzOnBoardingUserCaseProvider, getTopHightLightCreatorProvider, sendListFollowProvider);
  }

  @Override
  public void injectMembers(OnBoardingPresenter instance) {
    injectSearchUserFanzOnBoardingUserCase(instance, searchUserFanzOnBoardingUserCaseProvider.get());
    injectGetTopHightLightCreator(instance, getTopHightLightCreatorProvider.get());
    injectSendListFollow(instance, sendListFollowProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. No null check is
   * made, and the value passed in is stored as it is.
   */
  public static void injectSearchUserFanzOnBoardingUserCase(
      OnBoardingPresenter instance,
      SearchUserFanzOnBoardingUserCase searchUserFanzOnBoardingUserCase) {
    instance.searchUserFanzOnBoardingUserCase = searchUserFanzOnBoardingUserCase;
  }

  public static void injectGetTopHightLightCreator(OnBoardingPresenter instance,
      GetTopHightLightCreator getTopHightLightCreator) {
    instance.getTopHightLightCreator = getTopHightLightCreator;
  }

  public static void injectSendListFollow(OnBoardingPresenter instance,
      SendListFollowUseCase sendListFollow) {
    instance.sendListFollow = sendListFollow;
  }
}
