/*
 * Supplies the Dagger bindings for the group-chat member list screen. Each provider takes the
 * injectable concrete class and returns it as its MVP interface, so the fragment's presenter
 * resolves to MemberListChatPresenter and the presenter's interactor to MemberListChatInteractor.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat

import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatInteractor
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatMVPPresenter
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatPresenter
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatMVPView
import dagger.Module
import dagger.Provides

@Module
class MemberListChatFragmentModule {

    @Provides
    internal fun provideMemberListChatInteractor(interactor: MemberListChatInteractor): MemberListChatMVPInteractor {
        return interactor
    }

    /**
     * The type parameters are fixed to the view and interactor interfaces, matching the fragment's
     * injected presenter field.
     */
    @Provides
    internal fun provideMemberListChatPresenter(presenter: MemberListChatPresenter<MemberListChatMVPView, MemberListChatMVPInteractor>)
            : MemberListChatMVPPresenter<MemberListChatMVPView, MemberListChatMVPInteractor> {
        return presenter
    }

}
