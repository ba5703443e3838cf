/*
 * Dagger module that binds the location-search presenter and interactor interfaces to their
 * constructor-injected implementations. Code that asks for SearchLocalPresenter or
 * SearchLocalInteractor gets the Impl class. Each provider returns the instance Dagger built, so
 * construction and dependencies come from the Impl constructors.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractorImpl
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class SearchLocalFragmentModule {

    @Provides
    fun provideSearchLocalPresenter(presenter: SearchLocalPresenterImpl): SearchLocalPresenter {
        return presenter
    }

    @Provides
    fun provideSearchLocalInteractor(interactor: SearchLocalInteractorImpl): SearchLocalInteractor {
        return interactor
    }
}
