/*
 * Supplies HomeWebViewPresenter objects that need no dependencies. create returns one shared
 * factory instance, and each get call constructs a new presenter.
 */
package com.android.savvycom.mvp.ui.home_webview;

import dagger.internal.Factory;

public final class HomeWebViewPresenter_Factory implements Factory<HomeWebViewPresenter> {
  private static final HomeWebViewPresenter_Factory INSTANCE = new HomeWebViewPresenter_Factory();

  @Override
  public HomeWebViewPresenter get() {
    return newInstance();
  }

  public static HomeWebViewPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeWebViewPresenter newInstance() {
    return new HomeWebViewPresenter();
  }
}
