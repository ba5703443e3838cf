/*
 * Sets the injectable fields of a SearchResultFragment that has already been constructed.
 * injectMembers asks each of its two providers for one value per call and assigns them in a fixed
 * order: first the build environment, through the base fragment's injector, then the presenter
 * field. The static injectPresenterResult sets only the presenter, for callers that already hold
 * one.
 */
package com.android.savvycom.mvp.ui.search_result.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  /**
   * The generic type here must match the declared type of the fragment's presenterResult field
   * exactly, or the assignment in injectPresenterResult will not compile.
   */
  private final Provider<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>>
      presenterResultProvider;

  public SearchResultFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>>
          presenterResultProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterResultProvider = presenterResultProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>>
          presenterResultProvider) {
    return new SearchResultFragment_MembersInjector(
        buildEnvironmentProvider, presenterResultProvider);
  }

  /**
   * Each call takes fresh values from both providers. Whether two fragments share one presenter
   * therefore depends on how the presenter provider is bound, not on this class.
   */
  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The base-class field is set first, so the build environment is already in place when the
    // presenter field is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenterResult(instance, presenterResultProvider.get());
  }

  /**
   * The value is stored in the field exactly as given, with no check. The field must stay visible
   * from this package for the assignment to compile.
   */
  public static void injectPresenterResult(
      SearchResultFragment instance,
      SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> presenterResult) {
    instance.presenterResult = presenterResult;
  }
}
