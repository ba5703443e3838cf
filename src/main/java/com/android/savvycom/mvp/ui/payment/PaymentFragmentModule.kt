/*
 * Dagger module for the payment fragment's injector that binds the payment interfaces to their
 * implementations. Each @Provides method takes the @Inject-built implementation and returns it
 * under its interface type, so consumers depend only on PaymentInteractor and PaymentPresenter.
 */
package com.android.savvycom.mvp.ui.payment

import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractorImpl
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenter
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl
import com.android.savvycom.mvp.ui.payment.view.PaymentView

import dagger.Module
import dagger.Provides

@Module
class PaymentFragmentModule {

    @Provides
    fun providePaymentInteractor(interactor: PaymentInteractorImpl): PaymentInteractor = interactor

    @Provides
    fun providePaymentPresenter(
        presenter: PaymentPresenterImpl<PaymentView, PaymentInteractor>
    ): PaymentPresenter<PaymentView, PaymentInteractor> = presenter

}
