/*
 * Dagger bindings for the chat screen. Each provider returns its argument, an @Inject-built
 * implementation, typed as its interface. Injection points that ask for ChatMVPInteractor or
 * ChatMVPPresenter therefore receive ChatInteractor or ChatPresenter.
 */
package com.android.savvycom.mvp.ui.chat

import com.android.savvycom.mvp.ui.chat.interator.ChatInteractor
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor
import com.android.savvycom.mvp.ui.chat.presenter.ChatMVPPresenter
import com.android.savvycom.mvp.ui.chat.presenter.ChatPresenter
import com.android.savvycom.mvp.ui.chat.view.ChatMVPView
import dagger.Module
import dagger.Provides

@Module
class ChatActivityModule {

    @Provides
    internal fun provideMainInteractor(mainInteractor: ChatInteractor)
            : ChatMVPInteractor = mainInteractor

    @Provides
    internal fun provideMainPresenter(mainPresenter: ChatPresenter<ChatMVPView, ChatMVPInteractor>)
            : ChatMVPPresenter<ChatMVPView, ChatMVPInteractor> = mainPresenter
}
