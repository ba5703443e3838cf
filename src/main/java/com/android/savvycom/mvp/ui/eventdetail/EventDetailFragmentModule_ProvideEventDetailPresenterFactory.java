/*
 * Supplies the event detail presenter. get() pulls an EventDetailPresenterImpl from its provider
 * and passes it through the module's provideEventDetailPresenter, so the module returns the
 * EventDetailPresenter type that views receive. create() only stores the module and the provider,
 * and no presenter is built until get() runs.
 */
package com.android.savvycom.mvp.ui.eventdetail;

import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenter;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailFragmentModule_ProvideEventDetailPresenterFactory
    implements Factory<EventDetailPresenter> {
  private final EventDetailFragmentModule module;

  private final Provider<EventDetailPresenterImpl> presenterProvider;

  public EventDetailFragmentModule_ProvideEventDetailPresenterFactory(
      EventDetailFragmentModule module, Provider<EventDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventDetailPresenter get() {
    // Each call goes back to presenterProvider. If that provider is not scoped, every injection
    // point gets its own presenter.
    return provideEventDetailPresenter(module, presenterProvider.get());
  }

  public static EventDetailFragmentModule_ProvideEventDetailPresenterFactory create(
      EventDetailFragmentModule module, Provider<EventDetailPresenterImpl> presenterProvider) {
    return new EventDetailFragmentModule_ProvideEventDetailPresenterFactory(module, presenterProvider);
  }

  public static EventDetailPresenter provideEventDetailPresenter(
      EventDetailFragmentModule instance, EventDetailPresenterImpl presenter) {
    // A null presenter from the module is rejected here with a NullPointerException instead of
    // being passed on to the fragment.
    return Preconditions.checkNotNull(
        instance.provideEventDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
