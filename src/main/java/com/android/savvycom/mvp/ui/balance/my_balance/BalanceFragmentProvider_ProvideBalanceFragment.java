/*
 * Registers BalanceFragment with Dagger's Android injection. It declares a subcomponent that uses
 * BalanceFragmentModule and binds that subcomponent's factory into a map keyed by
 * BalanceFragment.class. Injecting a BalanceFragment looks up that key and builds a fresh
 * subcomponent to fill the fragment.
 */
package com.android.savvycom.mvp.ui.balance.my_balance;

import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.class
)
abstract public class BalanceFragmentProvider_ProvideBalanceFragment {

  private BalanceFragmentProvider_ProvideBalanceFragment() { }

  @Binds
  @IntoMap
  @ClassKey(BalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BalanceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BalanceFragmentModule.class)
  public interface BalanceFragmentSubcomponent extends AndroidInjector<BalanceFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BalanceFragment> { }
  }
}
