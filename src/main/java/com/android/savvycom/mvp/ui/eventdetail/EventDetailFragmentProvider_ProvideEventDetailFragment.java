/*
 * Declares a child injection scope for EventDetailFragment, with EventDetailFragmentModule
 * installed in it. The scope's factory goes into a map keyed by the fragment class, so
 * dagger.android can find the matching injector when that fragment asks to be injected.
 */
package com.android.savvycom.mvp.ui.eventdetail;

import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (EventDetailFragment)
 * to our subcomponent.
 */
@dagger.Module(subcomponents = EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.class)
public abstract class EventDetailFragmentProvider_ProvideEventDetailFragment {

  /**
   * The class holds only abstract binding declarations, so no instance is ever needed.
   */
  private EventDetailFragmentProvider_ProvideEventDetailFragment() {}

  /**
   * Registering a second injector factory under this same class key would be a duplicate map
   * entry, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(EventDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = EventDetailFragmentModule.class)
  public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDetailFragment> {}
  }
}
