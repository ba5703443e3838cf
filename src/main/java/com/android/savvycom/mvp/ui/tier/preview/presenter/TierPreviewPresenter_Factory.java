/*
 * Builds TierPreviewPresenter instances for Dagger, generic over the view type V and the
 * interactor type I. Four providers are read on each get: upload file manager, interactor,
 * scheduler provider and composite disposable. Their values go to the presenter constructor in
 * that order. Nothing is cached here, so each get yields a new presenter, which is how the
 * module's presenter binding receives a concrete presenter.
 */
package com.android.savvycom.mvp.ui.tier.preview.presenter;

import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TierPreviewPresenter_Factory<V extends TierPreviewMVPView, I extends TierPreviewMVPInteractor>
    implements Factory<TierPreviewPresenter<V, I>> {
  private final Provider<UploadFileManagerHelper> uploadFileManagerProvider;

  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The composite disposable comes from a provider too, so whether presenters share one disposable
   * container depends on that provider's scope.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TierPreviewPresenter_Factory(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.uploadFileManagerProvider = uploadFileManagerProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TierPreviewPresenter<V, I> get() {
    // Providers are read left to right, so a provider that throws stops the later ones from being
    // read and no presenter is built.
    return newInstance(uploadFileManagerProvider.get(), interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Type arguments are inferred at the call site; a single factory instance always builds
   * presenters with the same V and I.
   */
  public static <V extends TierPreviewMVPView, I extends TierPreviewMVPInteractor> TierPreviewPresenter_Factory<V, I> create(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TierPreviewPresenter_Factory<V, I>(uploadFileManagerProvider, interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Static constructor call for callers that already hold all four dependencies; the argument
   * order must match the TierPreviewPresenter constructor.
   */
  public static <V extends TierPreviewMVPView, I extends TierPreviewMVPInteractor> TierPreviewPresenter<V, I> newInstance(
      UploadFileManagerHelper uploadFileManager, I interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TierPreviewPresenter<V, I>(uploadFileManager, interactor, schedulerProvider, compositeDisposable);
  }
}
