/*
 * Declares, through Dagger's ContributesAndroidInjector, each fragment and dialog type that can be
 * injected under this module. For each abstract method Dagger generates a subcomponent and
 * registers its injector factory under the returned class. Only the return type matters, so method
 * names have no effect on the graph. The module must be included in a component for these bindings
 * to exist.
 */
package com.android.savvycom.mvp.ui.main

import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment
import com.android.savvycom.mvp.ui.notification.NotificationFragment
import com.android.savvycom.mvp.ui.report.PostReportFragment
import com.android.savvycom.mvp.ui.report.UserReportFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Creates injectors for the fragments belonging to the main activity.
 */
@Module
abstract class MainProvider {
    /**
     * No modules are passed to any annotation here, so each generated subcomponent sees only what
     * its parent component provides; a dependency missing there fails at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun provideNotificationFragmentFactory(): NotificationFragment

    @ContributesAndroidInjector
    internal abstract fun provideDialogListTierVipMembership(): ListTierVipMembershipDialog

    @ContributesAndroidInjector
    abstract fun provideBlockedUserOnSettingFragment(): BlockedUserOnSettingFragment

    @ContributesAndroidInjector
    abstract fun providePostReportFragment(): PostReportFragment

    @ContributesAndroidInjector
    abstract fun provideUserReportFragment(): UserReportFragment

    @ContributesAndroidInjector
    abstract fun provideBecomeCreatorFragment(): BecomeCreatorFragment

    /**
     * Listing the same class twice would give two factories under one map key, which Dagger
     * rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun paymentAutoSongFragment(): PaymentAutoSongFragment

    @ContributesAndroidInjector
    abstract fun planAutoSongFragment(): PlanAutoSongFragment

    @ContributesAndroidInjector
    abstract fun aboutMyPackageAutoSongFragment(): MyPackageAutoSongFragment

    @ContributesAndroidInjector
    abstract fun introduceAutoSongFragment(): IntroduceAutoSongFragment

    @ContributesAndroidInjector
    abstract fun aboutAutoSongFragment(): AboutAutoSongFragment

    @ContributesAndroidInjector
    abstract fun signUpAutoSongFragment(): SignUpAutoSongFragment

    @ContributesAndroidInjector
    abstract fun loginAutoSongFragment(): LoginAutoSongFragment

    @ContributesAndroidInjector
    abstract fun selectMusicTypeFragment(): SelectMusicTypeFragment

    @ContributesAndroidInjector
    abstract fun aboutUploadMusicWebViewFragment(): UploadMusicWebViewFragment

    @ContributesAndroidInjector
    abstract fun provideHomeWebViewFragment(): HomeWebViewFragment

    /**
     * A fragment class left out of this list, including a subclass of a listed one, has no
     * injector factory here, since lookup uses the exact class.
     */
    @ContributesAndroidInjector
    abstract fun provideClaimProfileFragment(): ClaimProfileFragment
}
