/*
 * Creates PaymentAutoSongPresenter objects that have no dependencies. One shared factory serves
 * every request, and each get() still returns a new presenter.
 */
package com.android.savvycom.mvp.ui.autoSong.payment;

import dagger.internal.Factory;

public final class PaymentAutoSongPresenter_Factory implements Factory<PaymentAutoSongPresenter> {
  @Override
  public PaymentAutoSongPresenter get() {
    return newInstance();
  }

  public static PaymentAutoSongPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentAutoSongPresenter newInstance() {
    return new PaymentAutoSongPresenter();
  }

  /**
   * The holder class builds the shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PaymentAutoSongPresenter_Factory INSTANCE = new PaymentAutoSongPresenter_Factory();
  }
}
