/*
 * Tells Dagger how to build an injector for each of four activities: splash, onboarding,
 * introduction and main. For each method annotated with ContributesAndroidInjector, Dagger
 * generates a subcomponent for the returned activity type. It registers that subcomponent's
 * factory in the injector map that AndroidInjectionModule supplies, so AppComponent, which
 * includes this module, can inject that activity when asked. The modules named in an annotation
 * are installed only in that activity's subcomponent. Their bindings are therefore visible to that
 * activity and to anything injected beneath it, and never to the sibling activities.
 */
package com.android.savvycom.mvp.di.builder

import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider
import com.android.savvycom.mvp.ui.chat.ChatRoomFragmentProvider
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentProvider
import com.android.savvycom.mvp.ui.conversationlist.ConversationListFragmentProvide
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentProvider
import com.android.savvycom.mvp.ui.creator_event.CreatorFragmentProvider
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentProvider
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentProvider
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentProvider
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentProvider
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentModule
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentProvider
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentProvider
import com.android.savvycom.mvp.ui.main.MainActivityModule
import com.android.savvycom.mvp.ui.main.MainProvider
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentProvider
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentProvider
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentProvider
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentProvider
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentProvider
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentProvider
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentProvider
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentProvider
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentModule
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentProvider
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentProvider
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentProvider
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider
import com.android.savvycom.mvp.ui.profile.ProfileFragmentProvider
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentProvider
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentProvider
import com.android.savvycom.mvp.ui.request_sent.RequestSentFragmentProvider
import com.android.savvycom.mvp.ui.search.SearchFragmentProvider
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider
import com.android.savvycom.mvp.ui.setting.SettingFragmentProvider
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentProvider
import com.android.savvycom.mvp.ui.splash.SplashActivityModule
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragmentProvider
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentProvider
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Builder activity
 */
@Module
abstract class ActivityBuilder {

    /**
     * The splash subcomponent installs only SplashActivityModule. Anything else it injects must
     * come from the app-level graph that AppComponent builds, which every subcomponent inherits.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    abstract fun bindSplashActivity(): SplashMVPActivity

    /**
     * Onboarding and introduction each pair a fragment module with a fragment provider, scoped to
     * that activity alone. A screen added inside one of these activities must be registered in its
     * own list here, not on MainActivity.
     */
    @ContributesAndroidInjector(modules = [OnBoardingFragmentModule::class, OnBoardingFragmentProvider::class])
    abstract fun bindOnBoardingActivity(): OnBoardingActivity

    @ContributesAndroidInjector(modules = [IntroductionFragmentModule::class, IntroductionFragmentProvider::class])
    abstract fun bindIntroductionActivity(): IntroductionActivity

    /**
     * MainActivity's subcomponent installs most of the app's screen modules. A screen opened
     * inside MainActivity whose module is not in this array has no injector in this subcomponent,
     * so adding a screen means adding its module here. All of these modules share one
     * subcomponent, so two of them binding the same unqualified type would be a duplicate binding,
     * which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class,
        HomeFragmentProvider::class,
        FeedFragmentProvider::class,
        ProfileFragmentProvider::class,
        PostDetailFragmentProvider::class,
        EventCalendarFragmentProvider::class,
        FollowProfileFragmentProvider::class,
        ManageAgencyFragmentProvider::class,
        ManageCreatorFragmentProvider::class,
        UpgradeLevelCreatorFragmentProvider::class,
        SocialAccountFragmentProvider::class,
        PendingRequestFragmentProvider::class,
        RequestSentFragmentProvider::class,
        BecomeSuperfanzFragmentProvider::class,
        CreateEditEventFragmentProvider::class,
        EventListFragmentProvider::class,
        EventDetailFragmentProvider::class,
        SearchFragmentProvider::class,
        SearchResultFragmentProvider::class,
        TierListFragmentProvider::class,
        CreateTierFragmentProvider::class,
        TierPreviewFragmentProvider::class,
        CreatePostFragmentModule::class,
        CreatePostFragmentProvider::class,
        SearchLocalFragmentModule::class,
        EditProfileFragmentProvider::class,
        ManageFollowProfileFragmentProvider::class,
        BookmarkFragmentProvider::class,
        ManageEventFragmentProvider::class,
        PostDetailLikeFragmentProvider::class,
        BaseSocialAccountModule::class,
        BookmarkFragmentProvider::class,
        ComingSoonFragmentProvider::class,
        BalanceFragmentProvider::class,
        PaymentFragmentProvider::class,
        WebViewFragmentProvider::class,
        CreatorFragmentProvider::class,
        SettingFragmentProvider::class,
        MainProvider::class,
        InvoiceFragmentProvider::class,
        InvoiceFragmentProvider::class,
        ChatRoomFragmentProvider::class,
        ConversationListFragmentProvide::class,
        ConversationSettingFragmentProvider::class,
        NewGroupChatFragmentProvider::class,
        AddFriendToChatFragmentProvider::class,
        MemberListChatFragmentProvider::class,
        PinMessageHistoryFragmentProvider::class,
        ChatSettingFragmentProvider::class,
        BlockedUserFragmentProvider::class,
        ReplyCommentFragmentProvider::class,
        QRCodeProfileFragmentProvider::class,
        VipFanzFragmentProvider::class])
    /**
     * Nothing calls this at run time; Dagger's annotation processor reads the return type and the
     * annotation above to generate the subcomponent and its factory.
     */
    abstract fun bindMainActivity(): MainActivity
}
