/*
 * Registers an injector factory for BlockedUserOnSettingFragment in Dagger's class-keyed map of
 * AndroidInjector factories, letting dagger.android find and inject that fragment from its class.
 * The factory of the subcomponent declared below is the map value, and that subcomponent performs
 * the injection.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.class
)
public abstract class MainProvider_ProvideBlockedUserOnSettingFragment {
  /**
   * Private: the module consists only of binding declarations and is never instantiated.
   */
  private MainProvider_ProvideBlockedUserOnSettingFragment() {}

  /**
   * Keyed by the fragment class; if the same key is bound elsewhere in one component, Dagger
   * reports a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockedUserOnSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedUserOnSettingFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment}
   */
  @Subcomponent
  public interface BlockedUserOnSettingFragmentSubcomponent extends AndroidInjector<BlockedUserOnSettingFragment> {
    /**
     * Builds the subcomponent for one fragment instance through the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedUserOnSettingFragment> {}
  }
}
