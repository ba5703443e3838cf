/*
 * Registers NewGroupChatFragment for Android injection, and its generated subcomponent gets the
 * bindings from NewGroupChatFragmentModule.
 */
package com.android.savvycom.mvp.ui.newGroupChat

import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewGroupChatFragmentProvider {
    @ContributesAndroidInjector(modules = [NewGroupChatFragmentModule::class])
    internal abstract fun provideNewGroupChatFragment(): NewGroupChatFragment
}
