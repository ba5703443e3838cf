/*
 * Dagger module that binds the social-account interactor and presenter implementations to their
 * interfaces. Dagger builds each implementation through its @Inject constructor. The presenter's
 * constructor needs the BaseSocialAccountInteractor binding supplied here, so the presenter is
 * provided with BaseSocialAccountView and BaseSocialAccountInteractor fixed as its type arguments.
 */
package com.android.savvycom.mvp.ui.basesocialaccount

import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractorImpl
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView
import dagger.Module
import dagger.Provides

@Module
class BaseSocialAccountModule {
    @Provides
    fun provideBaseSocialAccountInteractor(interactor: BaseSocialAccountInteractorImpl): BaseSocialAccountInteractor =
        interactor

    @Provides
    fun provideBaseSocialAccountPresenter(presenter: BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor>):
            BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor> = presenter
}
