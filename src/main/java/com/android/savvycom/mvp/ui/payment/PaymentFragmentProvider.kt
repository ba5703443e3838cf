/*
 * Dagger module that generates injectors for PaymentFragment and PaymentSuccessfulFragment. Only
 * PaymentFragment's injector includes PaymentFragmentModule, so the successful screen gets no
 * payment presenter or interactor from it.
 */
package com.android.savvycom.mvp.ui.payment

import com.android.savvycom.mvp.ui.payment.view.PaymentFragment
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentFragmentProvider {

    @ContributesAndroidInjector(modules = [(PaymentFragmentModule::class) ])
    abstract fun providePaymentFragment(): PaymentFragment

    @ContributesAndroidInjector()
    abstract fun providePaymentSuccessfulFragment(): PaymentSuccessfulFragment

}
