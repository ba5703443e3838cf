/*
 * Registers OnBoardingActivity in Dagger's multibound map of Android injector factories, so
 * injecting that activity creates a subcomponent that holds OnBoardingFragmentModule and
 * OnBoardingFragmentProvider along with the parent's bindings.
 */
package com.android.savvycom.mvp.di.builder;

import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentModule;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindOnBoardingActivity {
  private ActivityBuilder_BindOnBoardingActivity() {}

  /**
   * The map key is exactly OnBoardingActivity.class; the bound Factory receives the activity in
   * create() and exposes it as an injectable instance within the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      OnBoardingFragmentModule.class, 
      OnBoardingFragmentProvider.class
    }
  )
  public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {}
  }
}
