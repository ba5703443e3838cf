/*
 * Supplies the InvoiceFragmentMVPInteractor binding. It calls
 * provideInvoiceFragmentInteractor$app_release on the held InvoiceFragmentModule, passing an
 * InvoiceFragmentInteractor taken from the stored provider. get routes through the static method,
 * which also serves callers that already hold both values.
 */
package com.android.savvycom.mvp.ui.invoice;

import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentInteractor;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory implements Factory<InvoiceFragmentMVPInteractor> {
  private final InvoiceFragmentModule module;

  private final Provider<InvoiceFragmentInteractor> interactorProvider;

  public InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory(
      InvoiceFragmentModule module, Provider<InvoiceFragmentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceFragmentMVPInteractor get() {
    // The module instance stays fixed for the life of this factory, while the interactor is pulled
    // from its provider again on every get call.
    return provideInvoiceFragmentInteractor$app_release(module, interactorProvider.get());
  }

  public static InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory create(
      InvoiceFragmentModule module, Provider<InvoiceFragmentInteractor> interactorProvider) {
    return new InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory(module, interactorProvider);
  }

  public static InvoiceFragmentMVPInteractor provideInvoiceFragmentInteractor$app_release(
      InvoiceFragmentModule instance, InvoiceFragmentInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null result fails during injection instead of later inside the
    // fragment.
    return Preconditions.checkNotNull(instance.provideInvoiceFragmentInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
