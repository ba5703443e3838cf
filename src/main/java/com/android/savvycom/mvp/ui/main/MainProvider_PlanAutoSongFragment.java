/*
 * Registers an injector factory for PlanAutoSongFragment in Dagger's class-keyed map of
 * AndroidInjector factories, so dagger.android can look up that fragment by class and inject it.
 * The factory of the subcomponent declared below is stored as the map value, and that subcomponent
 * performs the injection.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent.class
)
public abstract class MainProvider_PlanAutoSongFragment {
  /**
   * Keep the name when the module is listed in components.
   */
  private MainProvider_PlanAutoSongFragment() {}

  /**
   * Keyed by the fragment class; binding this key twice within one component is reported by Dagger
   * as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PlanAutoSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlanAutoSongFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment}
   */
  @Subcomponent
  public interface PlanAutoSongFragmentSubcomponent extends AndroidInjector<PlanAutoSongFragment> {
    /**
     * Produces the subcomponent for a given fragment instance through the create method inherited
     * from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlanAutoSongFragment> {}
  }
}
