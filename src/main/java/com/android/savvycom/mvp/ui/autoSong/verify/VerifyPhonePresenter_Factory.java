/*
 * Builds VerifyPhonePresenter instances for Dagger. get() creates the presenter with its
 * no-argument constructor, then sets both use-case fields through the static helpers of
 * VerifyPhonePresenter_MembersInjector, so the presenter is fully populated before it is returned.
 */
package com.android.savvycom.mvp.ui.autoSong.verify;

import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.data.usecase.VerifyPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  private final Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public VerifyPhonePresenter_Factory(
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // Both fields are filled only after construction, so the presenter's constructor must not use
    // either use case.
    VerifyPhonePresenter instance = newInstance();
    VerifyPhonePresenter_MembersInjector.injectVerifyPhoneUseCase(instance, verifyPhoneUseCaseProvider.get());
    VerifyPhonePresenter_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
    return instance;
  }

  public static VerifyPhonePresenter_Factory create(
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new VerifyPhonePresenter_Factory(verifyPhoneUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  /**
   * Being static, this builds a bare presenter without any providers, and its use-case fields stay
   * unset until they are injected.
   */
  public static VerifyPhonePresenter newInstance() {
    return new VerifyPhonePresenter();
  }
}
