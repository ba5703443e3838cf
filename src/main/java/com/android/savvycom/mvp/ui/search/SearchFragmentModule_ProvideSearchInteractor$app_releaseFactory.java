/*
 * Lets Dagger obtain a SearchMVPInteractor from SearchFragmentModule. get fetches a
 * SearchInteractor from its provider and passes it to the module's provide method, which returns
 * the result as the interface type. The module instance is fixed when the factory is created.
 */
package com.android.savvycom.mvp.ui.search;

import com.android.savvycom.mvp.ui.search.interactor.SearchInteractor;
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory implements Factory<SearchMVPInteractor> {
  private final SearchFragmentModule module;

  private final Provider<SearchInteractor> interactorProvider;

  public SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory(
      SearchFragmentModule module, Provider<SearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchMVPInteractor get() {
    return provideSearchInteractor$app_release(module, interactorProvider.get());
  }

  public static SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory create(
      SearchFragmentModule module, Provider<SearchInteractor> interactorProvider) {
    return new SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory(module, interactorProvider);
  }

  public static SearchMVPInteractor provideSearchInteractor$app_release(SearchFragmentModule instance,
      SearchInteractor interactor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to anything that depends on the interactor.
    return Preconditions.checkNotNull(instance.provideSearchInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
