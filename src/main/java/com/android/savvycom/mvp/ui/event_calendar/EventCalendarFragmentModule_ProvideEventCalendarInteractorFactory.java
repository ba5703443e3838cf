/*
 * Supplies the EventCalendarInteractor binding by delegating to
 * EventCalendarFragmentModule.provideEventCalendarInteractor. On each get() it feeds that method
 * an EventCalendarInteractorImpl taken from a provider. The module's result then goes through a
 * null check, so a null fails at once instead of reaching callers.
 */
package com.android.savvycom.mvp.ui.event_calendar;

import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractor;
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCalendarFragmentModule_ProvideEventCalendarInteractorFactory implements Factory<EventCalendarInteractor> {
  /**
   * A module instance is held rather than a provider, so the same module object serves every
   * get().
   */
  private final EventCalendarFragmentModule module;

  private final Provider<EventCalendarInteractorImpl> interactorProvider;

  public EventCalendarFragmentModule_ProvideEventCalendarInteractorFactory(
      EventCalendarFragmentModule module, Provider<EventCalendarInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventCalendarInteractor get() {
    return provideEventCalendarInteractor(module, interactorProvider.get());
  }

  public static EventCalendarFragmentModule_ProvideEventCalendarInteractorFactory create(
      EventCalendarFragmentModule module, Provider<EventCalendarInteractorImpl> interactorProvider) {
    return new EventCalendarFragmentModule_ProvideEventCalendarInteractorFactory(module, interactorProvider);
  }

  public static EventCalendarInteractor provideEventCalendarInteractor(
      EventCalendarFragmentModule instance, EventCalendarInteractorImpl interactor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null; otherwise the result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideEventCalendarInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
