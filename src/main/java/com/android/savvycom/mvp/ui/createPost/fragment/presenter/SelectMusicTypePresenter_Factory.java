/*
 * Creates SelectMusicTypePresenter through its no-argument constructor, then fills its three
 * use-case fields one after another. The CheckLoginAutoSongUseCase, GetLinkUploadMusicUseCase and
 * GetMyProfileUseCase providers are each asked once per get(). Their results go through the same
 * static setters that SelectMusicTypePresenter_MembersInjector uses, so both paths leave the
 * presenter in the same state.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter;

import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMusicTypePresenter_Factory implements Factory<SelectMusicTypePresenter> {
  private final Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider;

  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public SelectMusicTypePresenter_Factory(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.checkLoginAutoSongUseCaseProvider = checkLoginAutoSongUseCaseProvider;
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public SelectMusicTypePresenter get() {
    // Right after construction all three fields are unset; they are filled below in a fixed order,
    // so the constructor cannot use any of them.
    SelectMusicTypePresenter instance = newInstance();
    // If a provider throws partway through, the fields injected before it stay set and the rest
    // stay unset, and the half-built presenter is never returned.
    SelectMusicTypePresenter_MembersInjector.injectCheckLoginAutoSongUseCase(instance, checkLoginAutoSongUseCaseProvider.get());
    SelectMusicTypePresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
    SelectMusicTypePresenter_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    return instance;
  }

  public static SelectMusicTypePresenter_Factory create(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SelectMusicTypePresenter_Factory(checkLoginAutoSongUseCaseProvider, getLinkUploadMusicUseCaseProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Returns a presenter with none of its use-case fields injected; callers must fill all three
   * before using it.
   */
  public static SelectMusicTypePresenter newInstance() {
    return new SelectMusicTypePresenter();
  }
}
