/*
 * Supplies the EventListPresenter binding through EventListFragmentModule, which receives an
 * EventListPresenterImpl and returns it as the presenter interface. Each get reads the
 * implementation from its provider, calls the module method on the stored module, and checks the
 * result for null.
 */
package com.android.savvycom.mvp.ui.event_list;

import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenter;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventListFragmentModule_ProvideEventListPresenterFactory implements Factory<EventListPresenter> {
  private final EventListFragmentModule module;

  private final Provider<EventListPresenterImpl> presenterProvider;

  public EventListFragmentModule_ProvideEventListPresenterFactory(EventListFragmentModule module,
      Provider<EventListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventListPresenter get() {
    // The same module object serves every call, whereas presenterProvider is asked again each time
    // and may or may not hand back a shared presenter.
    return provideEventListPresenter(module, presenterProvider.get());
  }

  public static EventListFragmentModule_ProvideEventListPresenterFactory create(
      EventListFragmentModule module, Provider<EventListPresenterImpl> presenterProvider) {
    return new EventListFragmentModule_ProvideEventListPresenterFactory(module, presenterProvider);
  }

  public static EventListPresenter provideEventListPresenter(EventListFragmentModule instance,
      EventListPresenterImpl presenter) {
    // A null from provideEventListPresenter triggers a NullPointerException with this message
    // instead of being passed on.
    return Preconditions.checkNotNull(instance.provideEventListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
