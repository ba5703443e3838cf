/*
 * Supplies ResetPasswordInteractorImpl objects through Dagger's Factory interface. The interactor
 * takes no dependencies, so one shared stateless factory instance serves every request.
 */
package com.android.savvycom.mvp.ui.resetpassword.interactor;

import dagger.internal.Factory;

public final class ResetPasswordInteractorImpl_Factory implements Factory<ResetPasswordInteractorImpl> {
  private static final ResetPasswordInteractorImpl_Factory INSTANCE = new ResetPasswordInteractorImpl_Factory();

  @Override
  public ResetPasswordInteractorImpl get() {
    // Each get call builds a new interactor, and no instance is cached.
    return new ResetPasswordInteractorImpl();
  }

  public static ResetPasswordInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static ResetPasswordInteractorImpl newInstance() {
    return new ResetPasswordInteractorImpl();
  }
}
