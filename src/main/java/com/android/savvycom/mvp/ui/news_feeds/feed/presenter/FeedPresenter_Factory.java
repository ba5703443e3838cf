package com.android.savvycom.mvp.ui.news_feeds.feed.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeedPresenter_Factory<V extends FeedMVPView, I extends HomeFeedMVPInteractor> implements Factory<FeedPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public FeedPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  @Override
  public FeedPresenter<V, I> get() {
    // Constructor arguments come first. The three use-case fields are set only by the following
    // lines, so code running inside the FeedPresenter constructor would still see them as null.
    FeedPresenter<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    FeedPresenter_MembersInjector.injectReactionUseCase(instance, reactionUseCaseProvider.get());
    FeedPresenter_MembersInjector.injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    FeedPresenter_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    return instance;
  }

  public static <V extends FeedMVPView, I extends HomeFeedMVPInteractor> FeedPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new FeedPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider, reactionUseCaseProvider, countShareUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Static, so a caller holding the three values can build a presenter without providers. It does
   * no field injection, so the use-case fields stay unset unless the member injector is applied
   * afterwards.
   */
  public static <V extends FeedMVPView, I extends HomeFeedMVPInteractor> FeedPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FeedPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
