/*
 * Dagger module that binds the post detail interactor and presenter interfaces to their Impl
 * classes. Anyone injecting an interface receives whatever Dagger builds for the matching Impl.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractorImpl
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenter
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class PostDetailFragmentModule {

    @Provides
    fun providePostDetailInteractor(interactor: PostDetailInteractorImpl): PostDetailInteractor = interactor

    @Provides
    fun providePostDetailFragmentPresenter(presenter: PostDetailFragmentPresenterImpl) : PostDetailFragmentPresenter = presenter
}
