/*
 * Dagger module that binds the reset-password presenter and interactor interfaces to their
 * implementation classes. Dagger constructs each implementation as the argument, and the provider
 * returns that same object typed as its interface.
 */
package savvy.com.mvpbase.ui.account.resetpassword

import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractor
import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractorImpl
import com.android.savvycom.mvp.ui.resetpassword.presenter.ResetPasswordPresenter
import com.android.savvycom.mvp.ui.resetpassword.presenter.ResetPasswordPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class ResetPasswordFragmentModule {

    @Provides
    fun provideResetPasswrodPresenter(presenter: ResetPasswordPresenterImpl): ResetPasswordPresenter {
        // There is no scope annotation on the provider, so its scope depends only on how the
        // implementation class is declared.
        return presenter
    }

    @Provides
    fun provideResetPasswordInteractor(interactor: ResetPasswordInteractorImpl): ResetPasswordInteractor {
        return interactor
    }
}
