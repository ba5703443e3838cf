/*
 * Registers an injector factory for OnBoardingFollowCreatorFragment in a class-keyed map of
 * Android injector factories. With that map, dagger.android can find the fragment's subcomponent
 * by its class and inject it. The subcomponent adds no modules of its own and relies on the parent
 * component's bindings.
 */
package com.android.savvycom.mvp.ui.onboarding;

import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFollowCreatorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent.class
)
public abstract class OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator {
  /**
   * Private constructor, since the class exists only to hold an abstract binding and is never
   * created.
   */
  private OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator() {
  }

  /**
   * The fragment class is the map key, so only one factory can be bound for it per component.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingFollowCreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingFollowCreatorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnBoardingFollowCreatorFragmentSubcomponent extends AndroidInjector<OnBoardingFollowCreatorFragment> {
    /**
     * Creates a subcomponent for one fragment instance; the resulting injector fills that
     * fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingFollowCreatorFragment> {
    }
  }
}
