/*
 * Registers an injector factory for OnBoardingConnectFanzFragment in a class-keyed map of Android
 * injector factories. With that map, dagger.android can look up the fragment's class and build a
 * subcomponent that injects it. The subcomponent declares no modules, so its bindings are only
 * those inherited from the parent component.
 */
package com.android.savvycom.mvp.ui.onboarding;

import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingConnectFanzFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent.class
)
public abstract class OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz {
  /**
   * Private constructor: the class only carries an abstract binding for Dagger and is never
   * instantiated.
   */
  private OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz() {
  }

  /**
   * Puts the subcomponent factory into the map under the fragment's class; two bindings with the
   * same class key in one component are rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingConnectFanzFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingConnectFanzFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnBoardingConnectFanzFragmentSubcomponent extends AndroidInjector<OnBoardingConnectFanzFragment> {
    /**
     * Takes the fragment instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingConnectFanzFragment> {
    }
  }
}
