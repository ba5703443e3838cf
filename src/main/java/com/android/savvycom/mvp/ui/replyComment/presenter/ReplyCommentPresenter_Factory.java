/*
 * Builds reply-comment presenters for Dagger. The three providers held here are read on every get
 * call, so each call yields a new presenter wired with whatever interactor, scheduler provider and
 * composite disposable those providers return at that moment. The static create method wraps the
 * providers in a factory. newInstance builds a presenter directly from values the caller already
 * holds, with no provider involved.
 */
package com.android.savvycom.mvp.ui.replyComment.presenter;

import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is not used to build anything here; it only carries into the presenter's type, so a presenter
 * can be bound for a specific view type.
 */
public final class ReplyCommentPresenter_Factory<V extends ReplyCommentMVPView, I extends ReplyCommentMVPInteractor> implements Factory<ReplyCommentPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ReplyCommentPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReplyCommentPresenter<V, I> get() {
    // The providers are read in constructor order: interactor, then scheduler provider, then
    // composite disposable.
    return new ReplyCommentPresenter<V, I>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ReplyCommentMVPView, I extends ReplyCommentMVPInteractor> ReplyCommentPresenter_Factory<V, I> create(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ReplyCommentPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying all three
   * collaborators.
   */
  public static <V extends ReplyCommentMVPView, I extends ReplyCommentMVPInteractor> ReplyCommentPresenter<V, I> newInstance(I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ReplyCommentPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
