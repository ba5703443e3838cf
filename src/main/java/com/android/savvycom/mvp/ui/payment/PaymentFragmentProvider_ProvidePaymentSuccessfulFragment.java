/*
 * Registers PaymentSuccessfulFragment with dagger.android. The subcomponent factory goes into the
 * injector map under that fragment's class key. Requesting injection for the fragment then builds
 * a PaymentSuccessfulFragmentSubcomponent.
 */
package com.android.savvycom.mvp.ui.payment;

import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent.class)
public abstract class PaymentFragmentProvider_ProvidePaymentSuccessfulFragment {
  private PaymentFragmentProvider_ProvidePaymentSuccessfulFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentSuccessfulFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentSuccessfulFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so every dependency PaymentSuccessfulFragment injects must resolve from
   * the enclosing component's bindings.
   */
  @Subcomponent
  public interface PaymentSuccessfulFragmentSubcomponent extends AndroidInjector<PaymentSuccessfulFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSuccessfulFragment> {
    }
  }
}
