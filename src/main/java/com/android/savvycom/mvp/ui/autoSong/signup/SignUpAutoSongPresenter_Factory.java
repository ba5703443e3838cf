/*
 * Produces SignUpAutoSongPresenter objects that need three use cases. get() constructs a bare
 * presenter, then sets GetAutoSongUserWithAccessToken, SignUpAutoSongUseCase and
 * GetMyProfileUseCase in that order through the presenter's static members-injector setters. Each
 * provider is read once per presenter.
 */
package com.android.savvycom.mvp.ui.autoSong.signup;

import com.android.savvycom.mvp.data.usecase.GetAutoSongUserWithAccessToken;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.SignUpAutoSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpAutoSongPresenter_Factory implements Factory<SignUpAutoSongPresenter> {
  private final Provider<GetAutoSongUserWithAccessToken> getAutoSongUserWithAccessTokenProvider;

  private final Provider<SignUpAutoSongUseCase> signUpAutoSongUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  /**
   * Only stores the three providers; none is called until get() runs.
   */
  public SignUpAutoSongPresenter_Factory(
      Provider<GetAutoSongUserWithAccessToken> getAutoSongUserWithAccessTokenProvider,
      Provider<SignUpAutoSongUseCase> signUpAutoSongUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getAutoSongUserWithAccessTokenProvider = getAutoSongUserWithAccessTokenProvider;
    this.signUpAutoSongUseCaseProvider = signUpAutoSongUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public SignUpAutoSongPresenter get() {
    SignUpAutoSongPresenter instance = newInstance();
    // If any provider throws, the partly injected presenter is dropped and the exception reaches
    // the caller, because the return comes only after all three setters.
    SignUpAutoSongPresenter_MembersInjector.injectGetAutoSongUserWithAccessToken(instance, getAutoSongUserWithAccessTokenProvider.get());
    // Runs after the first setter, so a failure here leaves no presenter returned even though the
    // first field was already set on the discarded object.
    SignUpAutoSongPresenter_MembersInjector.injectSignUpAutoSongUseCase(instance, signUpAutoSongUseCaseProvider.get());
    SignUpAutoSongPresenter_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, wrapping the given providers without reading them.
   */
  public static SignUpAutoSongPresenter_Factory create(
      Provider<GetAutoSongUserWithAccessToken> getAutoSongUserWithAccessTokenProvider,
      Provider<SignUpAutoSongUseCase> signUpAutoSongUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SignUpAutoSongPresenter_Factory(getAutoSongUserWithAccessTokenProvider, signUpAutoSongUseCaseProvider, getMyProfileUseCaseProvider);
  }

  public static SignUpAutoSongPresenter newInstance() {
    // Bare construction; no use case is set here.
    return new SignUpAutoSongPresenter();
  }
}
