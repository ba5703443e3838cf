/*
 * Supplies the VipFanzFragmentMVPPresenter binding. It takes a concrete VipFanzFragmentPresenter
 * from its provider and passes it through the module's provide method, which returns it under the
 * interface type. Each get call repeats this, and a null from the module is rejected.
 */
package com.android.savvycom.mvp.ui.vipfanztab;

import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipFanzFragmentModule_ProvideVipFanzFragmentPresenterFactory
    implements Factory<VipFanzFragmentMVPPresenter> {
  private final VipFanzFragmentModule module;

  private final Provider<VipFanzFragmentPresenter> presenterProvider;

  public VipFanzFragmentModule_ProvideVipFanzFragmentPresenterFactory(
      VipFanzFragmentModule module, Provider<VipFanzFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VipFanzFragmentMVPPresenter get() {
    // A new request goes to presenterProvider on every call, so whether instances are shared
    // depends on that provider's binding.
    return provideVipFanzFragmentPresenter(module, presenterProvider.get());
  }

  public static VipFanzFragmentModule_ProvideVipFanzFragmentPresenterFactory create(
      VipFanzFragmentModule module, Provider<VipFanzFragmentPresenter> presenterProvider) {
    return new VipFanzFragmentModule_ProvideVipFanzFragmentPresenterFactory(
        module, presenterProvider);
  }

  public static VipFanzFragmentMVPPresenter provideVipFanzFragmentPresenter(
      VipFanzFragmentModule instance, VipFanzFragmentPresenter presenter) {
    // A null returned by the module method becomes a NullPointerException with this message rather
    // than a null presenter.
    return Preconditions.checkNotNull(
        instance.provideVipFanzFragmentPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
