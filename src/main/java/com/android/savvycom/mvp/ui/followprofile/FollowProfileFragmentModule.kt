/*
 * Dagger module that binds the follow-profile interactor and presenter interfaces to their Impl
 * classes, so code asking for either interface receives the Impl instance Dagger creates.
 */
package com.android.savvycom.mvp.ui.followprofile

import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractor
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractorImpl
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenter
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenterImpl
import dagger.Module
import dagger.Provides

@Module
class FollowProfileFragmentModule {
    @Provides
    fun provideFollowProfileInteractor(interactor: FollowProfileInteractorImpl): FollowProfileInteractor =
        interactor

    @Provides
    fun provideFollowProfilePresenter(presenter: FollowProfilePresenterImpl): FollowProfilePresenter =
        presenter
}
