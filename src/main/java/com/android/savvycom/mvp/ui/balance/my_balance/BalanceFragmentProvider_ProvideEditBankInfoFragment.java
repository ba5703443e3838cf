/*
 * Registers EditBankInfoFragment with Dagger's Android injection. It declares a subcomponent built
 * from EditBankInfoFragmentModule and binds that subcomponent's factory into a map keyed by
 * EditBankInfoFragment.class. A fragment of that class is then injected through its own
 * subcomponent.
 */
package com.android.savvycom.mvp.ui.balance.my_balance;

import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.class
)
abstract public class BalanceFragmentProvider_ProvideEditBankInfoFragment {

  private BalanceFragmentProvider_ProvideEditBankInfoFragment() { }

  @Binds
  @IntoMap
  @ClassKey(EditBankInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditBankInfoFragmentSubcomponent.Factory builder);

  /**
   * Bindings from EditBankInfoFragmentModule are visible only inside this subcomponent, on top of
   * those inherited from its parent.
   */
  @Subcomponent(modules = EditBankInfoFragmentModule.class)
  public interface EditBankInfoFragmentSubcomponent extends AndroidInjector<EditBankInfoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditBankInfoFragment> { }
  }
}
