/*
 * Supplies the CreateEditEventInteractor binding. get() resolves a CreateEditEventInteractorImpl
 * from its Provider, hands it to the module's provideCreateEditEventInteractor and returns the
 * module's result as the interface type. The module instance is kept for the factory's whole life,
 * so every get() calls into the same module object.
 */
package com.android.savvycom.mvp.ui.create_edit_event;

import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractor;
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateEditEventFragmentModule_ProvideCreateEditEventInteractorFactory implements Factory<CreateEditEventInteractor> {
  private final CreateEditEventFragmentModule module;

  private final Provider<CreateEditEventInteractorImpl> interactorProvider;

  public CreateEditEventFragmentModule_ProvideCreateEditEventInteractorFactory(
      CreateEditEventFragmentModule module,
      Provider<CreateEditEventInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreateEditEventInteractor get() {
    return provideCreateEditEventInteractor(module, interactorProvider.get());
  }

  public static CreateEditEventFragmentModule_ProvideCreateEditEventInteractorFactory create(
      CreateEditEventFragmentModule module,
      Provider<CreateEditEventInteractorImpl> interactorProvider) {
    return new CreateEditEventFragmentModule_ProvideCreateEditEventInteractorFactory(module, interactorProvider);
  }

  /**
   * Used by get() and open to direct callers. checkNotNull turns a null return from the module
   * into an immediate NullPointerException carrying the given message, because the binding is not
   * declared nullable.
   */
  public static CreateEditEventInteractor provideCreateEditEventInteractor(
      CreateEditEventFragmentModule instance, CreateEditEventInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideCreateEditEventInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
