/*
 * Supplies a SocialAccountInteractor by taking a SocialAccountInteractorImpl from its provider and
 * passing it through the module's provideSocialAccountInteractor method. Code that depends on the
 * interface therefore receives whatever that module method returns. get() resolves the
 * implementation on each call and routes it through the static proxy, which rejects a null result.
 */
package com.android.savvycom.mvp.ui.social_account;

import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractor;
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialAccountFragmentModule_ProvideSocialAccountInteractorFactory implements Factory<SocialAccountInteractor> {
  private final SocialAccountFragmentModule module;

  private final Provider<SocialAccountInteractorImpl> interactorProvider;

  public SocialAccountFragmentModule_ProvideSocialAccountInteractorFactory(
      SocialAccountFragmentModule module, Provider<SocialAccountInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SocialAccountInteractor get() {
    // Each call asks interactorProvider for an implementation. Whether that is a new object or a
    // shared one depends on how that provider is scoped, not on this factory.
    return provideSocialAccountInteractor(module, interactorProvider.get());
  }

  public static SocialAccountFragmentModule_ProvideSocialAccountInteractorFactory create(SocialAccountFragmentModule module,
      Provider<SocialAccountInteractorImpl> interactorProvider) {
    return new SocialAccountFragmentModule_ProvideSocialAccountInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link SocialAccountFragmentModule#provideSocialAccountInteractor(SocialAccountInteractorImpl)}. */
  public static SocialAccountInteractor provideSocialAccountInteractor(
      SocialAccountFragmentModule instance, SocialAccountInteractorImpl interactor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach the caller.
    return Preconditions.checkNotNull(instance.provideSocialAccountInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
