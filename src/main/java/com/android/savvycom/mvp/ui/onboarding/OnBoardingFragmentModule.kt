/*
 * Dagger module that binds the onboarding presenter and interactor interfaces to their
 * implementation classes. Code that injects OnBoardingPresenter or OnBoardingInteractor receives
 * the Imp instance that Dagger builds and passes in here.
 */
package com.android.savvycom.mvp.ui.onboarding

import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractor
import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractorImp
import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenter
import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenterImp
import dagger.Module
import dagger.Provides

@Module
class OnBoardingFragmentModule {

    @Provides
    fun provideOnBoardingPresenter(presenter: OnBoardingPresenterImp): OnBoardingPresenter =
        presenter

    @Provides
    fun provideOnBoardingInteractor(interactor: OnBoardingInteractorImp): OnBoardingInteractor =
        interactor
}
