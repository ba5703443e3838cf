/*
 * Builds PostDetailLikePresenterImpl objects for Dagger in two stages. The interactor, scheduler
 * provider and composite disposable go through the constructor, and the follow-user use case is
 * then written into a field through the members injector's static helper. Each get() call asks
 * every provider again, so whether presenters share dependencies depends on how those providers
 * are scoped.
 */
package com.android.savvycom.mvp.ui.post_detail_like.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostDetailLikePresenterImpl_Factory implements Factory<PostDetailLikePresenterImpl> {
  private final Provider<PostDetailLikeInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Kept apart from the other three because its value is set on a field after construction, not
   * passed to the constructor.
   */
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public PostDetailLikePresenterImpl_Factory(
      Provider<PostDetailLikeInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  @Override
  public PostDetailLikePresenterImpl get() {
    // Only three of the four dependencies reach the constructor, so the object returned here is
    // still missing its use case.
    PostDetailLikePresenterImpl instance =
        newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // This must run after construction because it writes into the new instance; a presenter made
    // through newInstance alone keeps followUserUseCase at the Java default of null.
    PostDetailLikePresenterImpl_MembersInjector.injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PostDetailLikePresenterImpl_Factory create(
      Provider<PostDetailLikeInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new PostDetailLikePresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, followUserUseCaseProvider);
  }

  public static PostDetailLikePresenterImpl newInstance(
      PostDetailLikeInteractor interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PostDetailLikePresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
