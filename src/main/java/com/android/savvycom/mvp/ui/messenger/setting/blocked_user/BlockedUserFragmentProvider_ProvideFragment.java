/*
 * Registers an injector for BlockedUserFragment with Dagger's Android support. The abstract
 * binding puts the subcomponent's factory into a map keyed by the fragment class. That
 * subcomponent installs BlockedUserFragmentModule, which supplies the fragment's dependencies.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user;

import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.class
)
public abstract class BlockedUserFragmentProvider_ProvideFragment {
  private BlockedUserFragmentProvider_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BlockedUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedUserFragmentSubcomponent.Factory builder);

  /**
   * Injection of a BlockedUserFragment runs through a subcomponent made by Factory, which adds
   * BlockedUserFragmentModule to the parent graph.
   */
  @Subcomponent(modules = BlockedUserFragmentModule.class)
  public interface BlockedUserFragmentSubcomponent extends AndroidInjector<BlockedUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedUserFragment> {}
  }
}
