/*
 * Exposes a HomeHomeFeedInteractor as the HomeFeedMVPInteractor interface type by passing it
 * through FeedFragmentModule's provide method. Each get() takes one interactor from the provider
 * and returns whatever the module returns for it. Code that asks for the interface therefore
 * receives the module's choice rather than the concrete type directly.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed;

import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory implements Factory<HomeFeedMVPInteractor> {
  private final FeedFragmentModule module;

  private final Provider<HomeHomeFeedInteractor> interactorHomeProvider;

  public FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory(FeedFragmentModule module,
      Provider<HomeHomeFeedInteractor> interactorHomeProvider) {
    this.module = module;
    this.interactorHomeProvider = interactorHomeProvider;
  }

  @Override
  public HomeFeedMVPInteractor get() {
    return provideVideoInteractor$app_release(module, interactorHomeProvider.get());
  }

  public static FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory create(
      FeedFragmentModule module, Provider<HomeHomeFeedInteractor> interactorHomeProvider) {
    return new FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory(module, interactorHomeProvider);
  }

  /**
   * Static, so a component can call the module method without holding a factory object. A null
   * return from the module fails here with a NullPointerException instead of surfacing later where
   * the interactor is used.
   */
  public static HomeFeedMVPInteractor provideVideoInteractor$app_release(
      FeedFragmentModule instance, HomeHomeFeedInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideVideoInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
