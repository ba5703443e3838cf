/*
 * Sets the two use-case fields of a PendingRequestPresenterImpl that already exists.
 * injectMembers() reads both providers itself. The static inject methods take ready values and are
 * the path the presenter factory uses after it constructs an instance. Because the fields are
 * assigned directly, they must be visible to this package.
 */
package com.android.savvycom.mvp.ui.pending_request.presenter;

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingRequestPresenterImpl_MembersInjector implements MembersInjector<PendingRequestPresenterImpl> {
  private final Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public PendingRequestPresenterImpl_MembersInjector(
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.confirmDelegateRequestUseCaseProvider = confirmDelegateRequestUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  public static MembersInjector<PendingRequestPresenterImpl> create(
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new PendingRequestPresenterImpl_MembersInjector(confirmDelegateRequestUseCaseProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Sets the confirm-request use case first and the user-profile use case second. Each provider is
   * read once per call, and calling again on the same presenter replaces both fields.
   */
  @Override
  public void injectMembers(PendingRequestPresenterImpl instance) {
    injectConfirmDelegateRequestUseCase(instance, confirmDelegateRequestUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectConfirmDelegateRequestUseCase(PendingRequestPresenterImpl instance,
      ConfirmDelegateRequestUseCase confirmDelegateRequestUseCase) {
    instance.confirmDelegateRequestUseCase = confirmDelegateRequestUseCase;
  }

  public static void injectGetUserProfileUseCase(PendingRequestPresenterImpl instance,
      GetUserProfileUseCase getUserProfileUseCase) {
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }
}
