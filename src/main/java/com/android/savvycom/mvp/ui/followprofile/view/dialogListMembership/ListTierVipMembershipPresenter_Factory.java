/*
 * Builds ListTierVipMembershipPresenter instances for the dependency graph. get constructs the
 * presenter with its no-argument constructor, then sets its tierUseCase field through
 * ListTierVipMembershipPresenter_MembersInjector. The value comes from the TierUseCase provider,
 * which is read on every call.
 */
package com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership;

import com.android.savvycom.mvp.data.usecase.TierUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListTierVipMembershipPresenter_Factory implements Factory<ListTierVipMembershipPresenter> {
  private final Provider<TierUseCase> tierUseCaseProvider;

  public ListTierVipMembershipPresenter_Factory(Provider<TierUseCase> tierUseCaseProvider) {
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  @Override
  public ListTierVipMembershipPresenter get() {
    // Construction comes before field injection, so tierUseCase is still unset while the
    // presenter's constructor runs.
    ListTierVipMembershipPresenter instance = newInstance();
    ListTierVipMembershipPresenter_MembersInjector.injectTierUseCase(instance, tierUseCaseProvider.get());
    return instance;
  }

  public static ListTierVipMembershipPresenter_Factory create(
      Provider<TierUseCase> tierUseCaseProvider) {
    return new ListTierVipMembershipPresenter_Factory(tierUseCaseProvider);
  }

  public static ListTierVipMembershipPresenter newInstance() {
    return new ListTierVipMembershipPresenter();
  }
}
