/*
 * Supplies the OnBoardingPresenter binding by passing an OnBoardingPresenterImp from its provider
 * to the module's provideOnBoardingPresenter method. It keeps the module instance and the
 * provider, so each get call reuses that module and asks the provider for an implementation. The
 * returned presenter is checked for null before it leaves the factory.
 */
package com.android.savvycom.mvp.ui.onboarding;

import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenter;
import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingFragmentModule_ProvideOnBoardingPresenterFactory implements Factory<OnBoardingPresenter> {
  private final OnBoardingFragmentModule module;

  private final Provider<OnBoardingPresenterImp> presenterProvider;

  public OnBoardingFragmentModule_ProvideOnBoardingPresenterFactory(
      OnBoardingFragmentModule module,
      Provider<OnBoardingPresenterImp> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    // Each call asks the provider again; whether the result is shared depends on the provider's
    // scope.
    return provideOnBoardingPresenter(module, presenterProvider.get());
  }

  public static OnBoardingFragmentModule_ProvideOnBoardingPresenterFactory create(
      OnBoardingFragmentModule module, Provider<OnBoardingPresenterImp> presenterProvider) {
    return new OnBoardingFragmentModule_ProvideOnBoardingPresenterFactory(module, presenterProvider);
  }

  public static OnBoardingPresenter provideOnBoardingPresenter(OnBoardingFragmentModule instance,
      OnBoardingPresenterImp presenter) {
    // A null from the module method turns into a NullPointerException carrying this message, since
    // the method is not declared nullable.
    return Preconditions.checkNotNull(instance.provideOnBoardingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
