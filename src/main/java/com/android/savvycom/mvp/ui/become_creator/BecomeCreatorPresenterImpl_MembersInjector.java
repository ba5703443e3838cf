/*
 * Sets the four use-case dependencies on a BecomeCreatorPresenterImpl that already exists. Every
 * assignment goes through the static setters of the BaseEditProfileRequestPresenterImpl injector.
 * The calls and their order match the injection half of BecomeCreatorPresenterImpl_Factory.get(),
 * so an instance injected here ends up with the same members as one from that factory.
 */
package com.android.savvycom.mvp.ui.become_creator;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BecomeCreatorPresenterImpl_MembersInjector implements MembersInjector<BecomeCreatorPresenterImpl> {
  /**
   * Providers are stored as given and resolved only in injectMembers, so creating this injector
   * triggers no use-case construction.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider;

  private final Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public BecomeCreatorPresenterImpl_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendVerifyOtpEmailUseCaseProvider = sendVerifyOtpEmailUseCaseProvider;
    this.getProfileByUserNameUseCaseProvider = getProfileByUserNameUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  public static MembersInjector<BecomeCreatorPresenterImpl> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new BecomeCreatorPresenterImpl_MembersInjector(getMyProfileUseCaseProvider, sendVerifyOtpEmailUseCaseProvider, getProfileByUserNameUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  /**
   * The instance must already be constructed, for example by
   * BecomeCreatorPresenterImpl_Factory.newInstance(). Each call asks every provider for a value
   * once, in the order profile, OTP email, profile by user name, phone.
   */
  @Override
  public void injectMembers(BecomeCreatorPresenterImpl instance) {
    // The setters belong to the BaseEditProfileRequestPresenterImpl injector. Renaming or removing
    // one of the members it sets therefore breaks this call and the matching one in the factory.
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, sendVerifyOtpEmailUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getProfileByUserNameUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
  }
}
