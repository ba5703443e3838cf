/*
 * Binds the verify-email interactor and presenter interfaces to their implementations for Dagger.
 * Any class that asks for VerifyEmailInteractor or VerifyEmailFragmentPresenter gets the Impl that
 * Dagger builds through its @Inject constructor.
 */
package com.android.savvycom.mvp.ui.verifyEmail

import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractor
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractorImpl
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenter
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class VerifyEmailFragmentModule {
    @Provides
    fun provideOtpInteractor(interactor: VerifyEmailInteractorImpl): VerifyEmailInteractor {
        return interactor
    }

    @Provides
    fun provideOtpFragmentPresenter(presenter: VerifyEmailFragmentPresenterImpl): VerifyEmailFragmentPresenter {
        return presenter
    }
}
