/*
 * Binds this screen's presenter and interactor interfaces to their @Inject-constructed
 * implementations. Anything that asks Dagger for PostDetailLikePresenter or
 * PostDetailLikeInteractor gets the Impl that Dagger builds, since each provider just returns its
 * argument.
 */
package com.android.savvycom.mvp.ui.post_detail_like

import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractorImpl
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenter
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl

import dagger.Module
import dagger.Provides

@Module
class PostDetailLikeFragmentModule {
    @Provides
    fun providePostDetailLikePresenter(presenter: PostDetailLikePresenterImpl): PostDetailLikePresenter = presenter

    @Provides
    fun providePostDetailLikeInteractor(interactor: PostDetailLikeInteractorImpl): PostDetailLikeInteractor = interactor
}
