/*
 * Tells Dagger which implementation to supply for the create-post fragment's interactor and
 * presenter interfaces. Dagger builds each implementation through its own injectable constructor,
 * and these methods return that instance unchanged.
 */
package com.android.savvycom.mvp.ui.createPost.fragment

import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractorImpl
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class CreatePostFragmentModule {
  @Provides
  fun provideTemplateInteractor(interactor: CreatePostFragmentInteractorImpl): CreatePostFragmentInteractor {
    return interactor
  }

  @Provides
  fun provideTemplatePresenter(presenter: CreatePostFragmentPresenterImpl): CreatePostFragmentPresenter {
    return presenter
  }
}
