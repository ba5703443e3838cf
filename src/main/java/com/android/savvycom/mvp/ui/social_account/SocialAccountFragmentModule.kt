/*
 * Tells Dagger which concrete classes to supply when the social account screen's graph asks for
 * the interactor or presenter interface.
 */
package com.android.savvycom.mvp.ui.social_account

import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractor
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractorImpl
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenter
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class SocialAccountFragmentModule {
    @Provides
    fun provideSocialAccountInteractor(interactor: SocialAccountInteractorImpl): SocialAccountInteractor = interactor

    @Provides
    fun provideSocialAccountPresenter(presenter: SocialAccountPresenterImpl): SocialAccountPresenter = presenter
}
