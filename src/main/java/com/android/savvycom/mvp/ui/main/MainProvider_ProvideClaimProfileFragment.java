/*
 * Registers an injector factory for ClaimProfileFragment in Dagger's map of AndroidInjector
 * factories keyed by class, so dagger.android can inject that fragment from its class. The
 * injection runs through the subcomponent declared below.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.class
)
public abstract class MainProvider_ProvideClaimProfileFragment {
  /**
   * Private because this abstract module only declares bindings and is never instantiated.
   */
  private MainProvider_ProvideClaimProfileFragment() {}

  /**
   * The fragment class is the key; binding it twice in one component makes Dagger report a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ClaimProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimProfileFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment}
   */
  @Subcomponent
  public interface ClaimProfileFragmentSubcomponent extends AndroidInjector<ClaimProfileFragment> {
    /**
     * Makes the subcomponent for a fragment instance through the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimProfileFragment> {}
  }
}
