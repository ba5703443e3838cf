/*
 * Produces LoginAutoSongPresenter objects by field injection rather than constructor arguments.
 * get() calls the no-argument constructor, then pulls each of the three use cases from its
 * Provider and hands it to the matching static method of LoginAutoSongPresenter_MembersInjector.
 * The presenter is complete only once get() returns, and create merely stores the Providers.
 */
package com.android.savvycom.mvp.ui.autoSong.login;

import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.LoginAutoSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAutoSongPresenter_Factory implements Factory<LoginAutoSongPresenter> {
  private final Provider<LoginAutoSongUseCase> loginAutoSongUseCaseProvider;

  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public LoginAutoSongPresenter_Factory(
      Provider<LoginAutoSongUseCase> loginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.loginAutoSongUseCaseProvider = loginAutoSongUseCaseProvider;
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public LoginAutoSongPresenter get() {
    // The use cases are assigned after construction, so the constructor cannot see them.
    LoginAutoSongPresenter instance = new LoginAutoSongPresenter();
    LoginAutoSongPresenter_MembersInjector.injectLoginAutoSongUseCase(instance, loginAutoSongUseCaseProvider.get());
    LoginAutoSongPresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
    LoginAutoSongPresenter_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    return instance;
  }

  public static LoginAutoSongPresenter_Factory create(
      Provider<LoginAutoSongUseCase> loginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new LoginAutoSongPresenter_Factory(loginAutoSongUseCaseProvider, getLinkUploadMusicUseCaseProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Returns a presenter with none of the three use cases injected. Callers must set them, for
   * example with LoginAutoSongPresenter_MembersInjector.injectMembers, before the presenter uses
   * them.
   */
  public static LoginAutoSongPresenter newInstance() {
    return new LoginAutoSongPresenter();
  }
}
