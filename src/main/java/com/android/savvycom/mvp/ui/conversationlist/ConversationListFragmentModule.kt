/*
 * Dagger module that binds the conversation list screen's types to their interfaces. Each provider
 * takes the injected concrete class and returns it unchanged, typed as its interface. The
 * interactor is bound to ConversationListMPVInterator, and the presenter to
 * ConversationListMPVPresenter with the same view and interactor type arguments.
 */
package com.android.savvycom.mvp.ui.conversationlist

import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListInterator
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListMPVInterator
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListMPVPresenter
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListPresenter
import com.android.savvycom.mvp.ui.conversationlist.view.ConversationListMPVView

import dagger.Module
import dagger.Provides

@Module
class ConversationListFragmentModule {
    @Provides
    internal fun provideConversationListInterator(interactor: ConversationListInterator): ConversationListMPVInterator {
        return interactor
    }

    @Provides
    internal fun provideConversationListPresenter(presenter: ConversationListPresenter<ConversationListMPVView, ConversationListMPVInterator>): ConversationListMPVPresenter<ConversationListMPVView, ConversationListMPVInterator> {
        return presenter
    }


}
