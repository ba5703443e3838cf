/*
 * Supplies the VerifyEmailInteractor binding: get draws a VerifyEmailInteractorImpl from its
 * provider and hands it to the module's provideOtpInteractor, whose return value becomes the
 * binding. create only wraps the module and provider in a new factory.
 */
package com.android.savvycom.mvp.ui.verifyEmail;

import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractor;
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailFragmentModule_ProvideOtpInteractorFactory implements Factory<VerifyEmailInteractor> {
  private final VerifyEmailFragmentModule module;

  private final Provider<VerifyEmailInteractorImpl> interactorProvider;

  public VerifyEmailFragmentModule_ProvideOtpInteractorFactory(VerifyEmailFragmentModule module,
      Provider<VerifyEmailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyEmailInteractor get() {
    // interactorProvider.get is called again on every get; whether that yields a new impl depends
    // on how that provider is bound.
    return provideOtpInteractor(module, interactorProvider.get());
  }

  public static VerifyEmailFragmentModule_ProvideOtpInteractorFactory create(
      VerifyEmailFragmentModule module,
      Provider<VerifyEmailInteractorImpl> interactorProvider) {
    return new VerifyEmailFragmentModule_ProvideOtpInteractorFactory(module, interactorProvider);
  }

  public static VerifyEmailInteractor provideOtpInteractor(VerifyEmailFragmentModule instance,
      VerifyEmailInteractorImpl interactor) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOtpInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
