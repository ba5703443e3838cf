/*
 * Lets Dagger obtain the search presenter as SearchMVPPresenter<SearchMVPView,
 * SearchMVPInteractor> from SearchFragmentModule. get takes a concrete SearchPresenter with the
 * same type arguments from its provider and hands it to the module's provide method, which decides
 * what is returned under the interface type. The static method can be used without a factory
 * instance when the module and the presenter are already at hand.
 */
package com.android.savvycom.mvp.ui.search;

import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor;
import com.android.savvycom.mvp.ui.search.presenter.SearchMVPPresenter;
import com.android.savvycom.mvp.ui.search.presenter.SearchPresenter;
import com.android.savvycom.mvp.ui.search.view.SearchMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory implements Factory<SearchMVPPresenter<SearchMVPView, SearchMVPInteractor>> {
  private final SearchFragmentModule module;

  private final Provider<SearchPresenter<SearchMVPView, SearchMVPInteractor>> presenterProvider;

  public SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory(
      SearchFragmentModule module,
      Provider<SearchPresenter<SearchMVPView, SearchMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchMVPPresenter<SearchMVPView, SearchMVPInteractor> get() {
    return provideSearchPresenter$app_release(module, presenterProvider.get());
  }

  public static SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory create(
      SearchFragmentModule module,
      Provider<SearchPresenter<SearchMVPView, SearchMVPInteractor>> presenterProvider) {
    return new SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static SearchMVPPresenter<SearchMVPView, SearchMVPInteractor> provideSearchPresenter$app_release(
      SearchFragmentModule instance,
      SearchPresenter<SearchMVPView, SearchMVPInteractor> presenter) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideSearchPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
