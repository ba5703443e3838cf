/*
 * Exposes the module's provideIntroductionPresenter method as a factory. Each get obtains an
 * IntroductionPresenterImp from its provider and lets the module return it as the
 * IntroductionPresenter interface. The static method holds the shared logic, so get and other
 * callers apply the same null check.
 */
package com.android.savvycom.mvp.ui.introduction;

import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenter;
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenterImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroductionFragmentModule_ProvideIntroductionPresenterFactory implements Factory<IntroductionPresenter> {
  private final IntroductionFragmentModule module;

  private final Provider<IntroductionPresenterImp> argsProvider;

  public IntroductionFragmentModule_ProvideIntroductionPresenterFactory(
      IntroductionFragmentModule module, Provider<IntroductionPresenterImp> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public IntroductionPresenter get() {
    // Reads the provider once per call, so a new implementation object is created unless that
    // provider is scoped.
    return provideIntroductionPresenter(module, argsProvider.get());
  }

  public static IntroductionFragmentModule_ProvideIntroductionPresenterFactory create(
      IntroductionFragmentModule module, Provider<IntroductionPresenterImp> argsProvider) {
    return new IntroductionFragmentModule_ProvideIntroductionPresenterFactory(module, argsProvider);
  }

  public static IntroductionPresenter provideIntroductionPresenter(
      IntroductionFragmentModule instance, IntroductionPresenterImp args) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideIntroductionPresenter(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
