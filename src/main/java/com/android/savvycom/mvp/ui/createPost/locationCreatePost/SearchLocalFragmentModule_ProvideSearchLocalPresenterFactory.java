/*
 * Supplies a SearchLocalPresenter by asking the stored provider for a SearchLocalPresenterImpl and
 * passing it through the module's provideSearchLocalPresenter. That module method decides what is
 * handed out under the interface type. The module instance is kept as given and reused for every
 * get call. The static provideSearchLocalPresenter does the same step for callers that already
 * hold the implementation.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost;

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenter;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory implements Factory<SearchLocalPresenter> {
  private final SearchLocalFragmentModule module;

  private final Provider<SearchLocalPresenterImpl> presenterProvider;

  public SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory(
      SearchLocalFragmentModule module, Provider<SearchLocalPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchLocalPresenter get() {
    return provideSearchLocalPresenter(module, presenterProvider.get());
  }

  public static SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory create(
      SearchLocalFragmentModule module, Provider<SearchLocalPresenterImpl> presenterProvider) {
    return new SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory(module, presenterProvider);
  }

  public static SearchLocalPresenter provideSearchLocalPresenter(
      SearchLocalFragmentModule module, SearchLocalPresenterImpl presenter) {
    // A null from the module fails here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideSearchLocalPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
