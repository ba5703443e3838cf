/*
 * Turns the module's provideIntroductionInteractor method into a factory. Each get builds an
 * IntroductionInteractorImp from its provider and passes it to the module, which returns it as the
 * IntroductionInteractor interface. The result is checked so that a null never reaches callers.
 */
package com.android.savvycom.mvp.ui.introduction;

import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractor;
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractorImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroductionFragmentModule_ProvideIntroductionInteractorFactory implements Factory<IntroductionInteractor> {
  /**
   * Kept so that the provides method runs on the particular module object the component was built
   * with.
   */
  private final IntroductionFragmentModule module;

  private final Provider<IntroductionInteractorImp> argsProvider;

  public IntroductionFragmentModule_ProvideIntroductionInteractorFactory(
      IntroductionFragmentModule module, Provider<IntroductionInteractorImp> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public IntroductionInteractor get() {
    return provideIntroductionInteractor(module, argsProvider.get());
  }

  public static IntroductionFragmentModule_ProvideIntroductionInteractorFactory create(
      IntroductionFragmentModule module, Provider<IntroductionInteractorImp> argsProvider) {
    return new IntroductionFragmentModule_ProvideIntroductionInteractorFactory(module, argsProvider);
  }

  public static IntroductionInteractor provideIntroductionInteractor(
      IntroductionFragmentModule instance, IntroductionInteractorImp args) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null binding spread.
    return Preconditions.checkNotNull(instance.provideIntroductionInteractor(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
