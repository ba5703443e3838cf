/*
 * Supplies the home screen's presenter under its HomeMVPPresenter interface type. Each get() takes
 * a concrete HomePresenter from presenterProvider, hands it to HomeFragmentModule, and returns the
 * module's result after a null check. Both type arguments are fixed to HomeMVPView and
 * HomeFeedMVPInteractor, so this binding only serves consumers that ask for exactly that
 * parameterisation.
 */
package com.android.savvycom.mvp.ui.news_feeds.home;

import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory implements Factory<HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor>> {
  private final HomeFragmentModule module;

  private final Provider<HomePresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider;

  public HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory(HomeFragmentModule module,
      Provider<HomePresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> get() {
    // Nothing is stored between calls, so whether two get() calls yield the same presenter depends
    // entirely on presenterProvider and the module method.
    return provideVideoPresenter$app_release(module, presenterProvider.get());
  }

  public static HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory create(
      HomeFragmentModule module,
      Provider<HomePresenter<HomeMVPView, HomeFeedMVPInteractor>> presenterProvider) {
    return new HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> provideVideoPresenter$app_release(
      HomeFragmentModule instance, HomePresenter<HomeMVPView, HomeFeedMVPInteractor> presenter) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the view.
    return Preconditions.checkNotNull(instance.provideVideoPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
