/*
 * Dagger Android setup that generates an injector for ListConversationFragment. Its subcomponent
 * installs ConversationListFragmentModule, so the fragment receives that module's interactor and
 * presenter bindings.
 */
package com.android.savvycom.mvp.ui.conversationlist

import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ConversationListFragmentProvide {
    @ContributesAndroidInjector(modules = [ConversationListFragmentModule::class])
    internal abstract fun provideConversationListFragmentFactory(): ListConversationFragment
}
