/*
 * Registers Dagger Android subcomponents so that each of the four onboarding fragments can be
 * injected. Only the OnBoardingFragment injector installs OnBoardingFragmentModule, so the
 * presenter and interactor bindings exist only inside that fragment's subcomponent.
 */
package com.android.savvycom.mvp.ui.onboarding

import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingConnectFanzFragment
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFollowCreatorFragment
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFragment
import com.android.savvycom.mvp.ui.onboarding_popup_welcome_chat.OnBoardingWelcomeChatFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnBoardingFragmentProvider {
    @ContributesAndroidInjector(modules = [OnBoardingFragmentModule::class])
    abstract fun provideOnBoardingFragment(): OnBoardingFragment

    @ContributesAndroidInjector
    abstract fun provideOnBoardingFollowCreator(): OnBoardingFollowCreatorFragment

    @ContributesAndroidInjector
    abstract fun provideOnBoardingConnectFanz(): OnBoardingConnectFanzFragment

    /**
     * With no modules listed, this fragment gets only the bindings that are visible from the
     * parent component.
     */
    @ContributesAndroidInjector
    abstract fun provideOnBoardingWelComeChat(): OnBoardingWelcomeChatFragment
}
