/*
 * Registers an injector factory for PaymentAutoSongFragment in Dagger's class-keyed map of
 * AndroidInjector factories, so dagger.android can find and inject that fragment from its class.
 * The injection is done by the subcomponent declared below, whose factory is the map value.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for {@link com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment}
 */
@dagger.Module(
    subcomponents = MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent.class
)
public abstract class MainProvider_PaymentAutoSongFragment {
  /**
   * Private: this abstract module only declares bindings and is never instantiated.
   */
  private MainProvider_PaymentAutoSongFragment() {}

  /**
   * The fragment class is the key; if another module in the same component uses it too, Dagger
   * reports a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentAutoSongFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentAutoSongFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment}
   */
  @Subcomponent
  public interface PaymentAutoSongFragmentSubcomponent extends AndroidInjector<PaymentAutoSongFragment> {
    /**
     * Builds the subcomponent for one fragment instance via the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentAutoSongFragment> {}
  }
}
