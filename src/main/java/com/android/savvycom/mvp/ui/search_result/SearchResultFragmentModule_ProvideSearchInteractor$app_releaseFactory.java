/*
 * Produces the search result interactor for injection. It takes a concrete SearchResultInteractor
 * from its provider and passes it through the module's provide method, which returns it as the
 * SearchResultMVPInteractor interface. Each get call performs a new provider lookup, and a null
 * result from the module is rejected with an exception instead of being handed to dependents.
 */
package com.android.savvycom.mvp.ui.search_result;

import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultInteractor;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory implements Factory<SearchResultMVPInteractor> {
  private final SearchResultFragmentModule module;

  private final Provider<SearchResultInteractor> interactorProvider;

  public SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory(
      SearchResultFragmentModule module, Provider<SearchResultInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchResultMVPInteractor get() {
    return provideSearchInteractor$app_release(module, interactorProvider.get());
  }

  public static SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory create(
      SearchResultFragmentModule module, Provider<SearchResultInteractor> interactorProvider) {
    return new SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory(module, interactorProvider);
  }

  public static SearchResultMVPInteractor provideSearchInteractor$app_release(
      SearchResultFragmentModule module, SearchResultInteractor interactor) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(module.provideSearchInteractor$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
