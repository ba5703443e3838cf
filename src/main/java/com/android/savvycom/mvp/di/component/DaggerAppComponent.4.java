package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindIntroductionActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindOnBoardingActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindSplashActivity;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment;
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideBalanceFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideEditBankInfoFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment;
import com.android.savvycom.mvp.ui.chat.ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragment;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider_ProvideComingSoonFragment;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentProvider_ProvideConversationSettingFragment;
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideCreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentProvider_ProvideCreateEditEventFragment;
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment;
import com.android.savvycom.mvp.ui.creator_event.CreatorEventFragment;
import com.android.savvycom.mvp.ui.creator_event.CreatorFragmentProvider_ProvideCreatorEventFragment;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider_ProvideEventListFragment;
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment;
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment;
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBecomeCreatorFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideClaimProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatFragment;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentProvider_ProvideFragment;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserFragment;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentProvider_ProvideFragment;
import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingFragment;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment;
import com.android.savvycom.mvp.ui.notification.NotificationFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment;
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment;
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragment;
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment;
import com.android.savvycom.mvp.ui.report.PostReportFragment;
import com.android.savvycom.mvp.ui.report.UserReportFragment;
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.ui.setting.view.SettingFragment;
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragment;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragmentProvider_ProvideSearchFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment2;
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment;
import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each activity factory is held as a Provider rather than as the factory itself, so a factory is
   * produced only when get() is called on it. These fields are not final and start as null. They
   * must be assigned before getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs, because the
   * map rejects null values.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.Factory>
      splashMVPActivitySubcomponentFactoryProvider;

  /**
   * The main activity is also a key in the map built inside MainActivitySubcomponentImpl, next to
   * the fragments it hosts.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>
      onBoardingActivitySubcomponentFactoryProvider;

  /**
   * This is the last of the four activity entries, which are the first four puts in the map.
   * Adding an activity means adding a field here and a put there, and raising the size hint.
   */
  private Provider<ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent.Factory>
      introductionActivitySubcomponentFactoryProvider;

  /**
   * This is a non-static inner class, so each instance holds a reference to its enclosing
   * DaggerAppComponent. That is how the map below reads the four outer activity fields next to its
   * own fragment fields. A single lookup can therefore answer for both activities and the
   * fragments and dialogs listed under MainActivity.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * One factory field follows for each fragment or dialog key in the map. Each field is used
     * only through the map, cast to the generic factory type. A field declared without a matching
     * put is never reached through the lookup.
     */
    private Provider<MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory>
        aboutAutoSongFragmentSubcomponentFactoryProvider;

    /**
     * This field type is taken from its module method as it stands. In the map it is paired with
     * AddFriendToChatFragment.class, so the key, not the type name, decides which screen it
     * serves.
     */
    private Provider<AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.Factory>
        addFriendToChatFragmentSubcomponentFactoryProvider;

    /**
     * BalanceFragmentProvider supplies two factories, this one and the EditBankInfoFragment
     * factory further down. Each has its own map key.
     */
    private Provider<BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory>
        balanceFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory>
        becomeCreatorFragmentSubcomponentFactoryProvider;

    private Provider<BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.Factory>
        becomeSuperfanzFragmentSubcomponentFactoryProvider;

    private Provider<BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.Factory>
        blockedUserFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory>
        blockedUserOnSettingFragmentSubcomponentFactoryProvider;

    /**
     * BookmarkFragmentProvider also supplies two factories, this one and the next. They are keyed
     * by BookmarkEventFragment.class and BookmarkFragment.class respectively, while
     * TabBookmarkFragment has its own separate field.
     */
    private Provider<BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory>
        bookmarkEventFragmentSubcomponentFactoryProvider;

    private Provider<BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory>
        bookmarkFragmentSubcomponentFactoryProvider;

    private Provider<ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.Factory>
        chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.Factory>
        chatSettingFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory>
        claimProfileFragmentSubcomponentFactoryProvider;

    private Provider<ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory>
        comingSoonFragmentSubcomponentFactoryProvider;

    private Provider<ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.Factory>
        conversationSettingFragmentSubcomponentFactoryProvider;

    private Provider<CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory>
        createEditEventFragmentSubcomponentFactoryProvider;

    private Provider<CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory>
        createPostFragmentSubcomponentFactoryProvider;

    /**
     * This field is paired in the map with CreateTierFragment.class, whatever its module method is
     * called.
     */
    private Provider<CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent.Factory>
        createTierFragmentSubcomponentFactoryProvider;

    /**
     * The factory for CreatorEventFragment and the one for CreatorFragment just below are separate
     * keys. Their names differ by one word, so check which key each field is put under when
     * editing the map.
     */
    private Provider<CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.Factory>
        creatorEventFragmentSubcomponentFactoryProvider;

    private Provider<ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory>
        creatorFragmentSubcomponentFactoryProvider;

    private Provider<BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory>
        editBankInfoFragmentSubcomponentFactoryProvider;

    private Provider<EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.Factory>
        editProfileFragmentSubcomponentFactoryProvider;

    /**
     * This is the last factory field declared in this class. Every fragment field, whether
     * declared here or reached from elsewhere in the component, must hold a value before the map
     * is built.
     */
    private Provider<EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.Factory>
        eventListFragmentSubcomponentFactoryProvider;

    /**
     * Builds the lookup from a screen's class to the provider of the factory that injects it. A
     * new map is built on every call, and nothing here caches it. Keys are matched with
     * Class.equals, which is identity. A subclass of a listed fragment therefore finds no entry
     * unless its own class is added as a key.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 82 presizes the builder and equals the current number of put calls: 4 activities plus 78
      // fragments and dialogs. It is only a hint, so a wrong count still works but may cost a
      // resize. Keep it in step when adding or removing entries. Each key may appear only once.
      // build() throws IllegalArgumentException on a duplicate key, so listing a screen twice
      // fails when this method runs, not when it compiles. A null key or value makes put throw
      // NullPointerException, so every provider field read here must already be assigned.
      // Iteration follows insertion order, with activities first. The raw (Provider) casts are
      // needed because Java generics are invariant: Provider<X.Factory> is not a
      // Provider<AndroidInjector.Factory<?>>. The casts are unchecked, so a provider of some other
      // type would only fail with a ClassCastException where its factory is read.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              82)
          .put(SplashMVPActivity.class, (Provider) splashMVPActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider)
          .put(IntroductionActivity.class, (Provider) introductionActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(PostDetailFragment.class, (Provider) postDetailFragmentSubcomponentFactoryProvider)
          .put(
              HashTagSearchFragment.class,
              (Provider) hashTagSearchFragmentSubcomponentFactoryProvider)
          .put(EventCalendarFragment.class, (Provider) eventCalendarFragmentSubcomponentFactoryProvider)
          .put(FollowProfileFragment.class, (Provider) followProfileFragmentSubcomponentFactoryProvider)
          .put(ManageAgencyFragment.class, (Provider) manageAgencyFragmentSubcomponentFactoryProvider)
          .put(SelectAgencyFragment.class, (Provider) selectAgencyFragmentSubcomponentFactoryProvider)
          .put(YourAgencyFragment.class, (Provider) yourAgencyFragmentSubcomponentFactoryProvider)
          .put(ManageCreatorFragment.class, (Provider) manageCreatorFragmentSubcomponentFactoryProvider)
          .put(CreatorFragment.class, (Provider) creatorFragmentSubcomponentFactoryProvider)
          .put(UpgradeLevelCreatorFragment.class, (Provider) upgradeLevelCreatorFragmentSubcomponentFactoryProvider)
          .put(UpgradeLevelCreatorFragment2.class, (Provider) upgradeLevelCreatorFragment2SubcomponentFactoryProvider)
          .put(SocialAccountFragment.class, (Provider) socialAccountFragmentSubcomponentFactoryProvider)
          .put(PendingRequestFragment.class, (Provider) pendingRequestFragmentSubcomponentFactoryProvider)
          .put(RequestSentFragment.class, (Provider) requestSentFragmentSubcomponentFactoryProvider)
          .put(BecomeSuperfanzFragment.class, (Provider) becomeSuperfanzFragmentSubcomponentFactoryProvider)
          .put(CreateEditEventFragment.class, (Provider) createEditEventFragmentSubcomponentFactoryProvider)
          .put(EventListFragment.class, (Provider) eventListFragmentSubcomponentFactoryProvider)
          .put(EventDetailFragment.class, (Provider) eventDetailFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider)
          .put(
              SearchShareContactFragment.class,
              (Provider) searchShareContactFragmentSubcomponentFactoryProvider)
          .put(TierListFragment.class, (Provider) tierListFragmentSubcomponentFactoryProvider)
          .put(TierSelectFragment.class, (Provider) tierSelectFragmentSubcomponentFactoryProvider)
          .put(CreateTierFragment.class, (Provider) createTierFragmentSubcomponentFactoryProvider)
          .put(
              TierPreviewFragment.class, (Provider) tierPreviewFragmentSubcomponentFactoryProvider)
          .put(CreatePostFragment.class, (Provider) createPostFragmentSubcomponentFactoryProvider)
          .put(
              SelectVideoTypeFragment.class,
              (Provider) selectVideoTypeFragmentSubcomponentFactoryProvider)
          .put(SearchLocalFragment.class, (Provider) searchLocalFragmentSubcomponentFactoryProvider)
          .put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider)
          .put(VerifyEmailFragment.class, (Provider) verifyEmailFragmentSubcomponentFactoryProvider)
          .put(VerifyPhoneFragment.class, (Provider) verifyPhoneFragmentSubcomponentFactoryProvider)
          .put(
              ManageFollowProfileFragment.class,
              (Provider) manageFollowProfileFragmentSubcomponentFactoryProvider)
          .put(BookmarkFragment.class, (Provider) bookmarkFragmentSubcomponentFactoryProvider)
          .put(TabBookmarkFragment.class, (Provider) tabBookmarkFragmentSubcomponentFactoryProvider)
          .put(
              BookmarkEventFragment.class,
              (Provider) bookmarkEventFragmentSubcomponentFactoryProvider)
          .put(ManageEventFragment.class, (Provider) manageEventFragmentSubcomponentFactoryProvider)
          .put(
              PostDetailLikeFragment.class,
              (Provider) postDetailLikeFragmentSubcomponentFactoryProvider)
          .put(ComingSoonFragment.class, (Provider) comingSoonFragmentSubcomponentFactoryProvider)
          .put(BalanceFragment.class, (Provider) balanceFragmentSubcomponentFactoryProvider)
          .put(
              EditBankInfoFragment.class, (Provider) editBankInfoFragmentSubcomponentFactoryProvider)
          .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
          .put(
              PaymentSuccessfulFragment.class,
              (Provider) paymentSuccessfulFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(
              CreatorEventFragment.class,
              (Provider) creatorEventFragmentSubcomponentFactoryProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider)
          .put(
              SelectMusicTypeFragment.class,
              (Provider) selectMusicTypeFragmentSubcomponentFactoryProvider)
          .put(
              SignUpAutoSongFragment.class,
              (Provider) signUpAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              LoginAutoSongFragment.class,
              (Provider) loginAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              IntroduceAutoSongFragment.class,
              (Provider) introduceAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              PlanAutoSongFragment.class,
              (Provider) planAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              PaymentAutoSongFragment.class,
              (Provider) paymentAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              AboutAutoSongFragment.class,
              (Provider) aboutAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              MyPackageAutoSongFragment.class,
              (Provider) myPackageAutoSongFragmentSubcomponentFactoryProvider)
          .put(
              UploadMusicWebViewFragment.class,
              (Provider) uploadMusicWebViewFragmentSubcomponentFactoryProvider)
          .put(
              BecomeCreatorFragment.class,
              (Provider) becomeCreatorFragmentSubcomponentFactoryProvider)
          .put(
              ClaimProfileFragment.class,
              (Provider) claimProfileFragmentSubcomponentFactoryProvider)
          .put(UserReportFragment.class, (Provider) userReportFragmentSubcomponentFactoryProvider)
          .put(PostReportFragment.class, (Provider) postReportFragmentSubcomponentFactoryProvider)
          .put(
              BlockedUserOnSettingFragment.class,
              (Provider) blockedUserOnSettingFragmentSubcomponentFactoryProvider)
          .put(HomeWebViewFragment.class, (Provider) homeWebViewFragmentSubcomponentFactoryProvider)
          .put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider)
          .put(ListTierVipMembershipDialog.class,
              (Provider) listTierVipMembershipDialogSubcomponentFactoryProvider)
          .put(InvoiceFragment.class, (Provider) invoiceFragmentSubcomponentFactoryProvider)
          .put(ChatRoomFragment.class, (Provider) chatRoomFragmentSubcomponentFactoryProvider)
          .put(
              ListConversationFragment.class,
              (Provider) listConversationFragmentSubcomponentFactoryProvider)
          .put(ConversationSettingFragment.class,
              (Provider) conversationSettingFragmentSubcomponentFactoryProvider)
          .put(NewGroupChatFragment.class,
              (Provider) newGroupChatFragmentSubcomponentFactoryProvider)
          .put(AddFriendToChatFragment.class,
              (Provider) addFriendToChatFragmentSubcomponentFactoryProvider)
          .put(MemberListChatFragment.class,
              (Provider) memberListChatFragmentSubcomponentFactoryProvider)
          .put(PinMessageHistoryFragment.class,
              (Provider) pinMessageHistoryFragmentSubcomponentFactoryProvider)
          .put(ChatSettingFragment.class,
              (Provider) chatSettingFragmentSubcomponentFactoryProvider)
          .put(BlockedUserFragment.class,
              (Provider) blockedUserFragmentSubcomponentFactoryProvider)
          .put(ReplyCommentFragment.class,
              (Provider) replyCommentFragmentSubcomponentFactoryProvider)
          .put(QRCodeProfileFragment.class,
              (Provider) qRCodeProfileFragmentSubcomponentFactoryProvider)
          .put(VipFanzFragment.class,
              (Provider) vipFanzFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
