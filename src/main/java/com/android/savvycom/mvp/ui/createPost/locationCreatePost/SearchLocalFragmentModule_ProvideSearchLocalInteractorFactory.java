/*
 * Supplies a SearchLocalInteractor through a module method. get obtains a
 * SearchLocalInteractorImpl from the stored provider, passes it to the module's
 * provideSearchLocalInteractor and returns the module's result, typed as the interface. Callers
 * that already hold an implementation can skip the provider and call the static
 * provideSearchLocalInteractor directly.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost;

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory implements Factory<SearchLocalInteractor> {
  private final SearchLocalFragmentModule module;

  private final Provider<SearchLocalInteractorImpl> interactorProvider;

  public SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory(
      SearchLocalFragmentModule module, Provider<SearchLocalInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchLocalInteractor get() {
    return provideSearchLocalInteractor(module, interactorProvider.get());
  }

  public static SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory create(
      SearchLocalFragmentModule module, Provider<SearchLocalInteractorImpl> interactorProvider) {
    return new SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory(module, interactorProvider);
  }

  public static SearchLocalInteractor provideSearchLocalInteractor(SearchLocalFragmentModule module,
      SearchLocalInteractorImpl interactor) {
    // A null result from the module is turned into a NullPointerException carrying this message,
    // rather than being passed on to whoever asked for the interactor.
    return Preconditions.checkNotNull(module.provideSearchLocalInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
