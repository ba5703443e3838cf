/*
 * Assembles CreatePostFragmentPresenterImpl in two steps. First the constructor receives the
 * upload file manager, the interactor, the scheduler provider and a CompositeDisposable. Then the
 * creator-tier use case is written into a field through
 * CreatePostFragmentPresenterImpl_MembersInjector. Each get() resolves all five providers and
 * returns a new presenter, so that field is already set before any caller sees the instance.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter;

import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreatePostFragmentPresenterImpl_Factory implements Factory<CreatePostFragmentPresenterImpl> {
  private final Provider<UploadFileManagerHelper> uploadFileManagerProvider;

  private final Provider<CreatePostFragmentInteractor> activityInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Source of the CompositeDisposable given to each presenter; whether presenters share one
   * depends on how this provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<CreatorTierUseCase> creatorTierUseCaseProvider;

  public CreatePostFragmentPresenterImpl_Factory(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<CreatePostFragmentInteractor> activityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider) {
    this.uploadFileManagerProvider = uploadFileManagerProvider;
    this.activityInteractorProvider = activityInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.creatorTierUseCaseProvider = creatorTierUseCaseProvider;
  }

  @Override
  public CreatePostFragmentPresenterImpl get() {
    // Constructor arguments are resolved first and creatorTierUseCase stays null until the next
    // line runs, so the constructor cannot rely on that field.
    CreatePostFragmentPresenterImpl instance = new CreatePostFragmentPresenterImpl(uploadFileManagerProvider.get(), activityInteractorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    CreatePostFragmentPresenterImpl_MembersInjector.injectCreatorTierUseCase(instance, creatorTierUseCaseProvider.get());
    return instance;
  }

  public static CreatePostFragmentPresenterImpl_Factory create(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<CreatePostFragmentInteractor> activityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider) {
    return new CreatePostFragmentPresenterImpl_Factory(uploadFileManagerProvider, activityInteractorProvider, schedulerProvider, disposableProvider, creatorTierUseCaseProvider);
  }

  /**
   * Returns a presenter whose creatorTierUseCase field is still unset; a caller using this must
   * inject it, for example with
   * CreatePostFragmentPresenterImpl_MembersInjector.injectCreatorTierUseCase, before the presenter
   * needs it.
   */
  public static CreatePostFragmentPresenterImpl newInstance(
      UploadFileManagerHelper uploadFileManager,
      CreatePostFragmentInteractor activityInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new CreatePostFragmentPresenterImpl(uploadFileManager, activityInteractor, schedulerProvider, disposable);
  }
}
