/*
 * Supplies the ManageFollowProfilePresenter binding by resolving a presenter implementation from
 * its provider and passing it to the module's provide method, whose return value is exposed as the
 * interface type. The static provide method does the same step for callers that already hold both
 * the module and the implementation.
 */
package com.android.savvycom.mvp.ui.managefollowprofile;

import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenter;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory implements Factory<ManageFollowProfilePresenter> {
  private final ManageFollowProfileFragmentModule module;

  private final Provider<ManageFollowProfilePresenterImpl> presenterProvider;

  public ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory(
      ManageFollowProfileFragmentModule module,
      Provider<ManageFollowProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ManageFollowProfilePresenter get() {
    // The implementation is resolved first, so its own dependencies are built before the module
    // method runs.
    return provideManageFollowProfilePresenter(module, presenterProvider.get());
  }

  public static ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory create(
      ManageFollowProfileFragmentModule module,
      Provider<ManageFollowProfilePresenterImpl> presenterProvider) {
    return new ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory(module, presenterProvider);
  }

  public static ManageFollowProfilePresenter provideManageFollowProfilePresenter(
      ManageFollowProfileFragmentModule instance, ManageFollowProfilePresenterImpl presenter) {
    // A null return from the module fails here with a NullPointerException carrying this message,
    // since the provide method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideManageFollowProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
