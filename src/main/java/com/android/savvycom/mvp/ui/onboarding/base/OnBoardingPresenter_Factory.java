/*
 * Builds OnBoardingPresenter instances for the Dagger graph. A no-argument constructor creates the
 * object, and its three use-case fields are then filled by field injection rather than through the
 * constructor. The static create method wraps three Providers, and get() pulls one value from each
 * on every call. Whether presenters share use cases therefore depends on how those Providers are
 * scoped.
 */
package com.android.savvycom.mvp.ui.onboarding.base;

import com.android.savvycom.mvp.data.usecase.GetTopHightLightCreator;
import com.android.savvycom.mvp.data.usecase.SearchUserFanzOnBoardingUserCase;
import com.android.savvycom.mvp.data.usecase.SendListFollowUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  private final Provider<SearchUserFanzOnBoardingUserCase> searchUserFanzOnBoardingUserCaseProvider;

  private final Provider<GetTopHightLightCreator> getTopHightLightCreatorProvider;

  private final Provider<SendListFollowUseCase> sendListFollowProvider;

  public OnBoardingPresenter_Factory(
      Provider<SearchUserFanzOnBoardingUserCase> searchUserFanzOnBoardingUserCaseProvider,
      Provider<GetTopHightLightCreator> getTopHightLightCreatorProvider,
      Provider<SendListFollowUseCase> sendListFollowProvider) {
    this.searchUserFanzOnBoardingUserCaseProvider = searchUserFanzOnBoardingUserCaseProvider;
    this.getTopHightLightCreatorProvider = getTopHightLightCreatorProvider;
    this.sendListFollowProvider = sendListFollowProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    // newInstance only constructs the presenter. A caller that uses it alone gets a presenter
    // whose use-case fields this factory has not set; only the three inject calls below set them.
    OnBoardingPresenter instance = newInstance();
    // The injection helpers belong to OnBoardingPresenter_MembersInjector, so both the factory and
    // the injector set the same three fields in the same order.
    OnBoardingPresenter_MembersInjector.injectSearchUserFanzOnBoardingUserCase(instance, searchUserFanzOnBoardingUserCaseProvider.get());
    OnBoardingPresenter_MembersInjector.injectGetTopHightLightCreator(instance, getTopHightLightCreatorProvider.get());
    OnBoardingPresenter_MembersInjector.injectSendListFollow(instance, sendListFollowProvider.get());
    return instance;
  }

  public static OnBoardingPresenter_Factory create(
      Provider<SearchUserFanzOnBoardingUserCase> searchUserFanzOnBoardingUserCaseProvider,
      Provider<GetTopHightLightCreator> getTopHightLightCreatorProvider,
      Provider<SendListFollowUseCase> sendListFollowProvider) {
    return new OnBoardingPresenter_Factory(searchUserFanzOnBoardingUserCaseProvider, getTopHightLightCreatorProvider, sendListFollowProvider);
  }

  public static OnBoardingPresenter newInstance() {
    return new OnBoardingPresenter();
  }
}
