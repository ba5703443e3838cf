/*
 * Registers how a ComingSoonFragment gets injected under dagger.android. The module declares a
 * subcomponent for that fragment and puts the subcomponent's factory into a map keyed by
 * ComingSoonFragment.class. An AndroidInjector lookup by the fragment's class finds that factory
 * and uses it to create the subcomponent that injects the fragment.
 */
package com.android.savvycom.mvp.ui.coming_soon;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the dagger.android.AndroidInjector factory for
 * com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragment.
 */
@dagger.Module(subcomponents = ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.class)
public abstract class ComingSoonFragmentProvider_ProvideComingSoonFragment {
  /**
   * Private constructor, since the class only carries abstract bindings.
   */
  private ComingSoonFragmentProvider_ProvideComingSoonFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ComingSoonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComingSoonFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so the fragment sees only bindings from enclosing components.
   */
  @Subcomponent
  public interface ComingSoonFragmentSubcomponent extends AndroidInjector<ComingSoonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComingSoonFragment> {}
  }
}
