/*
 * Tells Dagger to satisfy the balance screen's BalanceInteractor and BalancePresenter interfaces
 * with their @Inject-constructed implementations, so the screen's code depends only on the
 * interfaces.
 */
package com.android.savvycom.mvp.ui.balance.my_balance

import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractorImpl
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenter
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl

import dagger.Module
import dagger.Provides

@Module
class BalanceFragmentModule {
    @Provides
    fun provideManageEventInteractor(interactor: BalanceInteractorImpl): BalanceInteractor {
        return interactor
    }

    @Provides
    fun provideManageEventPresenter(presenter: BalancePresenterImpl): BalancePresenter {
        return presenter
    }
}
