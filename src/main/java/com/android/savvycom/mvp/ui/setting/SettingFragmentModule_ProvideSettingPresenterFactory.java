/*
 * Supplies a SettingPresenter by taking a SettingPresenterImpl from its provider and handing it to
 * the module's provideSettingPresenter method. get forwards to the static provideSettingPresenter,
 * which can also be called directly with a module and an implementation. A null returned by the
 * module method is turned into a NullPointerException with the shown message at the point of
 * lookup.
 */
package com.android.savvycom.mvp.ui.setting;

import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenter;
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingFragmentModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
  private final SettingFragmentModule module;

  private final Provider<SettingPresenterImpl> presenterProvider;

  public SettingFragmentModule_ProvideSettingPresenterFactory(
      SettingFragmentModule module, Provider<SettingPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider is asked on every call, so repeated gets may yield different presenters,
   * depending on how SettingPresenterImpl is bound.
   */
  @Override
  public SettingPresenter get() {
    return provideSettingPresenter(module, presenterProvider.get());
  }

  public static SettingFragmentModule_ProvideSettingPresenterFactory create(SettingFragmentModule module,
      Provider<SettingPresenterImpl> presenterProvider) {
    return new SettingFragmentModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  public static SettingPresenter provideSettingPresenter(SettingFragmentModule instance,
      SettingPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideSettingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
