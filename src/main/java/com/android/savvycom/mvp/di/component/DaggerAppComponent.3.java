package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideEditBankInfoFragment;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideTabBookmarkFragment;
import com.android.savvycom.mvp.ui.conversationlist.ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideCreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSearchLocalFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentProvider_ProvideCreateEditEventFragment;
import com.android.savvycom.mvp.ui.creator_event.CreatorFragmentProvider_ProvideCreatorEventFragment;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentProvider_ProvideEventCalendarFragment;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider_ProvideEventListFragment;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentProvider_ProvideEventDetailFragment;
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentProvider_ProvideFollowProfileFragment;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.main.MainActivityModule;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutMyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutUploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PaymentAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideDialogListTierVipMembership$app_release;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideHomeWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideNotificationFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvidePostReportFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideUserReportFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_SelectMusicTypeFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideManageAgency4Fragment;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideSelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentProvider_ProvideManageEventFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release;
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentFragment;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentFragment3;
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentProvider_ProvidePendingRequestFragment;
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider_ProvideHashTagSearchFragment;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider_ProvidePostDetailFragment;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.request_sent.RequestSentFragmentProvider_ProvideRequestSentFragment;
import com.android.savvycom.mvp.ui.search.SearchFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.setting.SettingFragmentProvider_ProvideSettingFragment;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentProvider_ProvideSocialAccountFragment;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragmentProvider_ProvideSearchFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider_ProvideTierListFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider_ProvideTierSelectFragment$app_release;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2;
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentProvider_ProvideVipFanzFragment;

import javax.inject.Provider;

/**
 * Implements AppComponent. The only nested type here is MainActivitySubcomponentImpl, and its
 * constructor is private, so only this enclosing class can create one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not static, so every instance holds a reference to the enclosing DaggerAppComponent. It is
   * private, so no code outside DaggerAppComponent can name it; callers see only the
   * MainActivitySubcomponent interface.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * The four module fields are final and set once in the constructor, so each instance keeps the
     * same module objects for its whole life. Anything that reads them afterwards sees the values
     * passed in and never null, unless a caller passed null.
     */
    private final MainActivityModule mainActivityModule;

    private final CreatePostFragmentModule createPostFragmentModule;

    private final SearchLocalFragmentModule searchLocalFragmentModule;

    private final BaseSocialAccountModule baseSocialAccountModule;

    /**
     * Each field below holds a javax.inject.Provider of a subcomponent Factory, not the Factory
     * itself, so a Factory is obtained by calling get() when it is needed. These fields are not
     * final and the constructor body does not assign them directly. They stay null until something
     * assigns them, and calling get() on one before that throws NullPointerException.
     */
    private Provider<MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent.Factory> introduceAutoSongFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent.Factory> loginAutoSongFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent.Factory> signUpAutoSongFragmentSubcomponentFactoryProvider;

    /**
     * Where an outer type name ends in $app_release, that suffix is part of the Java identifier
     * and must be kept exactly as written. Removing it would make the import and this field type
     * fail to resolve.
     */
    private Provider<MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

    /**
     * The outer class name does not always match the subcomponent it holds. Here
     * ...ProvideVideoFragmentFactory$app_release yields a HomeFragmentSubcomponent, and the next
     * field uses a differently named outer class with the same method part for a
     * FeedFragmentSubcomponent. Match a field by its nested Subcomponent type, not by the outer
     * class name.
     */
    private Provider<HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent.Factory> homeWebViewFragmentSubcomponentFactoryProvider;

    /**
     * PackageAutoSongFragment in the outer name pairs with PlanAutoSongFragmentSubcomponent, so
     * searching for "Package" will not find this by subcomponent name.
     */
    private Provider<MainProvider_PackageAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory> planAutoSongFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent.Factory> myPackageAutoSongFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent.Factory> uploadMusicWebViewFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent.Factory> selectMusicTypeFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent.Factory> paymentAutoSongFragmentSubcomponentFactoryProvider;

    private Provider<WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent.Factory> listTierVipMembershipDialogSubcomponentFactoryProvider;

    private Provider<VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent.Factory> vipFanzFragmentSubcomponentFactoryProvider;

    private Provider<BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.Factory> tabBookmarkFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent.Factory> userReportFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent.Factory> postReportFragmentSubcomponentFactoryProvider;

    private Provider<PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent.Factory> postDetailFragmentSubcomponentFactoryProvider;

    private Provider<PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent.Factory> postDetailLikeFragmentSubcomponentFactoryProvider;

    /**
     * SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release yields
     * SearchResultFragmentSubcomponent, while a different outer class with the same method part
     * feeds searchFragmentSubcomponentFactoryProvider above. Mixing them up wires the wrong
     * screen.
     */
    private Provider<SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.Factory> eventListFragmentSubcomponentFactoryProvider;

    private Provider<ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent.Factory> manageAgencyFragmentSubcomponentFactoryProvider;

    private Provider<ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent.Factory> manageCreatorFragmentSubcomponentFactoryProvider;

    private Provider<EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.Factory> eventDetailFragmentSubcomponentFactoryProvider;

    private Provider<FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent.Factory> followProfileFragmentSubcomponentFactoryProvider;

    private Provider<ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent.Factory> manageFollowProfileFragmentSubcomponentFactoryProvider;

    private Provider<NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent.Factory> newGroupChatFragmentSubcomponentFactoryProvider;

    private Provider<MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent.Factory> memberListChatFragmentSubcomponentFactoryProvider;

    private Provider<ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent.Factory> listConversationFragmentSubcomponentFactoryProvider;

    private Provider<ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent.Factory> replyCommentFragmentSubcomponentFactoryProvider;

    private Provider<EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private Provider<EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent.Factory> verifyEmailFragmentSubcomponentFactoryProvider;

    /**
     * ProvideVerifyPhoneAutoSongFactory$app_release yields VerifyPhoneFragmentSubcomponent. Again,
     * the field name follows the nested type.
     */
    private Provider<EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent.Factory> verifyPhoneFragmentSubcomponentFactoryProvider;

    private Provider<CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory> createPostFragmentSubcomponentFactoryProvider;

    private Provider<CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent.Factory> selectVideoTypeFragmentSubcomponentFactoryProvider;

    private Provider<BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory> editBankInfoFragmentSubcomponentFactoryProvider;

    private Provider<SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent.Factory> searchShareContactFragmentSubcomponentFactoryProvider;

    private Provider<QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent.Factory> qRCodeProfileFragmentSubcomponentFactoryProvider;

    private Provider<RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent.Factory> requestSentFragmentSubcomponentFactoryProvider;

    private Provider<PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent.Factory> pendingRequestFragmentSubcomponentFactoryProvider;

    private Provider<CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent.Factory> searchLocalFragmentSubcomponentFactoryProvider;

    private Provider<TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent.Factory> tierListFragmentSubcomponentFactoryProvider;

    /**
     * CreateTierFragmentProvider_ProvideSearchFragment$app_release yields
     * CreateTierFragmentSubcomponent, not a search fragment, and TierPreview below follows the
     * same pattern.
     */
    private Provider<CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent.Factory> createTierFragmentSubcomponentFactoryProvider;

    private Provider<TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release.TierPreviewFragmentSubcomponent.Factory> tierPreviewFragmentSubcomponentFactoryProvider;

    private Provider<TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent.Factory> tierSelectFragmentSubcomponentFactoryProvider;

    private Provider<SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider;

    private Provider<CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.Factory> creatorEventFragmentSubcomponentFactoryProvider;

    private Provider<ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent.Factory> manageEventFragmentSubcomponentFactoryProvider;

    /**
     * Two fields come from UpgradeLevelCreatorFragmentProvider: the ...Fragment2 outer class gives
     * UpgradeLevelCreatorFragment2Subcomponent and the plain one gives
     * UpgradeLevelCreatorFragmentSubcomponent. The suffix 2 must stay paired on both sides.
     */
    private Provider<UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent.Factory> upgradeLevelCreatorFragment2SubcomponentFactoryProvider;

    private Provider<UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent.Factory> upgradeLevelCreatorFragmentSubcomponentFactoryProvider;

    private Provider<PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

    /**
     * ProvidePaymentFragment3 yields PaymentSuccessfulFragmentSubcomponent, so the numeric suffix
     * does not show which screen this is.
     */
    private Provider<PaymentFragmentProvider_ProvidePaymentFragment3.PaymentSuccessfulFragmentSubcomponent.Factory> paymentSuccessfulFragmentSubcomponentFactoryProvider;

    private Provider<CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory> createEditEventFragmentSubcomponentFactoryProvider;

    /**
     * ProvideManageAgency4Fragment yields YourAgencyFragmentSubcomponent.
     */
    private Provider<ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent.Factory> yourAgencyFragmentSubcomponentFactoryProvider;

    private Provider<ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent.Factory> selectAgencyFragmentSubcomponentFactoryProvider;

    private Provider<ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory> creatorFragmentSubcomponentFactoryProvider;

    private Provider<EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.Factory> eventCalendarFragmentSubcomponentFactoryProvider;

    private Provider<PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent.Factory> pinMessageHistoryFragmentSubcomponentFactoryProvider;

    private Provider<PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent.Factory> hashTagSearchFragmentSubcomponentFactoryProvider;

    private Provider<InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent.Factory> invoiceFragmentSubcomponentFactoryProvider;

    private Provider<SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent.Factory> socialAccountFragmentSubcomponentFactoryProvider;

    /**
     * The parameter order here is the order callers must use. Four modules are followed by the
     * MainActivity instance. Swapping two module arguments of different types fails to compile,
     * but each module type appears only once, so the order is fixed by type.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam, CreatePostFragmentModule createPostFragmentModuleParam, SearchLocalFragmentModule searchLocalFragmentModuleParam, BaseSocialAccountModule baseSocialAccountModuleParam, MainActivity mainActivityParam) {
      // The fields are assigned in a different order from the parameters. That is harmless because
      // nothing reads them between these assignments. Java requires each final field to be
      // assigned exactly once before the constructor finishes.
      this.mainActivityModule = mainActivityModuleParam;
      this.baseSocialAccountModule = baseSocialAccountModuleParam;
      this.createPostFragmentModule = createPostFragmentModuleParam;
      this.searchLocalFragmentModule = searchLocalFragmentModuleParam;
      // This call comes after all four module fields are set, so initialize, and anything it
      // calls, can read this.mainActivityModule and the other module fields and will not see null.
      // Moving this call above the assignments would expose unassigned final fields. The
      // parameters are also passed directly. mainActivityParam is not stored in any field of this
      // class, so this call is the only place in the shown code that receives the MainActivity
      // instance.
      initialize(mainActivityModuleParam, createPostFragmentModuleParam, searchLocalFragmentModuleParam, baseSocialAccountModuleParam, mainActivityParam);
    }

  }
}
