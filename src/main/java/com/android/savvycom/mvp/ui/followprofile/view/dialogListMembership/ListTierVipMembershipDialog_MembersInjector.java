/*
 * Injects a ListTierVipMembershipDialog by taking one ListTierVipMembershipPresenter from the held
 * provider on each injectMembers call and assigning it to the dialog's presenter field. The
 * constructor and create only store the provider, so no presenter is resolved before injection.
 */
package com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListTierVipMembershipDialog_MembersInjector implements MembersInjector<ListTierVipMembershipDialog> {
  private final Provider<ListTierVipMembershipPresenter> presenterProvider;

  public ListTierVipMembershipDialog_MembersInjector(
      Provider<ListTierVipMembershipPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListTierVipMembershipDialog> create(
      Provider<ListTierVipMembershipPresenter> presenterProvider) {
    return new ListTierVipMembershipDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListTierVipMembershipDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ListTierVipMembershipDialog instance,
      ListTierVipMembershipPresenter presenter) {
    // A plain field assignment: whatever is passed, including null, is stored unchanged.
    instance.presenter = presenter;
  }
}
