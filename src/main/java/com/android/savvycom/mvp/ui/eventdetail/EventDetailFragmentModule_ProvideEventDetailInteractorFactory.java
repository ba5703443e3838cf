/*
 * Supplies the event detail interactor to Dagger. get() asks the interactor provider for an
 * EventDetailInteractorImpl and passes it to the module's provideEventDetailInteractor method,
 * which returns the EventDetailInteractor that is handed out. The static provide helper does the
 * module call and the null check, so get() and any caller that already holds a module and an
 * implementation take the same path.
 */
package com.android.savvycom.mvp.ui.eventdetail;

import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor;
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailFragmentModule_ProvideEventDetailInteractorFactory
    implements Factory<EventDetailInteractor> {
  private final EventDetailFragmentModule module;

  private final Provider<EventDetailInteractorImpl> interactorProvider;

  public EventDetailFragmentModule_ProvideEventDetailInteractorFactory(
      EventDetailFragmentModule module, Provider<EventDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventDetailInteractor get() {
    // A new provider lookup happens on every request, so whether the same implementation is reused
    // depends on that provider's scope, not on this factory.
    return provideEventDetailInteractor(module, interactorProvider.get());
  }

  public static EventDetailFragmentModule_ProvideEventDetailInteractorFactory create(
      EventDetailFragmentModule module, Provider<EventDetailInteractorImpl> interactorProvider) {
    return new EventDetailFragmentModule_ProvideEventDetailInteractorFactory(module, interactorProvider);
  }

  public static EventDetailInteractor provideEventDetailInteractor(
      EventDetailFragmentModule instance, EventDetailInteractorImpl interactor) {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the provides method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideEventDetailInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
