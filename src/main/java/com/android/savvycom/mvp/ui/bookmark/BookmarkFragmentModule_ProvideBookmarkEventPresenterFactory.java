/*
 * Turns BookmarkFragmentModule's provideBookmarkEventPresenter into a Dagger Factory for the
 * BookmarkEventPresenter interface. Each get call obtains a BookmarkEventPresenterImpl from its
 * provider and hands it to the module, whose return value is what interface callers receive. The
 * static provide method does the same for callers that already hold a module and an
 * implementation.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenter;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory implements Factory<BookmarkEventPresenter> {
  private final BookmarkFragmentModule module;

  private final Provider<BookmarkEventPresenterImpl> presenterProvider;

  public BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory(BookmarkFragmentModule module,
      Provider<BookmarkEventPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookmarkEventPresenter get() {
    return provideBookmarkEventPresenter(module, presenterProvider.get());
  }

  public static BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory create(
      BookmarkFragmentModule module, Provider<BookmarkEventPresenterImpl> presenterProvider) {
    return new BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory(module, presenterProvider);
  }

  public static BookmarkEventPresenter provideBookmarkEventPresenter(BookmarkFragmentModule instance,
      BookmarkEventPresenterImpl presenter) {
    // checkNotNull turns a null return from the module into an immediate exception that carries
    // this message.
    return Preconditions.checkNotNull(instance.provideBookmarkEventPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
