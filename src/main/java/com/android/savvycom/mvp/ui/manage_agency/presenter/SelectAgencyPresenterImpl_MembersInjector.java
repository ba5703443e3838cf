/*
 * Fills the followUserUseCase field of a SelectAgencyPresenterImpl that already exists.
 * injectMembers pulls a value from the stored provider, while the static injectFollowUserUseCase
 * takes a ready value and is also called by the presenter factory after construction.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAgencyPresenterImpl_MembersInjector implements MembersInjector<SelectAgencyPresenterImpl> {
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public SelectAgencyPresenterImpl_MembersInjector(
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  public static MembersInjector<SelectAgencyPresenterImpl> create(
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new SelectAgencyPresenterImpl_MembersInjector(followUserUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectAgencyPresenterImpl instance) {
    // Each call fetches a value again, so injecting the same presenter twice may replace its use
    // case, depending on the provider.
    injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
  }

  public static void injectFollowUserUseCase(SelectAgencyPresenterImpl instance,
      FollowUserUseCase followUserUseCase) {
    // The field is written directly, so it cannot be private; whatever value is passed, null
    // included, is stored and replaces any earlier one.
    instance.followUserUseCase = followUserUseCase;
  }
}
