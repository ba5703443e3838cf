/*
 * Registers a subcomponent factory for UpgradeLevelCreatorFragment2 under its class key, in the
 * same way as for the first fragment. Its subcomponent lists no modules, so it can only use
 * bindings it can see from its parent component.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator;

import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent.class
)
public abstract class UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2 {
  private UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2() {}

  @Binds
  @IntoMap
  @ClassKey(UpgradeLevelCreatorFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeLevelCreatorFragment2Subcomponent.Factory builder);

  /**
   * Unlike the first fragment's subcomponent, none of UpgradeLevelCreatorFragmentModule's
   * presenter or interactor bindings are installed here.
   */
  @Subcomponent
  public interface UpgradeLevelCreatorFragment2Subcomponent extends AndroidInjector<UpgradeLevelCreatorFragment2> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpgradeLevelCreatorFragment2> {
    }
  }
}
