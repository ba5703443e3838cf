/*
 * Assigns the getLinkUploadMusicUseCase field of a PaymentPresenterImpl. injectMembers fetches the
 * use case from the held provider before assigning it. The static injectGetLinkUploadMusicUseCase
 * lets PaymentPresenterImpl_Factory set the field right after construction. The generic bounds
 * mirror the presenter's own.
 */
package com.android.savvycom.mvp.ui.payment.presenter;

import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.view.PaymentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenterImpl_MembersInjector<V extends PaymentView, I extends PaymentInteractor> implements MembersInjector<PaymentPresenterImpl<V, I>> {
  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  public PaymentPresenterImpl_MembersInjector(
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
  }

  public static <V extends PaymentView, I extends PaymentInteractor> MembersInjector<PaymentPresenterImpl<V, I>> create(
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    return new PaymentPresenterImpl_MembersInjector<V, I>(getLinkUploadMusicUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentPresenterImpl<V, I> instance) {
    // A use case is fetched from the provider on each call, so injecting the same presenter twice
    // can replace its earlier use case.
    injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
  }

  public static <V extends PaymentView, I extends PaymentInteractor> void injectGetLinkUploadMusicUseCase(
      PaymentPresenterImpl<V, I> instance,
      GetLinkUploadMusicUseCase getLinkUploadMusicUseCase) {
    // This is a direct field write, so the field must be visible from this package. No null check
    // is made, so whatever value is passed is stored as is.
    instance.getLinkUploadMusicUseCase = getLinkUploadMusicUseCase;
  }
}
