/*
 * Exposes the ManageCreatorPresenter binding: each get obtains a ManageCreatorPresenterImpl from
 * the stored provider, passes it through the module's provideManageCreatorPresenter, and returns
 * the value only if it is not null.
 */
package com.android.savvycom.mvp.ui.manage_creator;

import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenter;
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory implements Factory<ManageCreatorPresenter> {
  private final ManageCreatorFragmentModule module;

  private final Provider<ManageCreatorPresenterImpl> presenterProvider;

  public ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory(
      ManageCreatorFragmentModule module,
      Provider<ManageCreatorPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ManageCreatorPresenter get() {
    // The module is held as an instance and reused across calls, while the presenter comes from a
    // fresh provider lookup each time.
    return provideManageCreatorPresenter(module, presenterProvider.get());
  }

  public static ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory create(
      ManageCreatorFragmentModule module,
      Provider<ManageCreatorPresenterImpl> presenterProvider) {
    return new ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory(module, presenterProvider);
  }

  public static ManageCreatorPresenter provideManageCreatorPresenter(
      ManageCreatorFragmentModule instance, ManageCreatorPresenterImpl presenter) {
    // Static form used both by get and by callers holding a module directly; a null return raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManageCreatorPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
