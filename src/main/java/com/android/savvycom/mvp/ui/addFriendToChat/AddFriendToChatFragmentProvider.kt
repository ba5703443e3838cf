/*
 * Dagger module that generates an injector for AddFriendToChatFragment, using the bindings from
 * AddFriendToChatFragmentModule.
 */
package com.android.savvycom.mvp.ui.addFriendToChat

import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddFriendToChatFragmentProvider {
    @ContributesAndroidInjector(modules = [(AddFriendToChatFragmentModule::class)])
    abstract fun provideForgotPasswordFragment(): AddFriendToChatFragment
}
