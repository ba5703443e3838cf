/*
 * Sets the two use case fields of a YourAgencyPresenterImpl that has already been built.
 * injectMembers pulls one value from each stored provider and passes it to the static setters.
 * YourAgencyPresenterImpl_Factory calls those setters directly with values it has already fetched.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter;

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourAgencyPresenterImpl_MembersInjector implements MembersInjector<YourAgencyPresenterImpl> {
  private final Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public YourAgencyPresenterImpl_MembersInjector(
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.confirmDelegateRequestUseCaseProvider = confirmDelegateRequestUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  public static MembersInjector<YourAgencyPresenterImpl> create(
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new YourAgencyPresenterImpl_MembersInjector(confirmDelegateRequestUseCaseProvider, getUserProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(YourAgencyPresenterImpl instance) {
    // Each call fetches from both providers again, so injecting one presenter twice may replace
    // both use cases with different objects.
    injectConfirmDelegateRequestUseCase(instance, confirmDelegateRequestUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
  }

  public static void injectConfirmDelegateRequestUseCase(YourAgencyPresenterImpl instance,
      ConfirmDelegateRequestUseCase confirmDelegateRequestUseCase) {
    // The field is written directly and needs package access to the presenter; a null argument is
    // stored as it is.
    instance.confirmDelegateRequestUseCase = confirmDelegateRequestUseCase;
  }

  public static void injectGetUserProfileUseCase(YourAgencyPresenterImpl instance,
      GetUserProfileUseCase getUserProfileUseCase) {
    // Same direct write as for the confirm-delegate field; calling it again overwrites the earlier
    // value.
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }
}
