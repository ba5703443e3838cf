/*
 * Wraps the module's provide method as a Provider for the splash interactor interface. On each
 * call, get asks splashInteractorProvider for a concrete interactor and hands it to the static
 * helper, which calls the module and rejects a null result. create and the constructor only store
 * the two arguments.
 */
package com.android.savvycom.mvp.ui.splash;

import com.android.savvycom.mvp.ui.splash.interactor.SplashInteractor;
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the interactor bound as the SplashMVPInteractor interface by passing the concrete
 * interactor to the module's provide method.
 */
public final class SplashActivityModule_ProvideSplashInteractor$app_releaseFactory implements Factory<SplashMVPInteractor> {
  private final SplashActivityModule module;

  private final Provider<SplashInteractor> splashInteractorProvider;

  public SplashActivityModule_ProvideSplashInteractor$app_releaseFactory(SplashActivityModule module,
      Provider<SplashInteractor> splashInteractorProvider) {
    this.module = module;
    this.splashInteractorProvider = splashInteractorProvider;
  }

  @Override
  public SplashMVPInteractor get() {
    // Nothing is cached here, so each get call asks the provider again; whether callers share one
    // interactor depends on that provider and on the module.
    return provideSplashInteractor$app_release(module, splashInteractorProvider.get());
  }

  public static SplashActivityModule_ProvideSplashInteractor$app_releaseFactory create(
      SplashActivityModule module, Provider<SplashInteractor> splashInteractorProvider) {
    return new SplashActivityModule_ProvideSplashInteractor$app_releaseFactory(module, splashInteractorProvider);
  }

  public static SplashMVPInteractor provideSplashInteractor$app_release(
      SplashActivityModule instance, SplashInteractor splashInteractor) {
    // A null from the module throws NullPointerException with this message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.provideSplashInteractor$app_release(splashInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
