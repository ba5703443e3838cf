/*
 * Supplies the EventListInteractor binding by asking EventListFragmentModule to expose an
 * EventListInteractorImpl as the interface type. get fetches the implementation from its provider
 * and passes it, together with the stored module instance, to provideEventListInteractor, which
 * refuses a null result.
 */
package com.android.savvycom.mvp.ui.event_list;

import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor;
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventListFragmentModule_ProvideEventListInteractorFactory implements Factory<EventListInteractor> {
  private final EventListFragmentModule module;

  private final Provider<EventListInteractorImpl> interactorProvider;

  public EventListFragmentModule_ProvideEventListInteractorFactory(EventListFragmentModule module,
      Provider<EventListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventListInteractor get() {
    // The module is held as a plain instance rather than a provider, so every call reuses the same
    // module while the implementation is fetched anew.
    return provideEventListInteractor(module, interactorProvider.get());
  }

  public static EventListFragmentModule_ProvideEventListInteractorFactory create(
      EventListFragmentModule module,
      Provider<EventListInteractorImpl> interactorProvider) {
    return new EventListFragmentModule_ProvideEventListInteractorFactory(module, interactorProvider);
  }

  public static EventListInteractor provideEventListInteractor(EventListFragmentModule instance,
      EventListInteractorImpl interactor) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so a null interactor never reaches dependents.
    return Preconditions.checkNotNull(instance.provideEventListInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
