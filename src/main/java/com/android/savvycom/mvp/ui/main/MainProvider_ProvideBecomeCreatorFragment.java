/*
 * Registers an injector factory for BecomeCreatorFragment in Dagger's class-keyed map of
 * AndroidInjector factories, so dagger.android can inject that fragment by its class. The
 * subcomponent declared below does the injection, and its factory is the stored value.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.class
)
public abstract class MainProvider_ProvideBecomeCreatorFragment {
  /**
   * Private because the abstract module only holds binding declarations and is never instantiated.
   */
  private MainProvider_ProvideBecomeCreatorFragment() {}

  /**
   * The fragment class is the map key; any second binding with that key in the same component is a
   * duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(BecomeCreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BecomeCreatorFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment}
   */
  @Subcomponent
  public interface BecomeCreatorFragmentSubcomponent extends AndroidInjector<BecomeCreatorFragment> {
    /**
     * Creates the subcomponent from a fragment instance using the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BecomeCreatorFragment> {}
  }
}
