/*
 * Turns the module's provideManageEventPresenter method into a Factory for the
 * ManageEventPresenter interface type. Each get() asks the stored provider for a
 * ManageEventPresenterImpl and passes it to the module, and the module's return value becomes the
 * result. The static helper can also be called with an already built ManageEventPresenterImpl when
 * no provider is at hand.
 */
package com.android.savvycom.mvp.ui.manage_event;

import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenter;
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageEventFragmentModule_ProvideManageEventPresenterFactory implements Factory<ManageEventPresenter> {
  private final ManageEventFragmentModule module;

  private final Provider<ManageEventPresenterImpl> presenterProvider;

  public ManageEventFragmentModule_ProvideManageEventPresenterFactory(
      ManageEventFragmentModule module, Provider<ManageEventPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ManageEventPresenter get() {
    return provideManageEventPresenter(module, presenterProvider.get());
  }

  public static ManageEventFragmentModule_ProvideManageEventPresenterFactory create(
      ManageEventFragmentModule module, Provider<ManageEventPresenterImpl> presenterProvider) {
    return new ManageEventFragmentModule_ProvideManageEventPresenterFactory(module, presenterProvider);
  }

  public static ManageEventPresenter provideManageEventPresenter(
      ManageEventFragmentModule instance, ManageEventPresenterImpl presenter) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideManageEventPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
