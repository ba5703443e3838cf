/*
 * Constructs a CreateTierPresenter from a TierUseCase and an UploadFileManagerHelper. Both come
 * from providers on each get(), and each get() builds a new presenter through newInstance.
 */
package com.android.savvycom.mvp.ui.tier.create;

import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTierPresenter_Factory implements Factory<CreateTierPresenter> {
  private final Provider<TierUseCase> tierUseCaseProvider;

  private final Provider<UploadFileManagerHelper> uploadFileManagerProvider;

  public CreateTierPresenter_Factory(Provider<TierUseCase> tierUseCaseProvider,
      Provider<UploadFileManagerHelper> uploadFileManagerProvider) {
    this.tierUseCaseProvider = tierUseCaseProvider;
    this.uploadFileManagerProvider = uploadFileManagerProvider;
  }

  @Override
  public CreateTierPresenter get() {
    // Dependencies are fetched in constructor order, use case first and then the upload helper.
    return newInstance(tierUseCaseProvider.get(), uploadFileManagerProvider.get());
  }

  public static CreateTierPresenter_Factory create(Provider<TierUseCase> tierUseCaseProvider,
      Provider<UploadFileManagerHelper> uploadFileManagerProvider) {
    return new CreateTierPresenter_Factory(tierUseCaseProvider, uploadFileManagerProvider);
  }

  public static CreateTierPresenter newInstance(TierUseCase tierUseCase,
      UploadFileManagerHelper uploadFileManager) {
    return new CreateTierPresenter(tierUseCase, uploadFileManager);
  }
}
