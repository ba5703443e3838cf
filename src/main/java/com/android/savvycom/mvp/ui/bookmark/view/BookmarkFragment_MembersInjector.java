/*
 * Injects a BookmarkFragment once it exists, setting the build environment through the base
 * fragment's injector and then the bookmark presenter directly on its presenter field. The two
 * providers are captured by create, and each is read once per injectMembers call.
 */
package com.android.savvycom.mvp.ui.bookmark.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkFragment_MembersInjector implements MembersInjector<BookmarkFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BookmarkPresenter> presenterProvider;

  public BookmarkFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BookmarkPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookmarkFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BookmarkPresenter> presenterProvider) {
    return new BookmarkFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookmarkFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the presenter without a provider; the field must be visible to
   * this package for the assignment to compile.
   */
  public static void injectPresenter(BookmarkFragment instance, BookmarkPresenter presenter) {
    instance.presenter = presenter;
  }
}
