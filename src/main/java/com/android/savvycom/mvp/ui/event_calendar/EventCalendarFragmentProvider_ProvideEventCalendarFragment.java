/*
 * Registers EventCalendarFragment for Android injection. It declares a subcomponent that installs
 * EventCalendarFragmentModule, and it binds that subcomponent's Factory into a map keyed by the
 * fragment's class.
 */
package com.android.savvycom.mvp.ui.event_calendar;

import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.class)
public abstract class EventCalendarFragmentProvider_ProvideEventCalendarFragment {
  private EventCalendarFragmentProvider_ProvideEventCalendarFragment() {
  }

  /**
   * Looking up EventCalendarFragment.class in the injector map returns this factory, which creates
   * the subcomponent that injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(EventCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          EventCalendarFragmentModule.class
      }
  )
  public interface EventCalendarFragmentSubcomponent extends AndroidInjector<EventCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventCalendarFragment> {
    }
  }
}
