/*
 * Sets the two use-case fields of an existing VerifyPhonePresenter. Holding providers lets
 * injectMembers fetch values at each call. The static inject methods let
 * VerifyPhonePresenter_Factory reuse the same field writes on instances it has just built. The
 * verify use case is always set before the send use case.
 */
package com.android.savvycom.mvp.ui.autoSong.verify;

import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.data.usecase.VerifyPhoneUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhonePresenter_MembersInjector implements MembersInjector<VerifyPhonePresenter> {
  private final Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public VerifyPhonePresenter_MembersInjector(
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  public static MembersInjector<VerifyPhonePresenter> create(
      Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new VerifyPhonePresenter_MembersInjector(verifyPhoneUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  @Override
  public void injectMembers(VerifyPhonePresenter instance) {
    // Each call invokes get() once on each provider. Whether that yields a new or a shared object
    // depends on how those providers were bound.
    injectVerifyPhoneUseCase(instance, verifyPhoneUseCaseProvider.get());
    injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
  }

  /**
   * This writes the field directly, so verifyPhoneUseCase and sendVerifyPhoneUseCase must remain
   * visible within this package.
   */
  public static void injectVerifyPhoneUseCase(VerifyPhonePresenter instance,
      VerifyPhoneUseCase verifyPhoneUseCase) {
    instance.verifyPhoneUseCase = verifyPhoneUseCase;
  }

  public static void injectSendVerifyPhoneUseCase(VerifyPhonePresenter instance,
      SendVerifyPhoneUseCase sendVerifyPhoneUseCase) {
    instance.sendVerifyPhoneUseCase = sendVerifyPhoneUseCase;
  }
}
