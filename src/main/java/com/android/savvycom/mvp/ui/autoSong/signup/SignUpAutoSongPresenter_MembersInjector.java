/*
 * Injects three use cases into an existing SignUpAutoSongPresenter. injectMembers reads one
 * provider per field, in a fixed order, and passes each value to a static setter.
 * SignUpAutoSongPresenter_Factory calls the same three setters in the same order right after
 * construction, so a presenter gets its fields the same way whichever path builds it.
 */
package com.android.savvycom.mvp.ui.autoSong.signup;

import com.android.savvycom.mvp.data.usecase.GetAutoSongUserWithAccessToken;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.SignUpAutoSongUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpAutoSongPresenter_MembersInjector implements MembersInjector<SignUpAutoSongPresenter> {
  /**
   * Providers are held instead of values, so each injection can get objects that differ from those
   * of the previous one.
   */
  private final Provider<GetAutoSongUserWithAccessToken> getAutoSongUserWithAccessTokenProvider;

  private final Provider<SignUpAutoSongUseCase> signUpAutoSongUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers.
   */
  public SignUpAutoSongPresenter_MembersInjector(
      Provider<GetAutoSongUserWithAccessToken> getAutoSongUserWithAccessTokenProvider,
      Provider<SignUpAutoSongUseCase> signUpAutoSongUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getAutoSongUserWithAccessTokenProvider = getAutoSongUserWithAccessTokenProvider;
    this.signUpAutoSongUseCaseProvider = signUpAutoSongUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  public static MembersInjector<SignUpAutoSongPresenter> create(
      Provider<GetAutoSongUserWithAccessToken> getAutoSongUserWithAccessTokenProvider,
      Provider<SignUpAutoSongUseCase> signUpAutoSongUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SignUpAutoSongPresenter_MembersInjector(getAutoSongUserWithAccessTokenProvider, signUpAutoSongUseCaseProvider, getMyProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpAutoSongPresenter instance) {
    // The order matches the factory's. If a provider throws partway, the fields set before it stay
    // on the presenter and the later ones keep their earlier values.
    injectGetAutoSongUserWithAccessToken(instance, getAutoSongUserWithAccessTokenProvider.get());
    injectSignUpAutoSongUseCase(instance, signUpAutoSongUseCaseProvider.get());
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
  }

  public static void injectGetAutoSongUserWithAccessToken(SignUpAutoSongPresenter instance,
      GetAutoSongUserWithAccessToken getAutoSongUserWithAccessToken) {
    // Replaces any earlier value of the field; there is no null check.
    instance.getAutoSongUserWithAccessToken = getAutoSongUserWithAccessToken;
  }

  public static void injectSignUpAutoSongUseCase(SignUpAutoSongPresenter instance,
      SignUpAutoSongUseCase signUpAutoSongUseCase) {
    // Same plain assignment as the other setters; calling it again overwrites the use case.
    instance.signUpAutoSongUseCase = signUpAutoSongUseCase;
  }

  public static void injectGetMyProfileUseCase(SignUpAutoSongPresenter instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    // Last field set in both injection paths, so it is filled only when the two earlier providers
    // did not throw.
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }
}
