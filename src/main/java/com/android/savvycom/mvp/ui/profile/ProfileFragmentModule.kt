/*
 * Dagger module binding the profile screen's interactor and presenter interfaces to their Impl
 * classes. Whoever asks for ProfileFragmentInteractor or ProfileFragmentPresenter receives the
 * Impl instance that Dagger injects through its constructor.
 */
package com.android.savvycom.mvp.ui.profile

import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractorImpl
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenter
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class ProfileFragmentModule {
    @Provides
    fun provideTemplateInteractor(interactor: ProfileFragmentInteractorImpl): ProfileFragmentInteractor =
        interactor

    @Provides
    fun provideTemplatePresenter(presenter: ProfileFragmentPresenterImpl): ProfileFragmentPresenter =
        presenter
}
