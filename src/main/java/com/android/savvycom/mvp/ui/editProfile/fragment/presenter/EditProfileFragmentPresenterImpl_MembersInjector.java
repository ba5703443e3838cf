/*
 * Fills the three use-case fields of an EditProfileFragmentPresenterImpl that already exists:
 * Instagram access token, my profile and phone verification. An instance holds three providers,
 * and injectMembers draws one value from each on every call. The static inject methods do the
 * plain field writes, and EditProfileFragmentPresenterImpl_Factory also calls them right after it
 * constructs a presenter. Because the fields are assigned directly, they must not be private in
 * the presenter class.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.presenter;

import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragmentPresenterImpl_MembersInjector implements MembersInjector<EditProfileFragmentPresenterImpl> {
  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public EditProfileFragmentPresenterImpl_MembersInjector(
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.getInstagramAccessTokenUseCaseProvider = getInstagramAccessTokenUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<EditProfileFragmentPresenterImpl> create(
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new EditProfileFragmentPresenterImpl_MembersInjector(getInstagramAccessTokenUseCaseProvider, getMyProfileUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  @Override
  public void injectMembers(EditProfileFragmentPresenterImpl instance) {
    // Same order as the factory's get(): Instagram token, then profile, then phone verification.
    // Each call overwrites any value already held in these fields.
    injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
  }

  public static void injectGetInstagramAccessTokenUseCase(
      EditProfileFragmentPresenterImpl instance,
      GetInstagramAccessTokenUseCase getInstagramAccessTokenUseCase) {
    // Plain assignment with no null check, so a null argument is stored as it is.
    instance.getInstagramAccessTokenUseCase = getInstagramAccessTokenUseCase;
  }

  public static void injectGetMyProfileUseCase(EditProfileFragmentPresenterImpl instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static void injectSendVerifyPhoneUseCase(EditProfileFragmentPresenterImpl instance,
      SendVerifyPhoneUseCase sendVerifyPhoneUseCase) {
    instance.sendVerifyPhoneUseCase = sendVerifyPhoneUseCase;
  }
}
