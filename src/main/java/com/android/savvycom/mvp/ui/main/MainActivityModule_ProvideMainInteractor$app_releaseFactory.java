/*
 * Called by the dependency graph whenever a MainMVPInteractor is needed. create builds the factory
 * from the module and a MainInteractor provider, and get asks that provider for an instance before
 * handing it to the static helper.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.main.interactor.MainInteractor;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete MainInteractor under the MainMVPInteractor interface by routing it through
 * the module's provider method.
 */
public final class MainActivityModule_ProvideMainInteractor$app_releaseFactory implements Factory<MainMVPInteractor> {
  private final MainActivityModule module;

  private final Provider<MainInteractor> mainInteractorProvider;

  public MainActivityModule_ProvideMainInteractor$app_releaseFactory(MainActivityModule module,
      Provider<MainInteractor> mainInteractorProvider) {
    this.module = module;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  @Override
  public MainMVPInteractor get() {
    // No caching happens here, so whether each call gets a new MainInteractor depends on how its
    // provider is scoped.
    return provideMainInteractor$app_release(module, mainInteractorProvider.get());
  }

  public static MainActivityModule_ProvideMainInteractor$app_releaseFactory create(
      MainActivityModule module, Provider<MainInteractor> mainInteractorProvider) {
    return new MainActivityModule_ProvideMainInteractor$app_releaseFactory(module, mainInteractorProvider);
  }

  public static MainMVPInteractor provideMainInteractor$app_release(MainActivityModule instance,
      MainInteractor mainInteractor) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideMainInteractor$app_release(mainInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
