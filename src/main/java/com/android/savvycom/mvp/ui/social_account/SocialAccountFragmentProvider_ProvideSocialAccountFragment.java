/*
 * Registers the factory of a subcomponent built from SocialAccountFragmentModule, placing it in a
 * map keyed by SocialAccountFragment's class. An AndroidInjector lookup by that class can then
 * create the subcomponent and inject the fragment.
 */
package com.android.savvycom.mvp.ui.social_account;

import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent.class
)
public abstract class SocialAccountFragmentProvider_ProvideSocialAccountFragment {
  /**
   * Private constructor: the class is read only for its annotations and abstract binding, and is
   * never instantiated.
   */
  private SocialAccountFragmentProvider_ProvideSocialAccountFragment() {}

  /**
   * The ClassKey must match the fragment type exactly, since the map is looked up by the
   * fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialAccountFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SocialAccountFragmentModule.class)
  public interface SocialAccountFragmentSubcomponent extends AndroidInjector<SocialAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialAccountFragment> {}
  }
}
