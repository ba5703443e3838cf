/*
 * Builds EditBankInfoPresenterImpl in two steps. Four dependencies go through its constructor, and
 * then EditBankInfoPresenterImpl_MembersInjector writes the GetBankInfoUseCase into a field. The
 * five providers are stored at construction, and each get() call reads every one of them once. The
 * interactor arrives as the EditBankInfoInteractor interface, so whichever binding supplies it
 * decides the concrete type.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter;

import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditBankInfoPresenterImpl_Factory implements Factory<EditBankInfoPresenterImpl> {
  private final Provider<UploadFileManagerHelper> uploadFileManagerProvider;

  private final Provider<EditBankInfoInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * This provider feeds the getPayoutInfoUseCase field rather than a constructor parameter.
   */
  private final Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider;

  public EditBankInfoPresenterImpl_Factory(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<EditBankInfoInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    this.uploadFileManagerProvider = uploadFileManagerProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getPayoutInfoUseCaseProvider = getPayoutInfoUseCaseProvider;
  }

  @Override
  public EditBankInfoPresenterImpl get() {
    // Constructor arguments are fetched left to right: upload file manager, interactor, scheduler
    // provider, then composite disposable.
    EditBankInfoPresenterImpl instance = newInstance(uploadFileManagerProvider.get(), interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Field injection runs after the constructor returns, so the constructor cannot use
    // getPayoutInfoUseCase. The field is set before the instance leaves get().
    EditBankInfoPresenterImpl_MembersInjector.injectGetPayoutInfoUseCase(instance, getPayoutInfoUseCaseProvider.get());
    return instance;
  }

  public static EditBankInfoPresenterImpl_Factory create(
      Provider<UploadFileManagerHelper> uploadFileManagerProvider,
      Provider<EditBankInfoInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetBankInfoUseCase> getPayoutInfoUseCaseProvider) {
    return new EditBankInfoPresenterImpl_Factory(uploadFileManagerProvider, interactorProvider, schedulerProvider, compositeDisposableProvider, getPayoutInfoUseCaseProvider);
  }

  /**
   * Being static, this builds the presenter without providers, and the use-case field stays unset
   * until injectGetPayoutInfoUseCase runs.
   */
  public static EditBankInfoPresenterImpl newInstance(UploadFileManagerHelper uploadFileManager,
      EditBankInfoInteractor interactor, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EditBankInfoPresenterImpl(uploadFileManager, interactor, schedulerProvider, compositeDisposable);
  }
}
