/*
 * Performs field injection for CreatorPresenterImpl: it holds a provider for
 * ConfirmDelegateRequestUseCase and writes the value into the presenter's
 * confirmDelegateRequestUseCase field. CreatorPresenterImpl_Factory calls the static injector
 * right after constructing the presenter.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter;

import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorPresenterImpl_MembersInjector implements MembersInjector<CreatorPresenterImpl> {
  private final Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider;

  public CreatorPresenterImpl_MembersInjector(
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider) {
    this.confirmDelegateRequestUseCaseProvider = confirmDelegateRequestUseCaseProvider;
  }

  public static MembersInjector<CreatorPresenterImpl> create(
      Provider<ConfirmDelegateRequestUseCase> confirmDelegateRequestUseCaseProvider) {
    return new CreatorPresenterImpl_MembersInjector(confirmDelegateRequestUseCaseProvider);
  }

  @Override
  public void injectMembers(CreatorPresenterImpl instance) {
    // Each call fetches a fresh value from the provider, so injecting the same presenter twice
    // overwrites the field with the second result.
    injectConfirmDelegateRequestUseCase(instance, confirmDelegateRequestUseCaseProvider.get());
  }

  public static void injectConfirmDelegateRequestUseCase(CreatorPresenterImpl instance,
      ConfirmDelegateRequestUseCase confirmDelegateRequestUseCase) {
    // Plain field assignment, which works only because the field is visible in this package;
    // making it private would break this line.
    instance.confirmDelegateRequestUseCase = confirmDelegateRequestUseCase;
  }
}
