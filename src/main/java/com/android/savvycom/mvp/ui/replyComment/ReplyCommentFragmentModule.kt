/*
 * Dagger module for the reply-comment screen that exposes the concrete interactor and presenter
 * under their interface types, so any code injecting those interfaces receives these classes.
 */
package com.android.savvycom.mvp.ui.replyComment

import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentInteractor
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentMVPPresenter
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentPresenter
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentMVPView
import dagger.Module
import dagger.Provides

@Module
class ReplyCommentFragmentModule {
    @Provides
    internal fun provideTalentsInteractor(
        interactor: ReplyCommentInteractor
    ): ReplyCommentMVPInteractor = interactor

    @Provides
    internal fun provideTalentsPresenter(
        presenter: ReplyCommentPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>
    ): ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> = presenter
}
