/*
 * Supplies the EventCalendarPresenter binding. On each get() it takes an
 * EventCalendarPresenterImpl from its provider and passes it to
 * EventCalendarFragmentModule.provideEventCalendarPresenter. The module decides what is exposed
 * under the interface type, and a null return is rejected before it reaches callers.
 */
package com.android.savvycom.mvp.ui.event_calendar;

import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenter;
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCalendarFragmentModule_ProvideEventCalendarPresenterFactory implements Factory<EventCalendarPresenter> {
  /**
   * One module object is shared by every get() call this factory serves.
   */
  private final EventCalendarFragmentModule module;

  private final Provider<EventCalendarPresenterImpl> presenterProvider;

  public EventCalendarFragmentModule_ProvideEventCalendarPresenterFactory(
      EventCalendarFragmentModule module, Provider<EventCalendarPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventCalendarPresenter get() {
    return provideEventCalendarPresenter(module, presenterProvider.get());
  }

  public static EventCalendarFragmentModule_ProvideEventCalendarPresenterFactory create(
      EventCalendarFragmentModule module, Provider<EventCalendarPresenterImpl> presenterProvider) {
    return new EventCalendarFragmentModule_ProvideEventCalendarPresenterFactory(module, presenterProvider);
  }

  public static EventCalendarPresenter provideEventCalendarPresenter(
      EventCalendarFragmentModule instance, EventCalendarPresenterImpl presenter) {
    // A null from the module method raises NullPointerException with this message; any non-null
    // result is returned as given.
    return Preconditions.checkNotNull(instance.provideEventCalendarPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
