/*
 * Dagger module that binds the conversation-setting interactor and presenter interfaces to their
 * Impl classes. Dagger builds those classes through their @Inject constructors, and the module is
 * installed only in the ConversationSettingFragment injector.
 */
package com.android.savvycom.mvp.ui.conversationSetting

import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractor
import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractorImpl
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenter
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class ConversationSettingFragmentModule {
    /**
     * Each provider returns the Impl as is, and neither it nor the Impl class carries a scope
     * annotation.
     */
    @Provides
    fun provideTemplateInteractor(interactor: ConversationSettingInteractorImpl): ConversationSettingInteractor =
        interactor

    @Provides
    fun provideTemplatePresenter(presenter: ConversationSettingPresenterImpl): ConversationSettingPresenter =
        presenter

}
