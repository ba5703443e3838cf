/*
 * Registers, in Dagger's map of Android injector factories, the factory for an
 * IntroductionActivity subcomponent that adds IntroductionFragmentModule and
 * IntroductionFragmentProvider to the parent's bindings. Injecting an IntroductionActivity finds
 * this entry by class, creates the subcomponent with that activity and fills its fields.
 */
package com.android.savvycom.mvp.di.builder;

import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentModule;
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentProvider;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindIntroductionActivity {
  /**
   * Private so the module is never instantiated; Dagger only reads its abstract binding.
   */
  private ActivityBuilder_BindIntroductionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IntroductionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroductionActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      IntroductionFragmentModule.class, 
      IntroductionFragmentProvider.class
    }
  )
  public interface IntroductionActivitySubcomponent extends AndroidInjector<IntroductionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroductionActivity> {}
  }
}
