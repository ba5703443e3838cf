/*
 * Fills the three use case fields of a PostDetailFragmentPresenterImpl that has already been
 * constructed. injectMembers reads each provider once per call and hands the value to a static
 * setter. The setter writes straight to the presenter's field, so those fields must be visible
 * from this package. PostDetailFragmentPresenterImpl_Factory reuses the same static setters after
 * constructor injection.
 */
package com.android.savvycom.mvp.ui.postdetail.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragmentPresenterImpl_MembersInjector implements MembersInjector<PostDetailFragmentPresenterImpl> {
  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public PostDetailFragmentPresenterImpl_MembersInjector(
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static MembersInjector<PostDetailFragmentPresenterImpl> create(
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new PostDetailFragmentPresenterImpl_MembersInjector(reactionUseCaseProvider, countShareUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all three fields with values newly taken
   * from the providers.
   */
  @Override
  public void injectMembers(PostDetailFragmentPresenterImpl instance) {
    injectReactionUseCase(instance, reactionUseCaseProvider.get());
    injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument is stored as it is.
   */
  public static void injectReactionUseCase(PostDetailFragmentPresenterImpl instance,
      ReactionUseCase reactionUseCase) {
    instance.reactionUseCase = reactionUseCase;
  }

  public static void injectCountShareUseCase(PostDetailFragmentPresenterImpl instance,
      CountShareUseCase countShareUseCase) {
    instance.countShareUseCase = countShareUseCase;
  }

  public static void injectBookmarkUseCase(PostDetailFragmentPresenterImpl instance,
      BookmarkUseCase bookmarkUseCase) {
    instance.bookmarkUseCase = bookmarkUseCase;
  }
}
