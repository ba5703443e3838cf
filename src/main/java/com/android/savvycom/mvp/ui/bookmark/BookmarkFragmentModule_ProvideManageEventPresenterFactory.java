/*
 * Exposes BookmarkFragmentModule's provideManageEventPresenter as a Dagger Factory for
 * BookmarkPresenter. get fetches a BookmarkPresenterImpl from the provider, passes it to the
 * module and returns the module's result. create and the constructor only store their arguments,
 * so no presenter is built until get runs.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenter;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkFragmentModule_ProvideManageEventPresenterFactory implements Factory<BookmarkPresenter> {
  private final BookmarkFragmentModule module;

  private final Provider<BookmarkPresenterImpl> presenterProvider;

  public BookmarkFragmentModule_ProvideManageEventPresenterFactory(BookmarkFragmentModule module,
      Provider<BookmarkPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookmarkPresenter get() {
    return provideManageEventPresenter(module, presenterProvider.get());
  }

  public static BookmarkFragmentModule_ProvideManageEventPresenterFactory create(
      BookmarkFragmentModule module, Provider<BookmarkPresenterImpl> presenterProvider) {
    return new BookmarkFragmentModule_ProvideManageEventPresenterFactory(module, presenterProvider);
  }

  public static BookmarkPresenter provideManageEventPresenter(BookmarkFragmentModule instance,
      BookmarkPresenterImpl presenter) {
    // The check fails fast with this message if the module returns null, because the method
    // carries no nullable marker.
    return Preconditions.checkNotNull(instance.provideManageEventPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
