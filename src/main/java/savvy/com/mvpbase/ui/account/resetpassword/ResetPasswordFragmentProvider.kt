/*
 * Dagger-Android module that generates a subcomponent injector for ResetPasswordFragment,
 * installing ResetPasswordFragmentModule so the fragment's injected presenter and interactor
 * resolve to those implementations.
 */
package savvy.com.mvpbase.ui.account.resetpassword

import com.android.savvycom.mvp.ui.resetpassword.view.ResetPasswordFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ResetPasswordFragmentProvider {
    @ContributesAndroidInjector(modules = [ResetPasswordFragmentModule::class])
    abstract fun provideForgotPasswordFragment(): ResetPasswordFragment

}
