/*
 * Registers an injector factory for OnBoardingFragment in a class-keyed map of Android injector
 * factories. Unlike the other onboarding subcomponents here, this one installs
 * OnBoardingFragmentModule. Its onboarding interactor and presenter bindings are therefore only
 * visible when injecting this fragment.
 */
package com.android.savvycom.mvp.ui.onboarding;

import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent.class
)
public abstract class OnBoardingFragmentProvider_ProvideOnBoardingFragment {
  /**
   * Never instantiated; the class only declares an abstract binding.
   */
  private OnBoardingFragmentProvider_ProvideOnBoardingFragment() {
  }

  /**
   * The subcomponent factory is looked up by the fragment's class when the fragment asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingFragmentSubcomponent.Factory builder);

  /**
   * The OnBoardingFragmentModule factories, with their null checks, run inside this subcomponent.
   */
  @Subcomponent(
      modules = OnBoardingFragmentModule.class
  )
  public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFragment> {
    }
  }
}
