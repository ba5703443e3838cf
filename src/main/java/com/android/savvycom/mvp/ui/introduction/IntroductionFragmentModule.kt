/*
 * Lets the introduction screen ask for its presenter and interactor by interface.
 * IntroductionPresenterImp in turn asks for IntroductionInteractor, which the second method
 * supplies as IntroductionInteractorImp.
 */
package com.android.savvycom.mvp.ui.introduction

import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractor
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractorImp
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenter
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenterImp
import dagger.Module
import dagger.Provides

/**
 * Binds the introduction interfaces to their implementations.
 */
@Module
class IntroductionFragmentModule {

    /**
     * No scope is set here, so each injection gets whatever instance Dagger builds for that
     * request.
     */
    @Provides
    fun provideIntroductionPresenter(presenter: IntroductionPresenterImp): IntroductionPresenter =
        presenter

    @Provides
    fun provideIntroductionInteractor(interactor: IntroductionInteractorImp): IntroductionInteractor =
        interactor
}
