/*
 * Registers EventListFragment for Android injection. It declares a subcomponent built on
 * EventListFragmentModule and binds that subcomponent's factory into the injector factory map
 * under the fragment class.
 */
package com.android.savvycom.mvp.ui.event_list;

import com.android.savvycom.mvp.ui.event_list.view.EventListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.class
)
public abstract class EventListFragmentProvider_ProvideEventListFragment {

  private EventListFragmentProvider_ProvideEventListFragment(){}

  /**
   * Looking up EventListFragment.class in the map yields this factory, which creates a
   * subcomponent that injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(EventListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = EventListFragmentModule.class)
  public interface EventListFragmentSubcomponent extends AndroidInjector<EventListFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventListFragment> {}
  }
}
