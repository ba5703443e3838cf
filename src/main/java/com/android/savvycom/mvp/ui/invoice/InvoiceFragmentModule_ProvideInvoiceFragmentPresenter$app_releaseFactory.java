/*
 * Supplies the invoice presenter under its InvoiceFragmentMVPPresenter interface type, with the
 * view and interactor interfaces as its type arguments. get takes an InvoiceFragmentPresenter from
 * the provider and passes it to the module's provideInvoiceFragmentPresenter$app_release. It
 * returns the result after a null check. The provider yields the concrete class with the same type
 * arguments, so classes that inject this binding can depend on the interface and not on the
 * concrete presenter.
 */
package com.android.savvycom.mvp.ui.invoice;

import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory implements Factory<InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> {
  private final InvoiceFragmentModule module;

  /**
   * The type arguments must match the returned interface's arguments exactly, since a presenter
   * bound with other arguments is a different key and never reaches this factory.
   */
  private final Provider<InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> presenterProvider;

  public InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory(
      InvoiceFragmentModule module,
      Provider<InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> get() {
    // The presenter is pulled anew on each get call, so whether fragments share one presenter
    // depends on the provider's scope, not on this factory.
    return provideInvoiceFragmentPresenter$app_release(module, presenterProvider.get());
  }

  public static InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory create(
      InvoiceFragmentModule module,
      Provider<InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> presenterProvider) {
    return new InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> provideInvoiceFragmentPresenter$app_release(
      InvoiceFragmentModule instance,
      InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> presenter) {
    // A null from the module method raises a NullPointerException carrying this message, which
    // names the rule that a non-@Nullable @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideInvoiceFragmentPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
