/*
 * Dagger module for the chat settings screen that binds the interactor and presenter interfaces to
 * their implementations. Dagger builds each implementation through its injected constructor, and
 * each provider method returns that same instance typed as the interface.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat

import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractor
import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractorImpl
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenter
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class ChatSettingFragmentModule{
    @Provides
    fun provideInteractor(interactor: ChatSettingInteractorImpl): ChatSettingInteractor = interactor

    @Provides
    fun providePresenter(presenter: ChatSettingPresenterImpl): ChatSettingPresenter = presenter
}
