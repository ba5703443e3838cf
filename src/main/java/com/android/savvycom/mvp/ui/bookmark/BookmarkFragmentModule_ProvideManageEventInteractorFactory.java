/*
 * Wraps BookmarkFragmentModule's provideManageEventInteractor as a Dagger Factory whose product is
 * typed BookmarkInteractor. get pulls a BookmarkInteractorImpl from the provider and routes it
 * through the module, so any adaptation the module applies is kept. The module passed to the
 * constructor or to create is reused for every call.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkFragmentModule_ProvideManageEventInteractorFactory implements Factory<BookmarkInteractor> {
  private final BookmarkFragmentModule module;

  private final Provider<BookmarkInteractorImpl> interactorProvider;

  public BookmarkFragmentModule_ProvideManageEventInteractorFactory(BookmarkFragmentModule module,
      Provider<BookmarkInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookmarkInteractor get() {
    return provideManageEventInteractor(module, interactorProvider.get());
  }

  public static BookmarkFragmentModule_ProvideManageEventInteractorFactory create(
      BookmarkFragmentModule module, Provider<BookmarkInteractorImpl> interactorProvider) {
    return new BookmarkFragmentModule_ProvideManageEventInteractorFactory(module, interactorProvider);
  }

  public static BookmarkInteractor provideManageEventInteractor(BookmarkFragmentModule instance,
      BookmarkInteractorImpl interactor) {
    // If the module method returns null, this throws with the given message rather than yielding a
    // null binding.
    return Preconditions.checkNotNull(instance.provideManageEventInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
