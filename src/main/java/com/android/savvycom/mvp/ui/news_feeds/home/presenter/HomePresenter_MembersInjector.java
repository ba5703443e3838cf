/*
 * Assigns the six use-case fields of an existing HomePresenter. injectMembers reads each of its
 * providers once and passes the value to the matching static setter. Each setter only writes a
 * field directly, so HomePresenter_Factory also calls them on their own right after construction.
 * The interactor, scheduler and disposable are not touched here because they come through the
 * constructor. Writes happen in a fixed order: follow, home post, hashtag post, reaction, count
 * share, bookmark.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.HashTagPostUseCase;
import com.android.savvycom.mvp.data.usecase.HomePostUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of presenters.
 */
public final class HomePresenter_MembersInjector<V extends HomeMVPView, I extends HomeFeedMVPInteractor> implements MembersInjector<HomePresenter<V, I>> {
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<HomePostUseCase> homePostUseCaseProvider;

  private final Provider<HashTagPostUseCase> hashTagPostUseCaseProvider;

  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  /**
   * Each provider is stored without calling get(), so building the injector does not create any
   * use case.
   */
  public HomePresenter_MembersInjector(Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<HomePostUseCase> homePostUseCaseProvider,
      Provider<HashTagPostUseCase> hashTagPostUseCaseProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.homePostUseCaseProvider = homePostUseCaseProvider;
    this.hashTagPostUseCaseProvider = hashTagPostUseCaseProvider;
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> MembersInjector<HomePresenter<V, I>> create(
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<HomePostUseCase> homePostUseCaseProvider,
      Provider<HashTagPostUseCase> hashTagPostUseCaseProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new HomePresenter_MembersInjector<V, I>(followUserUseCaseProvider, homePostUseCaseProvider, hashTagPostUseCaseProvider, reactionUseCaseProvider, countShareUseCaseProvider, bookmarkUseCaseProvider);
  }

  @Override
  public void injectMembers(HomePresenter<V, I> instance) {
    // If a provider throws, the fields written before it stay set and the later ones are left
    // untouched, so the presenter ends up partly injected.
    injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
    injectHomePostUseCase(instance, homePostUseCaseProvider.get());
    injectHashTagPostUseCase(instance, hashTagPostUseCaseProvider.get());
    injectReactionUseCase(instance, reactionUseCaseProvider.get());
    injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> void injectFollowUserUseCase(
      HomePresenter<V, I> instance, FollowUserUseCase followUserUseCase) {
    // Like the other setters, this writes the field directly, so the field must stay visible to
    // this package; a null argument is stored as-is with no check.
    instance.followUserUseCase = followUserUseCase;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> void injectHomePostUseCase(
      HomePresenter<V, I> instance, HomePostUseCase homePostUseCase) {
    instance.homePostUseCase = homePostUseCase;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> void injectHashTagPostUseCase(
      HomePresenter<V, I> instance, HashTagPostUseCase hashTagPostUseCase) {
    instance.hashTagPostUseCase = hashTagPostUseCase;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> void injectReactionUseCase(
      HomePresenter<V, I> instance, ReactionUseCase reactionUseCase) {
    instance.reactionUseCase = reactionUseCase;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> void injectCountShareUseCase(
      HomePresenter<V, I> instance, CountShareUseCase countShareUseCase) {
    instance.countShareUseCase = countShareUseCase;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> void injectBookmarkUseCase(
      HomePresenter<V, I> instance, BookmarkUseCase bookmarkUseCase) {
    // This is the last field written, so once it returns the presenter holds all six use cases.
    instance.bookmarkUseCase = bookmarkUseCase;
  }
}
