/*
 * Makes Dagger generate an injector for MemberListChatFragment, installing
 * MemberListChatFragmentModule so the fragment's presenter and interactor can be resolved.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat

import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MemberListChatFragmentProvider {
    @ContributesAndroidInjector(modules = [MemberListChatFragmentModule::class])
    internal abstract fun provideMemberListChatFragment(): MemberListChatFragment
}
