/*
 * Binds the edit-profile fragment's interactor and presenter interfaces to their injectable
 * implementations, so Dagger supplies the Impl classes wherever the interfaces are requested in
 * the fragment subcomponent.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment

import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractor
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractorImpl
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenter
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class EditProfileFragmentModule {

    @Provides
    fun provideTemplateInteractor(interactor: EditProfileFragmentInteractorImpl): EditProfileFragmentInteractor =
        interactor

    @Provides
    fun provideTemplatePresenter(presenter: EditProfileFragmentPresenterImpl): EditProfileFragmentPresenter =
        presenter
}
