/*
 * Registers a subcomponent factory in the injector map, keyed by the UpgradeLevelCreatorFragment
 * class. Android injection looks up the fragment's class in that map, uses the factory to create a
 * subcomponent with UpgradeLevelCreatorFragmentModule installed, and injects the fragment from it.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator;

import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent.class
)
public abstract class UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment {
  /**
   * Private constructor: the class only holds binding declarations and is never instantiated.
   */
  private UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpgradeLevelCreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeLevelCreatorFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = UpgradeLevelCreatorFragmentModule.class
  )
  public interface UpgradeLevelCreatorFragmentSubcomponent extends AndroidInjector<UpgradeLevelCreatorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpgradeLevelCreatorFragment> {
    }
  }
}
