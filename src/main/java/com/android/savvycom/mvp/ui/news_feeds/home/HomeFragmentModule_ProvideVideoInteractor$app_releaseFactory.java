/*
 * Supplies the HomeFeedMVPInteractor binding. get() pulls a HomeHomeFeedInteractor from its
 * provider and passes it to HomeFragmentModule, and the module's result is returned under the
 * interface type. Anything depending on HomeFeedMVPInteractor therefore receives whatever the
 * module returns for that concrete interactor, and never null, since the helper below rejects a
 * null result with a NullPointerException.
 */
package com.android.savvycom.mvp.ui.news_feeds.home;

import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory implements Factory<HomeFeedMVPInteractor> {
  private final HomeFragmentModule module;

  private final Provider<HomeHomeFeedInteractor> interactorHomeProvider;

  public HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory(HomeFragmentModule module,
      Provider<HomeHomeFeedInteractor> interactorHomeProvider) {
    this.module = module;
    this.interactorHomeProvider = interactorHomeProvider;
  }

  @Override
  public HomeFeedMVPInteractor get() {
    return provideVideoInteractor$app_release(module, interactorHomeProvider.get());
  }

  public static HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory create(
      HomeFragmentModule module, Provider<HomeHomeFeedInteractor> interactorHomeProvider) {
    return new HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory(module, interactorHomeProvider);
  }

  public static HomeFeedMVPInteractor provideVideoInteractor$app_release(HomeFragmentModule instance,
      HomeHomeFeedInteractor interactorHome) {
    // Static and free of provider state, so it can be called directly with a module and an
    // interactor; the message names the rule being broken.
    return Preconditions.checkNotNull(instance.provideVideoInteractor$app_release(interactorHome), "Cannot return null from a non-@Nullable @Provides method");
  }
}
