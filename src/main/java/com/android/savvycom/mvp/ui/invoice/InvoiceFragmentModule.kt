/*
 * Binds the invoice screen's interactor and presenter interfaces to their concrete classes for
 * Dagger. Any injection site that asks for InvoiceFragmentMVPInteractor or the presenter interface
 * then receives the constructor-injected implementation.
 */
package com.android.savvycom.mvp.ui.invoice

import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentInteractor
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentMVPPresenter
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView
import dagger.Module
import dagger.Provides

@Module
class InvoiceFragmentModule{

    @Provides
    internal fun provideInvoiceFragmentInteractor(interactor: InvoiceFragmentInteractor): InvoiceFragmentMVPInteractor = interactor

    /**
     * Both type parameters are fixed here, so an injection site must request exactly this
     * parameterized presenter type.
     */
    @Provides
    internal fun provideInvoiceFragmentPresenter(presenter: InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>): InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> = presenter

}
