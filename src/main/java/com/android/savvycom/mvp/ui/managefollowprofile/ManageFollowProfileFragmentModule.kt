/*
 * Binds this screen's interfaces to their concrete classes for Dagger. Each provider method takes
 * the injected implementation and returns it typed as its interface, so code in the fragment's
 * subcomponent can ask for the interactor or presenter by interface alone.
 */
package com.android.savvycom.mvp.ui.managefollowprofile

import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractorImpl
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenter
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl
import dagger.Module
import dagger.Provides

@Module
class ManageFollowProfileFragmentModule {
    @Provides
    fun provideManageFollowProfileInteractor(interactor: ManageFollowProfileInteractorImpl): ManageFollowProfileInteractor =
        interactor

    @Provides
    fun provideManageFollowProfilePresenter(presenter: ManageFollowProfilePresenterImpl): ManageFollowProfilePresenter =
        presenter

}
