/*
 * Supplies the OnBoardingInteractor binding by passing an OnBoardingInteractorImp from its
 * provider to the module's provideOnBoardingInteractor method. The module instance is kept, so
 * each get call goes through that same module object. The result is checked for null before it is
 * returned. OnBoardingFragmentModule is installed in the OnBoardingFragment subcomponent.
 */
package com.android.savvycom.mvp.ui.onboarding;

import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractor;
import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractorImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingFragmentModule_ProvideOnBoardingInteractorFactory implements Factory<OnBoardingInteractor> {
  private final OnBoardingFragmentModule module;

  private final Provider<OnBoardingInteractorImp> interactorProvider;

  public OnBoardingFragmentModule_ProvideOnBoardingInteractorFactory(
      OnBoardingFragmentModule module,
      Provider<OnBoardingInteractorImp> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OnBoardingInteractor get() {
    // The implementation is fetched from its provider on each call, then handed to the module
    // method.
    return provideOnBoardingInteractor(module, interactorProvider.get());
  }

  public static OnBoardingFragmentModule_ProvideOnBoardingInteractorFactory create(
      OnBoardingFragmentModule module, Provider<OnBoardingInteractorImp> interactorProvider) {
    return new OnBoardingFragmentModule_ProvideOnBoardingInteractorFactory(module, interactorProvider);
  }

  public static OnBoardingInteractor provideOnBoardingInteractor(OnBoardingFragmentModule instance,
      OnBoardingInteractorImp interactor) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideOnBoardingInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
