/*
 * Registers PaymentFragment with dagger.android. The @IntoMap binding adds the subcomponent's
 * factory to the injector map under the PaymentFragment class key. Injecting a PaymentFragment
 * then creates a PaymentFragmentSubcomponent that draws on PaymentFragmentModule.
 */
package com.android.savvycom.mvp.ui.payment;

import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class PaymentFragmentProvider_ProvidePaymentFragment {
  /**
   * With a private constructor, no code outside the class can create an instance. Dagger reads
   * only the abstract binding declarations.
   */
  private PaymentFragmentProvider_ProvidePaymentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);

  /**
   * Installing PaymentFragmentModule here makes its interactor and presenter bindings available
   * only inside this subcomponent.
   */
  @Subcomponent(modules = PaymentFragmentModule.class)
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
    }
  }
}
