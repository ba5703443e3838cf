/*
 * Sets the profile use case field on an existing SettingPresenterImpl. injectMembers draws one
 * value from the provider per call and passes it to the static injectGetMyProfileUseCase, which
 * SettingPresenterImpl_Factory also calls directly right after construction.
 */
package com.android.savvycom.mvp.ui.setting.presenter;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenterImpl_MembersInjector implements MembersInjector<SettingPresenterImpl> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public SettingPresenterImpl_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  public static MembersInjector<SettingPresenterImpl> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SettingPresenterImpl_MembersInjector(getMyProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingPresenterImpl instance) {
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
  }

  /**
   * The assignment replaces any earlier value without a null check. The field must stay visible
   * within this package.
   */
  public static void injectGetMyProfileUseCase(SettingPresenterImpl instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }
}
