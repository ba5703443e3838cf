/*
 * Supplies the VerifyEmailFragmentPresenter binding by taking a VerifyEmailFragmentPresenterImpl
 * from its provider and passing it to the module's provideOtpFragmentPresenter method. get is the
 * per-request path, while the static create and provideOtpFragmentPresenter let callers build the
 * factory or run the module method directly.
 */
package com.android.savvycom.mvp.ui.verifyEmail;

import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenter;
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailFragmentModule_ProvideOtpFragmentPresenterFactory implements Factory<VerifyEmailFragmentPresenter> {
  private final VerifyEmailFragmentModule module;

  private final Provider<VerifyEmailFragmentPresenterImpl> presenterProvider;

  public VerifyEmailFragmentModule_ProvideOtpFragmentPresenterFactory(VerifyEmailFragmentModule module,
      Provider<VerifyEmailFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VerifyEmailFragmentPresenter get() {
    // The impl is obtained first, so any failure in building it surfaces before the module method
    // runs.
    return provideOtpFragmentPresenter(module, presenterProvider.get());
  }

  public static VerifyEmailFragmentModule_ProvideOtpFragmentPresenterFactory create(
      VerifyEmailFragmentModule module,
      Provider<VerifyEmailFragmentPresenterImpl> presenterProvider) {
    return new VerifyEmailFragmentModule_ProvideOtpFragmentPresenterFactory(module, presenterProvider);
  }

  public static VerifyEmailFragmentPresenter provideOtpFragmentPresenter(
      VerifyEmailFragmentModule instance, VerifyEmailFragmentPresenterImpl presenter) {
    // A null from the module throws NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideOtpFragmentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
