/*
 * Sets the three use-case fields of an existing FeedPresenter: reaction, share count and bookmark.
 * injectMembers pulls one value from each provider in that order and assigns each through the
 * matching static helper. FeedPresenter_Factory calls the same helpers, so construction and later
 * injection set these fields the same way.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPresenter_MembersInjector<V extends FeedMVPView, I extends HomeFeedMVPInteractor> implements MembersInjector<FeedPresenter<V, I>> {
  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public FeedPresenter_MembersInjector(Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static <V extends FeedMVPView, I extends HomeFeedMVPInteractor> MembersInjector<FeedPresenter<V, I>> create(
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new FeedPresenter_MembersInjector<V, I>(reactionUseCaseProvider, countShareUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Overwrites any values already in the fields. Calling it twice on one presenter replaces all
   * three use cases with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FeedPresenter<V, I> instance) {
    injectReactionUseCase(instance, reactionUseCaseProvider.get());
    injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }

  /**
   * Direct field assignment, so reactionUseCase must not be private. No null check is made here,
   * so a null value is stored as given.
   */
  public static <V extends FeedMVPView, I extends HomeFeedMVPInteractor> void injectReactionUseCase(
      FeedPresenter<V, I> instance, ReactionUseCase reactionUseCase) {
    instance.reactionUseCase = reactionUseCase;
  }

  /**
   * Same pattern as injectReactionUseCase, applied to the countShareUseCase field.
   */
  public static <V extends FeedMVPView, I extends HomeFeedMVPInteractor> void injectCountShareUseCase(
      FeedPresenter<V, I> instance, CountShareUseCase countShareUseCase) {
    instance.countShareUseCase = countShareUseCase;
  }

  /**
   * Same pattern again, for the bookmarkUseCase field.
   */
  public static <V extends FeedMVPView, I extends HomeFeedMVPInteractor> void injectBookmarkUseCase(
      FeedPresenter<V, I> instance, BookmarkUseCase bookmarkUseCase) {
    instance.bookmarkUseCase = bookmarkUseCase;
  }
}
