/*
 * Registers ManageFollowProfileFragment with dagger.android: a subcomponent factory is put into
 * the injector map keyed by the fragment's class, and the subcomponent it builds installs
 * ManageFollowProfileFragmentModule, so a fragment injected through that class lookup receives
 * this module's bindings.
 */
package com.android.savvycom.mvp.ui.managefollowprofile;

import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent.class
)
public abstract class ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment {
  /**
   * Private so the class is never instantiated; it only carries binding declarations.
   */
  private ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManageFollowProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageFollowProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ManageFollowProfileFragmentModule.class)
  public interface ManageFollowProfileFragmentSubcomponent extends AndroidInjector<ManageFollowProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageFollowProfileFragment> {}
  }
}
