/*
 * Supplies a SocialAccountPresenter by resolving a SocialAccountPresenterImpl and passing it
 * through the module's provideSocialAccountPresenter method. Dependents of the presenter interface
 * thus get the module's chosen object. Each get() resolves the implementation again and routes it
 * through the static proxy, which refuses a null return.
 */
package com.android.savvycom.mvp.ui.social_account;

import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenter;
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialAccountFragmentModule_ProvideSocialAccountPresenterFactory implements Factory<SocialAccountPresenter> {
  private final SocialAccountFragmentModule module;

  private final Provider<SocialAccountPresenterImpl> presenterProvider;

  public SocialAccountFragmentModule_ProvideSocialAccountPresenterFactory(
      SocialAccountFragmentModule module, Provider<SocialAccountPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SocialAccountPresenter get() {
    // The implementation is resolved from presenterProvider at call time. With an unscoped
    // provider, two get() calls hand the module two distinct presenters.
    return provideSocialAccountPresenter(module, presenterProvider.get());
  }

  public static SocialAccountFragmentModule_ProvideSocialAccountPresenterFactory create(SocialAccountFragmentModule module,
      Provider<SocialAccountPresenterImpl> presenterProvider) {
    return new SocialAccountFragmentModule_ProvideSocialAccountPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link SocialAccountFragmentModule#provideSocialAccountPresenter(SocialAccountPresenterImpl)}. */
  public static SocialAccountPresenter provideSocialAccountPresenter(
      SocialAccountFragmentModule instance, SocialAccountPresenterImpl presenter) {
    // A null from the module method raises a NullPointerException carrying this message. It never
    // returns null to the caller.
    return Preconditions.checkNotNull(instance.provideSocialAccountPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
