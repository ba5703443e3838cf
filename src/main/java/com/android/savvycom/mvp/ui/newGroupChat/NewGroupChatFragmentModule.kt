/*
 * Tells Dagger how to satisfy the group chat screen's interactor and presenter interfaces by
 * returning the concrete injectable classes, so consumers depend only on the MVP interfaces.
 */
package com.android.savvycom.mvp.ui.newGroupChat

import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatInteractor
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatMVPPresenter
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatPresenter
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatMVPView

import dagger.Module
import dagger.Provides

@Module
class NewGroupChatFragmentModule {
    @Provides
    internal fun provideProfileInteractor(interactor: NewGroupChatInteractor): NewGroupChatMVPInteractor {
        return interactor
    }

    /**
     * The presenter's type arguments must match the interface types exactly, or Dagger cannot
     * resolve this binding.
     */
    @Provides
    internal fun provideProfilePresenter(presenter: NewGroupChatPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>): NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> {
        return presenter
    }
}
