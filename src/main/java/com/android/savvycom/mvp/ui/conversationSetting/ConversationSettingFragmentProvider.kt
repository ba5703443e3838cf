/*
 * Dagger module that generates an Android injector for ConversationSettingFragment. Its
 * subcomponent includes ConversationSettingFragmentModule, so the fragment can receive the
 * presenter and interactor bindings.
 */
package com.android.savvycom.mvp.ui.conversationSetting

import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ConversationSettingFragmentProvider {
    @ContributesAndroidInjector(
        modules = [ConversationSettingFragmentModule::class]
    )
    abstract fun provideConversationSettingFragment(): ConversationSettingFragment

}
