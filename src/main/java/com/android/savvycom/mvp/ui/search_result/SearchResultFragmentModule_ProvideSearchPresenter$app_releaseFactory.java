/*
 * Produces the search result presenter under its interface type, SearchResultMVPPresenter, by
 * pulling a concrete SearchResultPresenter from its provider and handing it to the module's
 * provide method. The static provideSearchPresenter$app_release can be called without a factory
 * instance; get simply feeds it the stored module and a fresh provider value. The generic
 * arguments are fixed here to SearchResultMVPView and SearchResultMVPInteractor, so the
 * presenter's type parameters are settled at this binding.
 */
package com.android.savvycom.mvp.ui.search_result;

import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory implements Factory<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>> {
  private final SearchResultFragmentModule module;

  // Typed with the concrete class while get returns the interface type, so code that asks for
  // SearchResultMVPPresenter receives whatever this provider builds after the module method has
  // passed it through.
  private final Provider<SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor>> presenterProvider;

  public SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory(
      SearchResultFragmentModule module,
      Provider<SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> get() {
    return provideSearchPresenter$app_release(module, presenterProvider.get());
  }

  public static SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory create(
      SearchResultFragmentModule module,
      Provider<SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor>> presenterProvider) {
    return new SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> provideSearchPresenter$app_release(
      SearchResultFragmentModule module,
      SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> presenter) {
    // A null return from the module raises a NullPointerException with this message at injection
    // time, rather than later when the presenter is first used.
    return Preconditions.checkNotNull(module.provideSearchPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
