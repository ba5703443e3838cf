/*
 * Dagger module that binds the two bookmark interactor interfaces and the two presenter interfaces
 * to their Impl classes. Each provider returns its argument unchanged, so Dagger builds the Impl
 * through its @Inject constructor and hands it out wherever the interface is asked for.
 */
package com.android.savvycom.mvp.ui.bookmark

import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractorImpl
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractorImpl
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenter
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenterImpl
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenter
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class BookmarkFragmentModule {

    @Provides
    fun provideManageEventInteractor(interactor: BookmarkInteractorImpl): BookmarkInteractor =
        interactor

    @Provides
    fun provideManageEventPresenter(presenter: BookmarkPresenterImpl): BookmarkPresenter =
        presenter

    /**
     * The event interactor and event presenter are bound separately from the plain bookmark pair,
     * so a fragment can inject either pair.
     */
    @Provides
    fun provideBookmarkEventInteractor(interactor: BookmarkEventInteractorImpl): BookmarkEventInteractor =
        interactor

    @Provides
    fun provideBookmarkEventPresenter(presenter: BookmarkEventPresenterImpl): BookmarkEventPresenter =
        presenter
}
