/*
 * Builds PostDetailFragmentPresenterImpl instances for Dagger in two stages. get() first calls the
 * three-argument constructor through newInstance with the interactor, scheduler provider and
 * composite disposable. It then sets the reaction, share-count and bookmark use cases as fields
 * through the static helpers of PostDetailFragmentPresenterImpl_MembersInjector. The six providers
 * are only read inside get(), so every call builds a new presenter and pulls a value from each
 * provider.
 */
package com.android.savvycom.mvp.ui.postdetail.presenter;

import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostDetailFragmentPresenterImpl_Factory implements Factory<PostDetailFragmentPresenterImpl> {
  private final Provider<PostDetailInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  public PostDetailFragmentPresenterImpl_Factory(Provider<PostDetailInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
  }

  @Override
  public PostDetailFragmentPresenterImpl get() {
    // Constructor injection comes first because the injector helpers write into an existing
    // object, so the use case fields are filled only after the constructor has returned and the
    // constructor cannot rely on them.
    PostDetailFragmentPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // Each provider's get() runs just before its own assignment, in the order reaction, share
    // count, bookmark.
    PostDetailFragmentPresenterImpl_MembersInjector.injectReactionUseCase(instance, reactionUseCaseProvider.get());
    PostDetailFragmentPresenterImpl_MembersInjector.injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    PostDetailFragmentPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers and calls none of them, so nothing is resolved until get().
   */
  public static PostDetailFragmentPresenterImpl_Factory create(
      Provider<PostDetailInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider) {
    return new PostDetailFragmentPresenterImpl_Factory(interactorProvider, schedulerProvider, disposableProvider, reactionUseCaseProvider, countShareUseCaseProvider, bookmarkUseCaseProvider);
  }

  /**
   * Skips the field injection step, so a caller using it directly must set the three use case
   * fields itself, for example through the members injector.
   */
  public static PostDetailFragmentPresenterImpl newInstance(PostDetailInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new PostDetailFragmentPresenterImpl(interactor, schedulerProvider, disposable);
  }
}
