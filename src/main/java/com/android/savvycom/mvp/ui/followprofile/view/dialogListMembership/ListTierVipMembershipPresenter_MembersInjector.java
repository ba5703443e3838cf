/*
 * Sets the tierUseCase field on a ListTierVipMembershipPresenter. injectMembers pulls a value from
 * the stored provider on each call. The static injectTierUseCase lets
 * ListTierVipMembershipPresenter_Factory assign a value it has already fetched.
 */
package com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership;

import com.android.savvycom.mvp.data.usecase.TierUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListTierVipMembershipPresenter_MembersInjector implements MembersInjector<ListTierVipMembershipPresenter> {
  private final Provider<TierUseCase> tierUseCaseProvider;

  public ListTierVipMembershipPresenter_MembersInjector(
      Provider<TierUseCase> tierUseCaseProvider) {
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  public static MembersInjector<ListTierVipMembershipPresenter> create(
      Provider<TierUseCase> tierUseCaseProvider) {
    return new ListTierVipMembershipPresenter_MembersInjector(tierUseCaseProvider);
  }

  @Override
  public void injectMembers(ListTierVipMembershipPresenter instance) {
    injectTierUseCase(instance, tierUseCaseProvider.get());
  }

  public static void injectTierUseCase(ListTierVipMembershipPresenter instance,
      TierUseCase tierUseCase) {
    // The field must be non-private for this same-package assignment, and null is stored as given.
    instance.tierUseCase = tierUseCase;
  }
}
