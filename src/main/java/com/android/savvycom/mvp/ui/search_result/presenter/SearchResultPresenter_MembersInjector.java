/*
 * Sets the follow-user use case field on an existing SearchResultPresenter in one of two ways.
 * injectMembers takes one value from the provider, and the static setter is the one the presenter
 * factory calls right after construction. The generic parameters only carry the presenter's view
 * and interactor types through and do not affect the assignment.
 */
package com.android.savvycom.mvp.ui.search_result.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultPresenter_MembersInjector<V extends SearchResultMVPView, I extends SearchResultMVPInteractor> implements MembersInjector<SearchResultPresenter<V, I>> {
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public SearchResultPresenter_MembersInjector(
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  public static <V extends SearchResultMVPView, I extends SearchResultMVPInteractor> MembersInjector<SearchResultPresenter<V, I>> create(
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new SearchResultPresenter_MembersInjector<V, I>(followUserUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchResultPresenter<V, I> instance) {
    injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
  }

  public static <V extends SearchResultMVPView, I extends SearchResultMVPInteractor> void injectFollowUserUseCase(
      SearchResultPresenter<V, I> instance, FollowUserUseCase followUserUseCase) {
    // A plain field assignment, so followUserUseCase must be visible from this package, and a
    // later call replaces the previous value.
    instance.followUserUseCase = followUserUseCase;
  }
}
