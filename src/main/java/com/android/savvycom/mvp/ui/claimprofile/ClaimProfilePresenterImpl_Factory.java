/*
 * Builds ClaimProfilePresenterImpl objects for Dagger. get first creates the presenter with its
 * no-argument constructor. It then sets four use cases on it through the
 * BaseEditProfileRequestPresenterImpl injector, fetching each use case from its own provider.
 * Because field injection comes after construction, the presenter's constructor cannot see those
 * use cases yet. The four providers are fixed when the factory is built and shared by every call
 * to get.
 */
package com.android.savvycom.mvp.ui.claimprofile;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimProfilePresenterImpl_Factory
    implements Factory<ClaimProfilePresenterImpl> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider;

  private final Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public ClaimProfilePresenterImpl_Factory(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendVerifyOtpEmailUseCaseProvider = sendVerifyOtpEmailUseCaseProvider;
    this.getProfileByUserNameUseCaseProvider = getProfileByUserNameUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  @Override
  public ClaimProfilePresenterImpl get() {
    // Each call builds a new presenter. If any provider below throws, the exception propagates and
    // the partly filled instance is never returned.
    ClaimProfilePresenterImpl instance = newInstance();
    // Fields are filled in a fixed order: my-profile, OTP email, profile by user name, then verify
    // phone.
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, sendVerifyOtpEmailUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getProfileByUserNameUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, so wiring code can build the factory
   * from providers.
   */
  public static ClaimProfilePresenterImpl_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new ClaimProfilePresenterImpl_Factory(getMyProfileUseCaseProvider, sendVerifyOtpEmailUseCaseProvider, getProfileByUserNameUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  /**
   * Only constructs the presenter and sets no use cases. A caller that uses this directly must
   * inject the members itself, for example with ClaimProfilePresenterImpl_MembersInjector.
   */
  public static ClaimProfilePresenterImpl newInstance() {
    return new ClaimProfilePresenterImpl();
  }
}
