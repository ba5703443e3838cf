/*
 * Dagger module for the edit-bank-info screen that binds the presenter and interactor interfaces
 * to their Impl classes. Each provider returns the instance Dagger builds through that class's
 * @Inject constructor.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info

import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractorImpl
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenter
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl
import dagger.Provides

@dagger.Module
class EditBankInfoFragmentModule {

    @Provides
    fun providePresenter(presenter: EditBankInfoPresenterImpl): EditBankInfoPresenter {
        return presenter
    }

    @Provides
    fun provideInteractor(interactor: EditBankInfoInteractorImpl): EditBankInfoInteractor {
        return interactor
    }

}
