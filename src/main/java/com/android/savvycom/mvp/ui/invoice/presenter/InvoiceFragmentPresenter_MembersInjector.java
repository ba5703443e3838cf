/*
 * Sets the getLinkUploadMusicUseCase field on an InvoiceFragmentPresenter that already exists,
 * either through injectMembers using a stored provider or through the static helper with a ready
 * value. The presenter factory calls the static helper right after construction, so both routes
 * end in the same direct field assignment.
 */
package com.android.savvycom.mvp.ui.invoice.presenter;

import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragmentPresenter_MembersInjector<V extends InvoiceFragmentMVPView, I extends InvoiceFragmentMVPInteractor> implements MembersInjector<InvoiceFragmentPresenter<V, I>> {
  private final Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider;

  public InvoiceFragmentPresenter_MembersInjector(
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    this.getLinkUploadMusicUseCaseProvider = getLinkUploadMusicUseCaseProvider;
  }

  public static <V extends InvoiceFragmentMVPView, I extends InvoiceFragmentMVPInteractor> MembersInjector<InvoiceFragmentPresenter<V, I>> create(
      Provider<GetLinkUploadMusicUseCase> getLinkUploadMusicUseCaseProvider) {
    return new InvoiceFragmentPresenter_MembersInjector<V, I>(getLinkUploadMusicUseCaseProvider);
  }

  @Override
  public void injectMembers(InvoiceFragmentPresenter<V, I> instance) {
    // Takes a fresh value from the provider on every call, so injecting the same presenter twice
    // replaces the field with whatever the provider returns the second time.
    injectGetLinkUploadMusicUseCase(instance, getLinkUploadMusicUseCaseProvider.get());
  }

  public static <V extends InvoiceFragmentMVPView, I extends InvoiceFragmentMVPInteractor> void injectGetLinkUploadMusicUseCase(
      InvoiceFragmentPresenter<V, I> instance, GetLinkUploadMusicUseCase getLinkUploadMusicUseCase) {
    // Writes the field directly with no null check, which compiles only because the field is not
    // private.
    instance.getLinkUploadMusicUseCase = getLinkUploadMusicUseCase;
  }
}
