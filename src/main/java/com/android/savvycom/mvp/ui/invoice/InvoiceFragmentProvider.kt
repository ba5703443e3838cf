/*
 * Has Dagger generate an injector for InvoiceFragment whose graph includes InvoiceFragmentModule's
 * interactor and presenter bindings.
 */
package com.android.savvycom.mvp.ui.invoice

import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvoiceFragmentProvider{

    @ContributesAndroidInjector(modules = arrayOf(InvoiceFragmentModule::class))
    internal abstract fun provideInvoiceFragmentFactory(): InvoiceFragment

}
