/*
 * Has Dagger Android generate an injector for ChatSettingFragment that installs
 * ChatSettingFragmentModule, so its interactor and presenter bindings are available there.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat

import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChatSettingFragmentProvider {
    @ContributesAndroidInjector(modules = arrayOf(ChatSettingFragmentModule::class))
    abstract fun provideFragment(): ChatSettingFragment
}
