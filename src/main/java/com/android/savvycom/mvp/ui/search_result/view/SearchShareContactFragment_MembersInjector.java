/*
 * Fills the injectable fields of a SearchShareContactFragment after construction, in the same way
 * as the search-result fragment and with the same presenter type. injectMembers draws one build
 * environment and one presenter from the providers fixed at construction. It hands the first to
 * the base fragment's injector and the second to injectPresenterResult, in that order. The static
 * method can also be used alone when a presenter is already at hand.
 */
package com.android.savvycom.mvp.ui.search_result.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShareContactFragment_MembersInjector
    implements MembersInjector<SearchShareContactFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  /**
   * Uses the same presenter type as SearchResultFragment. Both fragments can therefore be wired
   * from one binding of SearchResultMVPPresenter.
   */
  private final Provider<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>>
      presenterResultProvider;

  public SearchShareContactFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>>
          presenterResultProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterResultProvider = presenterResultProvider;
  }

  public static MembersInjector<SearchShareContactFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>>
          presenterResultProvider) {
    return new SearchShareContactFragment_MembersInjector(
        buildEnvironmentProvider, presenterResultProvider);
  }

  /**
   * A new value is requested from each provider on every call. Injecting the same fragment twice
   * replaces both fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(SearchShareContactFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenterResult(instance, presenterResultProvider.get());
  }

  /**
   * This is a direct field write with no null check. The presenterResult field must remain visible
   * within this package.
   */
  public static void injectPresenterResult(
      SearchShareContactFragment instance,
      SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> presenterResult) {
    instance.presenterResult = presenterResult;
  }
}
