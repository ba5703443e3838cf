/*
 * Adapts BookmarkFragmentModule's provideBookmarkEventInteractor method into a Dagger Factory for
 * BookmarkEventInteractor. get asks the provider for a BookmarkEventInteractorImpl, passes it to
 * the module method and returns the result typed as the interface. The module instance is fixed at
 * construction and shared by every get call.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory implements Factory<BookmarkEventInteractor> {
  private final BookmarkFragmentModule module;

  private final Provider<BookmarkEventInteractorImpl> interactorProvider;

  public BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory(BookmarkFragmentModule module,
      Provider<BookmarkEventInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookmarkEventInteractor get() {
    return provideBookmarkEventInteractor(module, interactorProvider.get());
  }

  public static BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory create(
      BookmarkFragmentModule module, Provider<BookmarkEventInteractorImpl> interactorProvider) {
    return new BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory(module, interactorProvider);
  }

  public static BookmarkEventInteractor provideBookmarkEventInteractor(
      BookmarkFragmentModule instance, BookmarkEventInteractorImpl interactor) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of handing null to the caller, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideBookmarkEventInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
