/*
 * Registers a subcomponent so BecomeSuperfanzFragment can be injected through dagger.android. The
 * subcomponent's factory is bound into a map keyed by the fragment class, and the injection
 * framework looks up that key to build an AndroidInjector for a fragment instance.
 */
package com.android.savvycom.mvp.ui.become_superfanz;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.class
)
public abstract class BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment {
  private BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment() {}

  /**
   * The ClassKey must name the fragment's own class, since the map lookup uses that key.
   */
  @Binds
  @IntoMap
  @ClassKey(BecomeSuperfanzFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BecomeSuperfanzFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BecomeSuperfanzFragmentSubcomponent extends AndroidInjector<BecomeSuperfanzFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BecomeSuperfanzFragment> {
    }
  }
}
