/*
 * Registers how SettingFragment gets injected. The subcomponent's factory is bound into a map
 * keyed by SettingFragment.class, which dagger.android consults to find the injector for a
 * fragment at runtime. The subcomponent installs SettingFragmentModule, so the setting interactor
 * and presenter bindings resolve inside it.
 */
package com.android.savvycom.mvp.ui.setting;

import com.android.savvycom.mvp.ui.setting.view.SettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentProvider_ProvideSettingFragment {
  /**
   * The private constructor keeps the class from being instantiated, since only its annotations
   * are read.
   */
  private SettingFragmentProvider_ProvideSettingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {SettingFragmentModule.class})
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingFragment> {
    }
  }
}
