/*
 * Supplies a SettingInteractor by taking a SettingInteractorImpl from its provider and passing it
 * to the module's provideSettingInteractor method. get delegates to the static
 * provideSettingInteractor, which callers that already hold both the module and the implementation
 * can use directly. If the module method returns null, checkNotNull throws a NullPointerException
 * carrying the shown message, so the failure happens at lookup rather than later.
 */
package com.android.savvycom.mvp.ui.setting;

import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractor;
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingFragmentModule_ProvideSettingInteractorFactory implements Factory<SettingInteractor> {
  private final SettingFragmentModule module;

  private final Provider<SettingInteractorImpl> interactorProvider;

  public SettingFragmentModule_ProvideSettingInteractorFactory(
      SettingFragmentModule module, Provider<SettingInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call draws a new value from the implementation provider. What the caller receives is
   * decided by the module method.
   */
  @Override
  public SettingInteractor get() {
    return provideSettingInteractor(module, interactorProvider.get());
  }

  public static SettingFragmentModule_ProvideSettingInteractorFactory create(SettingFragmentModule module,
      Provider<SettingInteractorImpl> interactorProvider) {
    return new SettingFragmentModule_ProvideSettingInteractorFactory(module, interactorProvider);
  }

  /**
   * The module instance is passed in rather than read from a field, so this static method works
   * without a factory object.
   */
  public static SettingInteractor provideSettingInteractor(SettingFragmentModule instance,
      SettingInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideSettingInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
