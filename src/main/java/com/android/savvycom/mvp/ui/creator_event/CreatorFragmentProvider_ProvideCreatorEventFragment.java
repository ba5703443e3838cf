/*
 * Dagger module that registers a subcomponent injecting CreatorEventFragment. The subcomponent's
 * factory is keyed in the injector map by that fragment's class.
 */
package com.android.savvycom.mvp.ui.creator_event;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.class
)
public abstract class CreatorFragmentProvider_ProvideCreatorEventFragment {
  private CreatorFragmentProvider_ProvideCreatorEventFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreatorEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatorEventFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreatorEventFragmentSubcomponent extends AndroidInjector<CreatorEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatorEventFragment> {}
  }
}
