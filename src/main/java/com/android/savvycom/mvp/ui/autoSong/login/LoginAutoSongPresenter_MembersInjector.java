/*
 * Sets the three use-case fields of an existing LoginAutoSongPresenter. injectMembers resolves
 * each Provider and passes the result to a static setter. LoginAutoSongPresenter_Factory.get()
 * calls the same static setters after its no-argument constructor, so presenters built by either
 * path get their fields assigned the same way.
 */
package com.android.savvycom.mvp.ui.autoSong.login;

import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.LoginAutoSongUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAutoSongPresenter_MembersInjector implements MembersInjector<LoginAutoSongPresenter> {
  private final Provider<LoginAutoSongUseCase> loginAutoSongUseCaseProvider;

  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public LoginAutoSongPresenter_MembersInjector(
      Provider<LoginAutoSongUseCase> loginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.loginAutoSongUseCaseProvider = loginAutoSongUseCaseProvider;
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  public static MembersInjector<LoginAutoSongPresenter> create(
      Provider<LoginAutoSongUseCase> loginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new LoginAutoSongPresenter_MembersInjector(loginAutoSongUseCaseProvider, getLinkUploadMusicUseCaseProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Assigns in a fixed order, login use case first. Each Provider is read on every call, so
   * injecting the same presenter again replaces all three fields.
   */
  @Override
  public void injectMembers(LoginAutoSongPresenter instance) {
    injectLoginAutoSongUseCase(instance, loginAutoSongUseCaseProvider.get());
    injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
  }

  /**
   * Each setter writes its field directly with no null check, so all three fields must be
   * non-private and visible to this package.
   */
  public static void injectLoginAutoSongUseCase(LoginAutoSongPresenter instance,
      LoginAutoSongUseCase loginAutoSongUseCase) {
    instance.loginAutoSongUseCase = loginAutoSongUseCase;
  }

  public static void injectGetLinkUploadMusicUseCase(LoginAutoSongPresenter instance,
      GetLinkUploadMusicUseCase getLinkUploadMusicUseCase) {
    instance.getLinkUploadMusicUseCase = getLinkUploadMusicUseCase;
  }

  public static void injectGetMyProfileUseCase(LoginAutoSongPresenter instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }
}
