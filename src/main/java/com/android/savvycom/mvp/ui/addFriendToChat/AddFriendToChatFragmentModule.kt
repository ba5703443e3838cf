/*
 * Dagger module that binds this feature's interactor and presenter interfaces to their
 * @Inject-constructed implementations. Because the presenter implementation itself takes an
 * AddFriendToChatInteractor, the first binding also supplies the second.
 */
package com.android.savvycom.mvp.ui.addFriendToChat

import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractorImpl
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenter
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class AddFriendToChatFragmentModule {
    @Provides
    fun provideTemplateInteractor(interactor: AddFriendToChatInteractorImpl): AddFriendToChatInteractor {
        return interactor
    }

    @Provides
    fun provideTemplatePresenter(presenter: AddFriendToChatPresenterImpl): AddFriendToChatPresenter {
        return presenter
    }
}
