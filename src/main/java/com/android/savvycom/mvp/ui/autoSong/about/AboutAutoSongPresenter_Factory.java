/*
 * Supplies AboutAutoSongPresenter objects, which take no dependencies. One stateless factory
 * INSTANCE is returned by every create() call, while get() and newInstance each construct a new
 * presenter.
 */
package com.android.savvycom.mvp.ui.autoSong.about;

import dagger.internal.Factory;

public final class AboutAutoSongPresenter_Factory implements Factory<AboutAutoSongPresenter> {
  private static final AboutAutoSongPresenter_Factory INSTANCE = new AboutAutoSongPresenter_Factory();

  @Override
  public AboutAutoSongPresenter get() {
    return new AboutAutoSongPresenter();
  }

  public static AboutAutoSongPresenter_Factory create() {
    return INSTANCE;
  }

  public static AboutAutoSongPresenter newInstance() {
    return new AboutAutoSongPresenter();
  }
}
