/*
 * Registers VipFanzFragment in a class-keyed map of injector factories. A lookup by the fragment's
 * class then finds the factory of a subcomponent that includes VipFanzFragmentModule and injects
 * the fragment.
 */
package com.android.savvycom.mvp.ui.vipfanztab;

import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This is a dagger.Module. */
@dagger.Module(
  subcomponents = VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent.class
)
public abstract class VipFanzFragmentProvider_ProvideVipFanzFragment {
  /**
   * The private constructor means this class only carries binding declarations and is never
   * instantiated.
   */
  private VipFanzFragmentProvider_ProvideVipFanzFragment() {}

  /**
   * The subcomponent factory is stored in the map under the key VipFanzFragment.class, and each
   * key may appear only once.
   */
  @Binds
  @IntoMap
  @ClassKey(VipFanzFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VipFanzFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {VipFanzFragmentModule.class})
  public interface VipFanzFragmentSubcomponent extends AndroidInjector<VipFanzFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VipFanzFragment> {}
  }
}
