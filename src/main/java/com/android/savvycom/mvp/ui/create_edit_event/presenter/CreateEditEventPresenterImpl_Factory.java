/*
 * Builds CreateEditEventPresenterImpl from an upload-file manager helper, the event interactor, a
 * scheduler provider and a CompositeDisposable. get() resolves all four from their Providers at
 * construction time and passes them in constructor order, while newInstance takes ready instances.
 * The interactor is requested by its interface, the same type the interactor module factory
 * provides. The presenter module factory takes this concrete class as input.
 */
package com.android.savvycom.mvp.ui.create_edit_event.presenter;

import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateEditEventPresenterImpl_Factory implements Factory<CreateEditEventPresenterImpl> {
  private final Provider<UploadFileManagerHelper> uploadFileManagerProvider;

  private final Provider<CreateEditEventInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The CompositeDisposable also comes through a Provider, so whether each presenter gets its own
   * container depends on how that provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateEditEventPresenterImpl_Factory(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<CreateEditEventInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.uploadFileManagerProvider = uploadFileManagerProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CreateEditEventPresenterImpl get() {
    return new CreateEditEventPresenterImpl(uploadFileManagerProvider.get(), interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static CreateEditEventPresenterImpl_Factory create(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<CreateEditEventInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateEditEventPresenterImpl_Factory(uploadFileManagerProvider, interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static CreateEditEventPresenterImpl newInstance(
      UploadFileManagerHelper uploadFileManager, CreateEditEventInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new CreateEditEventPresenterImpl(uploadFileManager, interactor, schedulerProvider, compositeDisposable);
  }
}
