/*
 * Injects three use-case fields into an existing SelectMusicTypePresenter. injectMembers asks each
 * provider once, in the order CheckLoginAutoSongUseCase, GetLinkUploadMusicUseCase,
 * GetMyProfileUseCase. It hands each result to a static setter, and the presenter factory calls
 * these same setters. The injector holds no state besides its providers, so one instance can
 * inject any number of presenters.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter;

import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMusicTypePresenter_MembersInjector implements MembersInjector<SelectMusicTypePresenter> {
  private final Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider;

  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public SelectMusicTypePresenter_MembersInjector(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.checkLoginAutoSongUseCaseProvider = checkLoginAutoSongUseCaseProvider;
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  public static MembersInjector<SelectMusicTypePresenter> create(
      Provider<CheckLoginAutoSongUseCase> checkLoginAutoSongUseCaseProvider,
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SelectMusicTypePresenter_MembersInjector(checkLoginAutoSongUseCaseProvider, getLinkUploadMusicUseCaseProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Calling this again on the same presenter resolves all three providers anew and overwrites the
   * earlier values; if one provider throws, the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(SelectMusicTypePresenter instance) {
    injectCheckLoginAutoSongUseCase(instance, checkLoginAutoSongUseCaseProvider.get());
    injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
  }

  /**
   * Each static setter writes its field directly with no null check, so those fields must stay
   * visible to this package, and a null argument leaves that field null.
   */
  public static void injectCheckLoginAutoSongUseCase(SelectMusicTypePresenter instance,
      CheckLoginAutoSongUseCase checkLoginAutoSongUseCase) {
    instance.checkLoginAutoSongUseCase = checkLoginAutoSongUseCase;
  }

  public static void injectGetLinkUploadMusicUseCase(SelectMusicTypePresenter instance,
      GetLinkUploadMusicUseCase getLinkUploadMusicUseCase) {
    instance.getLinkUploadMusicUseCase = getLinkUploadMusicUseCase;
  }

  public static void injectGetMyProfileUseCase(SelectMusicTypePresenter instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }
}
