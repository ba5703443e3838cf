/*
 * Injects a BookmarkEventFragment after it has been created. The build environment goes through
 * the base fragment's injector, and the bookmark-event presenter is written straight into the
 * fragment's presenter field. Both values come from providers held since create, and each
 * injectMembers call asks each provider once.
 */
package com.android.savvycom.mvp.ui.bookmark.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkEventFragment_MembersInjector implements MembersInjector<BookmarkEventFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BookmarkEventPresenter> presenterProvider;

  public BookmarkEventFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BookmarkEventPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookmarkEventFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BookmarkEventPresenter> presenterProvider) {
    return new BookmarkEventFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookmarkEventFragment instance) {
    // The base fragment's build environment is set before the presenter, so it is already present
    // when the presenter field is assigned.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookmarkEventFragment instance,
      BookmarkEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
