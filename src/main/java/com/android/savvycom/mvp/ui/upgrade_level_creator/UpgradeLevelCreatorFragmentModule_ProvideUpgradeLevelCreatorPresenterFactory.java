/*
 * Supplies the UpgradeLevelCreatorPresenter binding by passing an UpgradeLevelCreatorPresenterImpl
 * through the module's provide method. get() resolves the implementation on every call and sends
 * it to the static provideUpgradeLevelCreatorPresenter, which calls the module and checks the
 * result for null. Because the static method takes already resolved values, it can also be called
 * directly, without a factory instance or any providers.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator;

import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenter;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory implements Factory<UpgradeLevelCreatorPresenter> {
  private final UpgradeLevelCreatorFragmentModule module;

  private final Provider<UpgradeLevelCreatorPresenterImpl> presenterProvider;

  public UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory(
      UpgradeLevelCreatorFragmentModule module,
      Provider<UpgradeLevelCreatorPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpgradeLevelCreatorPresenter get() {
    // The implementation is resolved fresh on each call; scoping, if any, lives in
    // presenterProvider.
    return provideUpgradeLevelCreatorPresenter(module, presenterProvider.get());
  }

  public static UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory create(
      UpgradeLevelCreatorFragmentModule module,
      Provider<UpgradeLevelCreatorPresenterImpl> presenterProvider) {
    return new UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory(module, presenterProvider);
  }

  public static UpgradeLevelCreatorPresenter provideUpgradeLevelCreatorPresenter(
      UpgradeLevelCreatorFragmentModule module,
      UpgradeLevelCreatorPresenterImpl presenter) {
    // A null result from the module fails here with a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.provideUpgradeLevelCreatorPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
