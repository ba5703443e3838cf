/*
 * Registers the balance and edit-bank-info fragments with dagger.android, which generates an
 * injector for each fragment. Each injector installs that fragment's own module, so each fragment
 * resolves its presenter and interactor from its own bindings.
 */
package com.android.savvycom.mvp.ui.balance.my_balance

import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BalanceFragmentProvider {
    @ContributesAndroidInjector(modules = [BalanceFragmentModule::class])
    abstract fun provideBalanceFragment(): BalanceFragment

    @ContributesAndroidInjector(modules = [EditBankInfoFragmentModule::class])
    abstract fun provideEditBankInfoFragment(): EditBankInfoFragment
}
