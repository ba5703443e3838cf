/*
 * Registers IntroductionFragment with dagger.android. It declares a subcomponent that installs
 * IntroductionFragmentModule and places that subcomponent's factory in the injector map under the
 * fragment's class, so the fragment's injector can be found by class at injection time.
 */
package com.android.savvycom.mvp.ui.introduction;

import com.android.savvycom.mvp.ui.introduction.view.IntroductionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent.class
)
public abstract class IntroductionFragmentProvider_ProvideIntroductionFragment {
  /**
   * The private constructor blocks instantiation, since only the annotations on this class are
   * used.
   */
  private IntroductionFragmentProvider_ProvideIntroductionFragment() {
  }

  /**
   * Maps IntroductionFragment.class to the subcomponent factory; a second binding under the same
   * class key in one component would be a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroductionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IntroductionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = IntroductionFragmentModule.class)
  public interface IntroductionFragmentSubcomponent extends AndroidInjector<IntroductionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroductionFragment> {}
  }
}
