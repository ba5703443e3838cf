/*
 * Dagger module that binds the blocked-user presenter and interactor interfaces to their
 * implementations, so a request for either interface receives the implementation built through its
 * @Inject constructor.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user

import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractor
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractorImpl
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenter
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class BlockedUserFragmentModule {
    @Provides
    fun providePresenter(presenter: BlockedUserPresenterImpl): BlockedUserPresenter = presenter

    @Provides
    fun provideInteractor(interactor: BlockedUserInteractorImpl): BlockedUserInteractor = interactor
}
