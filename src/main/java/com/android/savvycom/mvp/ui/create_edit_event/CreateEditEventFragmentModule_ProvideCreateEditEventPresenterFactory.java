/*
 * Supplies the CreateEditEventPresenter binding. get() resolves a CreateEditEventPresenterImpl and
 * passes it through the module's provideCreateEditEventPresenter, so code asking for the interface
 * receives the implementation that was built elsewhere. The held module instance is reused on
 * every call.
 */
package com.android.savvycom.mvp.ui.create_edit_event;

import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenter;
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateEditEventFragmentModule_ProvideCreateEditEventPresenterFactory implements Factory<CreateEditEventPresenter> {
  private final CreateEditEventFragmentModule module;

  private final Provider<CreateEditEventPresenterImpl> presenterProvider;

  public CreateEditEventFragmentModule_ProvideCreateEditEventPresenterFactory(
      CreateEditEventFragmentModule module,
      Provider<CreateEditEventPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateEditEventPresenter get() {
    return provideCreateEditEventPresenter(module, presenterProvider.get());
  }

  public static CreateEditEventFragmentModule_ProvideCreateEditEventPresenterFactory create(
      CreateEditEventFragmentModule module,
      Provider<CreateEditEventPresenterImpl> presenterProvider) {
    return new CreateEditEventFragmentModule_ProvideCreateEditEventPresenterFactory(module, presenterProvider);
  }

  /**
   * A null from the module is rejected here with a NullPointerException before any view can
   * receive it. The implementation is resolved before the module method runs.
   */
  public static CreateEditEventPresenter provideCreateEditEventPresenter(
      CreateEditEventFragmentModule instance, CreateEditEventPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideCreateEditEventPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
