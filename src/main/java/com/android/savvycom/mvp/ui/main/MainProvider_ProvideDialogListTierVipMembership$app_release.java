/*
 * Registers an injector factory for the ListTierVipMembershipDialog class in Dagger's class-keyed
 * map of AndroidInjector factories, so dagger.android can look up and inject that dialog by its
 * class. The injection is carried out by the subcomponent declared below, whose factory is stored
 * as the map value under the dialog's key.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog}
 */
@dagger.Module(
    subcomponents = MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent.class
)
public abstract class MainProvider_ProvideDialogListTierVipMembership$app_release {
  /**
   * Private: the abstract module only holds binding declarations and is never instantiated.
   */
  private MainProvider_ProvideDialogListTierVipMembership$app_release() {}

  /**
   * Keyed by the dialog class; a second binding with the same key in one component is reported by
   * Dagger as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ListTierVipMembershipDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListTierVipMembershipDialogSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog}
   */
  @Subcomponent
  public interface ListTierVipMembershipDialogSubcomponent extends AndroidInjector<ListTierVipMembershipDialog> {
    /**
     * Creates the subcomponent for one dialog instance via the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListTierVipMembershipDialog> {}
  }
}
