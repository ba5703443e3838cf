/*
 * Writes a SendVerifyPhoneUseCase into an existing VerifyEmailFragmentPresenterImpl. injectMembers
 * reads the stored provider on each call and delegates to the static injectSendVerifyPhoneUseCase.
 * The presenter factory also calls that static method right after construction, so both paths set
 * the field the same way.
 */
package com.android.savvycom.mvp.ui.verifyEmail.presenter;

import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragmentPresenterImpl_MembersInjector
    implements MembersInjector<VerifyEmailFragmentPresenterImpl> {
  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public VerifyEmailFragmentPresenterImpl_MembersInjector(
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  public static MembersInjector<VerifyEmailFragmentPresenterImpl> create(
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new VerifyEmailFragmentPresenterImpl_MembersInjector(sendVerifyPhoneUseCaseProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragmentPresenterImpl instance) {
    injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
  }

  public static void injectSendVerifyPhoneUseCase(VerifyEmailFragmentPresenterImpl instance,
      SendVerifyPhoneUseCase sendVerifyPhoneUseCase) {
    // Plain assignment that replaces any earlier value; the field must be non-private for this
    // same-package write.
    instance.sendVerifyPhoneUseCase = sendVerifyPhoneUseCase;
  }
}
