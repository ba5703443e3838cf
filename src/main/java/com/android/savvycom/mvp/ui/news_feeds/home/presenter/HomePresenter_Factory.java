/*
 * Builds a HomePresenter in two phases. It first calls the three-argument constructor with an
 * interactor, a SchedulerProvider and a CompositeDisposable, then assigns six use-case fields
 * through the static setters of HomePresenter_MembersInjector. Each of the nine providers is
 * queried once per get() call, constructor arguments first, then the fields in the order follow,
 * home post, hashtag post, reaction, count share, bookmark. Because the fields are assigned after
 * the constructor returns, the constructor itself sees all six use cases unset.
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
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory<V extends HomeMVPView, I extends HomeFeedMVPInteractor> implements Factory<HomePresenter<V, I>> {
  /**
   * This provider is typed by I, so the presenter receives the exact interactor subtype that was
   * bound.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * This and the five providers below feed field injection only; none of them reaches the
   * constructor.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<HomePostUseCase> homePostUseCaseProvider;

  private final Provider<HashTagPostUseCase> hashTagPostUseCaseProvider;

  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public HomePresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<HomePostUseCase> homePostUseCaseProvider,
      Provider<HashTagPostUseCase> hashTagPostUseCaseProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.homePostUseCaseProvider = homePostUseCaseProvider;
    this.hashTagPostUseCaseProvider = hashTagPostUseCaseProvider;
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  @Override
  public HomePresenter<V, I> get() {
    // If any provider throws here, no presenter is returned and the later providers are never
    // queried.
    HomePresenter<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // These six calls repeat what HomePresenter_MembersInjector.injectMembers does, but with this
    // factory's own providers, so a new use-case field has to be added in both places.
    HomePresenter_MembersInjector.injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
    HomePresenter_MembersInjector.injectHomePostUseCase(instance, homePostUseCaseProvider.get());
    HomePresenter_MembersInjector.injectHashTagPostUseCase(instance, hashTagPostUseCaseProvider.get());
    HomePresenter_MembersInjector.injectReactionUseCase(instance, reactionUseCaseProvider.get());
    HomePresenter_MembersInjector.injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    HomePresenter_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    // The presenter is not retained; each get() builds a new one.
    return instance;
  }

  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> HomePresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<HomePostUseCase> homePostUseCaseProvider,
      Provider<HashTagPostUseCase> hashTagPostUseCaseProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new HomePresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider, followUserUseCaseProvider, homePostUseCaseProvider, hashTagPostUseCaseProvider, reactionUseCaseProvider, countShareUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Needs no providers and sets only the three constructor arguments, leaving the six use-case
   * fields unset until the setters run.
   */
  public static <V extends HomeMVPView, I extends HomeFeedMVPInteractor> HomePresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new HomePresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
