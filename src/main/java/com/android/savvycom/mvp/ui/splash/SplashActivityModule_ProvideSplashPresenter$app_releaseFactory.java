/*
 * Turns a method of SplashActivityModule into a Factory for the splash presenter interface. Each
 * get() takes a SplashPresenter from its provider and hands it to the module's
 * provideSplashPresenter$app_release. Whatever that method returns becomes the value bound to
 * SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>. The static helper does the call and
 * rejects a null result.
 */
package com.android.savvycom.mvp.ui.splash;

import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor;
import com.android.savvycom.mvp.ui.splash.presenter.SplashMVPPresenter;
import com.android.savvycom.mvp.ui.splash.presenter.SplashPresenter;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashPresenter$app_releaseFactory implements Factory<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> {
  /**
   * Kept because the provide method is an instance method, called again on every get().
   */
  private final SplashActivityModule module;

  private final Provider<SplashPresenter<SplashMVPView, SplashMVPInteractor>> splashPresenterProvider;

  public SplashActivityModule_ProvideSplashPresenter$app_releaseFactory(SplashActivityModule module,
      Provider<SplashPresenter<SplashMVPView, SplashMVPInteractor>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> get() {
    return provideSplashPresenter$app_release(module, splashPresenterProvider.get());
  }

  public static SplashActivityModule_ProvideSplashPresenter$app_releaseFactory create(
      SplashActivityModule module,
      Provider<SplashPresenter<SplashMVPView, SplashMVPInteractor>> splashPresenterProvider) {
    return new SplashActivityModule_ProvideSplashPresenter$app_releaseFactory(module, splashPresenterProvider);
  }

  public static SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> provideSplashPresenter$app_release(
      SplashActivityModule instance,
      SplashPresenter<SplashMVPView, SplashMVPInteractor> splashPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSplashPresenter$app_release(splashPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
