/*
 * Sets the four use-case members on a ClaimProfilePresenterImpl that already exists, for when the
 * object is constructed somewhere other than ClaimProfilePresenterImpl_Factory. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter of
 * BaseEditProfileRequestPresenterImpl_MembersInjector, so the fields belong to that base
 * presenter. Apart from construction, its steps are the same as the factory's get, in the same
 * order.
 */
package com.android.savvycom.mvp.ui.claimprofile;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimProfilePresenterImpl_MembersInjector
    implements MembersInjector<ClaimProfilePresenterImpl> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider;

  private final Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public ClaimProfilePresenterImpl_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendVerifyOtpEmailUseCaseProvider = sendVerifyOtpEmailUseCaseProvider;
    this.getProfileByUserNameUseCaseProvider = getProfileByUserNameUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, which is how callers hold and use
   * it.
   */
  public static MembersInjector<ClaimProfilePresenterImpl> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new ClaimProfilePresenterImpl_MembersInjector(getMyProfileUseCaseProvider, sendVerifyOtpEmailUseCaseProvider, getProfileByUserNameUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  /**
   * Every call asks each provider again, so an unscoped binding hands each injected presenter its
   * own use case objects. A provider that throws stops injection partway, leaving the later use
   * cases unset.
   */
  @Override
  public void injectMembers(ClaimProfilePresenterImpl instance) {
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, sendVerifyOtpEmailUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getProfileByUserNameUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
  }
}
