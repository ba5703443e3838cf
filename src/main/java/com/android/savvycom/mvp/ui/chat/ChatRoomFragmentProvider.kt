/*
 * Registers ChatRoomFragment with dagger-android, giving its generated injector ChatActivityModule
 * so the chat interactor and presenter resolve.
 */
package com.android.savvycom.mvp.ui.chat

import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChatRoomFragmentProvider {
    @ContributesAndroidInjector(modules = [ChatActivityModule::class])
    internal abstract fun provideChatFragmentFactory(): ChatRoomFragment
}
