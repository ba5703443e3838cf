package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideBalanceFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideEditBankInfoFragment;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideTabBookmarkFragment;
import com.android.savvycom.mvp.ui.chat.ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider_ProvideComingSoonFragment;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentProvider_ProvideConversationSettingFragment;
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
import com.android.savvycom.mvp.ui.main.MainProvider_AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutMyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutUploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PaymentAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBecomeCreatorFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideClaimProfileFragment;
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
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentProvider_ProvideFragment;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentProvider_ProvideFragment;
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
 * Implementation of AppComponent. It holds the subcomponent for MainActivity, and every fragment
 * and dialog factory assigned in initialize below is reached through that subcomponent. Until
 * initialize has run, each of those Provider fields is still null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is an inner (non-static) class, so each instance is bound to one DaggerAppComponent. The
   * anonymous Provider classes created in initialize are made inside an instance method. Each one
   * therefore holds a reference to this subcomponent and keeps it reachable for as long as the
   * Provider is held.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Each field stores a javax.inject.Provider of a Factory, not the Factory itself. The Factory
     * is built only when get() is called. The fields are non-final and start as null, so
     * initialize must assign every one of them before anything reads it.
     */
    private Provider<FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.Factory> eventCalendarFragmentSubcomponentFactoryProvider;

    private Provider<ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory> creatorFragmentSubcomponentFactoryProvider;

    private Provider<BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.Factory> becomeSuperfanzFragmentSubcomponentFactoryProvider;

    private Provider<CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory> createEditEventFragmentSubcomponentFactoryProvider;

    private Provider<EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.Factory> eventListFragmentSubcomponentFactoryProvider;

    private Provider<EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.Factory> eventDetailFragmentSubcomponentFactoryProvider;

    /**
     * The field is named after the subcomponent it serves (CreateTierFragmentSubcomponent), even
     * though the enclosing type's name says ProvideSearchFragment. When matching a field to its
     * fragment, go by the Subcomponent type rather than the provider name.
     */
    private Provider<CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent.Factory> createTierFragmentSubcomponentFactoryProvider;

    private Provider<CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory> createPostFragmentSubcomponentFactoryProvider;

    private Provider<EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    private Provider<BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory> bookmarkFragmentSubcomponentFactoryProvider;

    private Provider<BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory> bookmarkEventFragmentSubcomponentFactoryProvider;

    private Provider<ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory> comingSoonFragmentSubcomponentFactoryProvider;

    private Provider<BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory> balanceFragmentSubcomponentFactoryProvider;

    private Provider<BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory> editBankInfoFragmentSubcomponentFactoryProvider;

    private Provider<CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.Factory> creatorEventFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory> aboutAutoSongFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory> becomeCreatorFragmentSubcomponentFactoryProvider;

    private Provider<MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory> claimProfileFragmentSubcomponentFactoryProvider;

    /**
     * This is a separate factory from blockedUserFragmentSubcomponentFactoryProvider, which comes
     * from the messenger setting package. Changing one leaves the other as it is.
     */
    private Provider<MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory> blockedUserOnSettingFragmentSubcomponentFactoryProvider;

    private Provider<ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.Factory> conversationSettingFragmentSubcomponentFactoryProvider;

    /**
     * The field follows the subcomponent type (AddFriendToChatFragmentSubcomponent), not the
     * ProvideForgotPasswordFragment part of the enclosing type's name.
     */
    private Provider<AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.Factory> addFriendToChatFragmentSubcomponentFactoryProvider;

    /**
     * ChatSettingFragmentProvider_ProvideFragment and BlockedUserFragmentProvider_ProvideFragment
     * share the trailing ProvideFragment. Only the enclosing class keeps them apart, so both
     * imports must stay fully qualified as written.
     */
    private Provider<ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.Factory> chatSettingFragmentSubcomponentFactoryProvider;

    private Provider<BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.Factory> blockedUserFragmentSubcomponentFactoryProvider;

    /**
     * Installs one Provider for each fragment or dialog type of MainActivity. Only small stateless
     * Provider objects are allocated here. No factory, subcomponent or fragment is created until
     * some get() is called, so the cost of this method depends on the number of types, not on
     * which screens are opened. The providers hold no state, so the order of the assignments does
     * not matter. A new type can be added anywhere in this method, as long as its field is
     * assigned here. If this method runs a second time, every field is replaced with a fresh
     * Provider. A Provider taken earlier keeps working, because each one only constructs a new
     * factory.
     */
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final CreatePostFragmentModule createPostFragmentModuleParam,
        final SearchLocalFragmentModule searchLocalFragmentModuleParam,
        final BaseSocialAccountModule baseSocialAccountModuleParam, final MainActivity mainActivity) {
      // This is the pattern every assignment below follows. get() builds a new factory on each
      // call and nothing is cached, so two lookups return two distinct factories. Do not compare
      // factories by identity, and do not keep state in one expecting later lookups to see it.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      // Feed and Home both come from types named ProvideVideoFragmentFactory$app_release, one in
      // news_feeds.feed and one in news_feeds.home. Only the package and the enclosing class tell
      // them apart. The $app_release suffix is part of each type name and must be spelled exactly
      // when these types are referenced.
      this.feedFragmentSubcomponentFactoryProvider = new Provider<FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.Factory>() {
        @Override
        public FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.Factory get() {
          return new FeedFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.postDetailFragmentSubcomponentFactoryProvider = new Provider<PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent.Factory>() {
        @Override
        public PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent.Factory get() {
          return new PostDetailFragmentSubcomponentFactory();
        }
      };
      // HashTagSearch comes from PostDetailFragmentProvider, the same enclosing type as post
      // detail above. The two still have separate Subcomponent and Factory types, so each fragment
      // gets its own subcomponent.
      this.hashTagSearchFragmentSubcomponentFactoryProvider = new Provider<PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent.Factory>() {
        @Override
        public PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent.Factory get() {
          return new HashTagSearchFragmentSubcomponentFactory();
        }
      };
      this.eventCalendarFragmentSubcomponentFactoryProvider = new Provider<EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.Factory>() {
        @Override
        public EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.Factory get() {
          return new EventCalendarFragmentSubcomponentFactory();
        }
      };
      this.followProfileFragmentSubcomponentFactoryProvider = new Provider<FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent.Factory>() {
        @Override
        public FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent.Factory get() {
          return new FollowProfileFragmentSubcomponentFactory();
        }
      };
      // ManageAgencyFragmentProvider supplies three factories: this one, SelectAgency and
      // YourAgency.
      this.manageAgencyFragmentSubcomponentFactoryProvider = new Provider<ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent.Factory>() {
        @Override
        public ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent.Factory get() {
          return new ManageAgencyFragmentSubcomponentFactory();
        }
      };
      this.selectAgencyFragmentSubcomponentFactoryProvider = new Provider<ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent.Factory>() {
        @Override
        public ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent.Factory get() {
          return new SelectAgencyFragmentSubcomponentFactory();
        }
      };
      // The field and the factory class are named YourAgency, after the subcomponent, while the
      // enclosing type's name says ManageAgency4Fragment. Search by YourAgencyFragmentSubcomponent
      // to find the matching fragment binding.
      this.yourAgencyFragmentSubcomponentFactoryProvider = new Provider<ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent.Factory>() {
        @Override
        public ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent.Factory get() {
          return new YourAgencyFragmentSubcomponentFactory();
        }
      };
      this.manageCreatorFragmentSubcomponentFactoryProvider = new Provider<ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent.Factory>() {
        @Override
        public ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent.Factory get() {
          return new ManageCreatorFragmentSubcomponentFactory();
        }
      };
      // CreatorFragmentSubcomponent comes from ManageCreatorFragmentProvider. It is a different
      // type from CreatorEventFragmentSubcomponent, which comes from CreatorFragmentProvider
      // further down. The names are close, but the two are not interchangeable.
      this.creatorFragmentSubcomponentFactoryProvider = new Provider<ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory>() {
        @Override
        public ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory get() {
          return new CreatorFragmentSubcomponentFactory();
        }
      };
      this.upgradeLevelCreatorFragmentSubcomponentFactoryProvider = new Provider<UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent.Factory>() {
        @Override
        public UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent.Factory get() {
          return new UpgradeLevelCreatorFragmentSubcomponentFactory();
        }
      };
      // UpgradeLevelCreatorFragment2 has its own Subcomponent and Factory, separate from
      // UpgradeLevelCreatorFragment above. Each of the two is resolved on its own.
      this.upgradeLevelCreatorFragment2SubcomponentFactoryProvider = new Provider<UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent.Factory>() {
        @Override
        public UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent.Factory get() {
          return new UpgradeLevelCreatorFragment2SubcomponentFactory();
        }
      };
      this.socialAccountFragmentSubcomponentFactoryProvider = new Provider<SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent.Factory>() {
        @Override
        public SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent.Factory get() {
          return new SocialAccountFragmentSubcomponentFactory();
        }
      };
      this.pendingRequestFragmentSubcomponentFactoryProvider = new Provider<PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent.Factory>() {
        @Override
        public PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent.Factory get() {
          return new PendingRequestFragmentSubcomponentFactory();
        }
      };
      this.requestSentFragmentSubcomponentFactoryProvider = new Provider<RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent.Factory>() {
        @Override
        public RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent.Factory get() {
          return new RequestSentFragmentSubcomponentFactory();
        }
      };
      this.becomeSuperfanzFragmentSubcomponentFactoryProvider = new Provider<BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.Factory>() {
        @Override
        public BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.Factory get() {
          return new BecomeSuperfanzFragmentSubcomponentFactory();
        }
      };
      this.createEditEventFragmentSubcomponentFactoryProvider = new Provider<CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory>() {
        @Override
        public CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory get() {
          return new CreateEditEventFragmentSubcomponentFactory();
        }
      };
      this.eventListFragmentSubcomponentFactoryProvider = new Provider<EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.Factory>() {
        @Override
        public EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.Factory get() {
          return new EventListFragmentSubcomponentFactory();
        }
      };
      this.eventDetailFragmentSubcomponentFactoryProvider = new Provider<EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.Factory>() {
        @Override
        public EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.Factory get() {
          return new EventDetailFragmentSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };
      // SearchFragmentProvider and SearchResultFragmentProvider each expose a type named
      // ProvideSearchFragmentFactory$app_release. The one in search_result produces
      // SearchResultFragmentSubcomponent, not SearchFragmentSubcomponent.
      this.searchResultFragmentSubcomponentFactoryProvider = new Provider<SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent.Factory>() {
        @Override
        public SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory();
        }
      };
      // This is the second factory from SearchResultFragmentProvider. It produces the
      // share-contact subcomponent and is independent of the search result one above.
      this.searchShareContactFragmentSubcomponentFactoryProvider = new Provider<SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent.Factory>() {
        @Override
        public SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent.Factory get() {
          return new SearchShareContactFragmentSubcomponentFactory();
        }
      };
      // TierList and TierSelect both come from TierListFragmentProvider. Each keeps its own
      // Factory type.
      this.tierListFragmentSubcomponentFactoryProvider = new Provider<TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent.Factory>() {
        @Override
        public TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent.Factory get() {
          return new TierListFragmentSubcomponentFactory();
        }
      };
      this.tierSelectFragmentSubcomponentFactoryProvider = new Provider<TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent.Factory>() {
        @Override
        public TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent.Factory get() {
          return new TierSelectFragmentSubcomponentFactory();
        }
      };
      this.createTierFragmentSubcomponentFactoryProvider = new Provider<CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent.Factory>() {
        @Override
        public CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent.Factory get() {
          return new CreateTierFragmentSubcomponentFactory();
        }
      };
      // TierPreview comes from a type whose name says ProvideSearchFragmentFactory. The field name
      // follows TierPreviewFragmentSubcomponent instead.
      this.tierPreviewFragmentSubcomponentFactoryProvider = new Provider<TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release.TierPreviewFragmentSubcomponent.Factory>() {
        @Override
        public TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release.TierPreviewFragmentSubcomponent.Factory get() {
          return new TierPreviewFragmentSubcomponentFactory();
        }
      };
      // CreatePost, SelectVideoType and SearchLocal all come from CreatePostFragmentProvider.
      // SearchLocalFragmentModule is imported from the createPost.locationCreatePost package, but
      // the SearchLocal subcomponent is still reached through this provider type.
      this.createPostFragmentSubcomponentFactoryProvider = new Provider<CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory>() {
        @Override
        public CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory get() {
          return new CreatePostFragmentSubcomponentFactory();
        }
      };
      this.selectVideoTypeFragmentSubcomponentFactoryProvider = new Provider<CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent.Factory>() {
        @Override
        public CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent.Factory get() {
          return new SelectVideoTypeFragmentSubcomponentFactory();
        }
      };
      this.searchLocalFragmentSubcomponentFactoryProvider = new Provider<CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent.Factory>() {
        @Override
        public CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent.Factory get() {
          return new SearchLocalFragmentSubcomponentFactory();
        }
      };
      this.editProfileFragmentSubcomponentFactoryProvider = new Provider<EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.Factory>() {
        @Override
        public EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.Factory get() {
          return new EditProfileFragmentSubcomponentFactory();
        }
      };
      this.verifyEmailFragmentSubcomponentFactoryProvider = new Provider<EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent.Factory>() {
        @Override
        public EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent.Factory get() {
          return new VerifyEmailFragmentSubcomponentFactory();
        }
      };
      // VerifyPhoneFragmentSubcomponent is nested in a type whose name reads
      // ProvideVerifyPhoneAutoSongFactory$app_release. The field keeps the shorter verifyPhone
      // name of the subcomponent.
      this.verifyPhoneFragmentSubcomponentFactoryProvider = new Provider<EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent.Factory>() {
        @Override
        public EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent.Factory get() {
          return new VerifyPhoneFragmentSubcomponentFactory();
        }
      };
      this.manageFollowProfileFragmentSubcomponentFactoryProvider = new Provider<ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent.Factory>() {
        @Override
        public ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent.Factory get() {
          return new ManageFollowProfileFragmentSubcomponentFactory();
        }
      };
      // BookmarkFragmentProvider supplies three factories: Bookmark, TabBookmark and
      // BookmarkEvent. Each has a distinct Subcomponent type, so a change to one binding leaves
      // the other two untouched.
      this.bookmarkFragmentSubcomponentFactoryProvider = new Provider<BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory>() {
        @Override
        public BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory get() {
          return new BookmarkFragmentSubcomponentFactory();
        }
      };
      this.tabBookmarkFragmentSubcomponentFactoryProvider = new Provider<BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.Factory>() {
        @Override
        public BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.Factory get() {
          return new TabBookmarkFragmentSubcomponentFactory();
        }
      };
      this.bookmarkEventFragmentSubcomponentFactoryProvider = new Provider<BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory>() {
        @Override
        public BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory get() {
          return new BookmarkEventFragmentSubcomponentFactory();
        }
      };
      this.manageEventFragmentSubcomponentFactoryProvider = new Provider<ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent.Factory>() {
        @Override
        public ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent.Factory get() {
          return new ManageEventFragmentSubcomponentFactory();
        }
      };
      this.postDetailLikeFragmentSubcomponentFactoryProvider = new Provider<PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent.Factory>() {
        @Override
        public PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent.Factory get() {
          return new PostDetailLikeFragmentSubcomponentFactory();
        }
      };
      this.comingSoonFragmentSubcomponentFactoryProvider = new Provider<ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory>() {
        @Override
        public ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory get() {
          return new ComingSoonFragmentSubcomponentFactory();
        }
      };
      // Balance and EditBankInfo share BalanceFragmentProvider but resolve through separate
      // factories.
      this.balanceFragmentSubcomponentFactoryProvider = new Provider<BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory>() {
        @Override
        public BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory get() {
          return new BalanceFragmentSubcomponentFactory();
        }
      };
      this.editBankInfoFragmentSubcomponentFactoryProvider = new Provider<BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory>() {
        @Override
        public BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory get() {
          return new EditBankInfoFragmentSubcomponentFactory();
        }
      };
      this.paymentFragmentSubcomponentFactoryProvider = new Provider<PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent.Factory>() {
        @Override
        public PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent.Factory get() {
          return new PaymentFragmentSubcomponentFactory();
        }
      };
      // The field follows PaymentSuccessfulFragmentSubcomponent, not the ProvidePaymentFragment3
      // name of the enclosing type. It is separate from the PaymentFragment factory directly
      // above.
      this.paymentSuccessfulFragmentSubcomponentFactoryProvider = new Provider<PaymentFragmentProvider_ProvidePaymentFragment3.PaymentSuccessfulFragmentSubcomponent.Factory>() {
        @Override
        public PaymentFragmentProvider_ProvidePaymentFragment3.PaymentSuccessfulFragmentSubcomponent.Factory get() {
          return new PaymentSuccessfulFragmentSubcomponentFactory();
        }
      };
      // WebViewFragment, HomeWebViewFragment and UploadMusicWebViewFragment each get their own
      // factory from different provider types. Adding a binding to one web view does not reach the
      // others.
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.creatorEventFragmentSubcomponentFactoryProvider = new Provider<CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.Factory>() {
        @Override
        public CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.Factory get() {
          return new CreatorEventFragmentSubcomponentFactory();
        }
      };
      this.settingFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent.Factory>() {
        @Override
        public SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent.Factory get() {
          return new SettingFragmentSubcomponentFactory();
        }
      };
      // From here through notification, every factory comes from a type named with the
      // MainProvider_ prefix in the ui.main package. The field names follow the subcomponent
      // types, which sometimes differ from the provider names.
      this.selectMusicTypeFragmentSubcomponentFactoryProvider = new Provider<MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent.Factory get() {
          return new SelectMusicTypeFragmentSubcomponentFactory();
        }
      };
      this.signUpAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent.Factory get() {
          return new SignUpAutoSongFragmentSubcomponentFactory();
        }
      };
      this.loginAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent.Factory get() {
          return new LoginAutoSongFragmentSubcomponentFactory();
        }
      };
      this.introduceAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent.Factory get() {
          return new IntroduceAutoSongFragmentSubcomponentFactory();
        }
      };
      // Plan is named after PlanAutoSongFragmentSubcomponent, while the enclosing type's name says
      // PackageAutoSong.
      this.planAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_PackageAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_PackageAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory get() {
          return new PlanAutoSongFragmentSubcomponentFactory();
        }
      };
      this.paymentAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent.Factory get() {
          return new PaymentAutoSongFragmentSubcomponentFactory();
        }
      };
      this.aboutAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory get() {
          return new AboutAutoSongFragmentSubcomponentFactory();
        }
      };
      // MyPackage follows MyPackageAutoSongFragmentSubcomponent, while the enclosing type's name
      // reads AboutMyPackageAutoSongFragment. It is separate from the AboutAutoSong factory just
      // above.
      this.myPackageAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent.Factory get() {
          return new MyPackageAutoSongFragmentSubcomponentFactory();
        }
      };
      // UploadMusicWebView follows its subcomponent name. The enclosing type's name begins with
      // AboutUploadMusicWebView.
      this.uploadMusicWebViewFragmentSubcomponentFactoryProvider = new Provider<MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent.Factory get() {
          return new UploadMusicWebViewFragmentSubcomponentFactory();
        }
      };
      this.becomeCreatorFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory get() {
          return new BecomeCreatorFragmentSubcomponentFactory();
        }
      };
      this.claimProfileFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory get() {
          return new ClaimProfileFragmentSubcomponentFactory();
        }
      };
      // UserReport and PostReport come from separate MainProvider_ types. Each resolves on its
      // own.
      this.userReportFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent.Factory get() {
          return new UserReportFragmentSubcomponentFactory();
        }
      };
      this.postReportFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent.Factory get() {
          return new PostReportFragmentSubcomponentFactory();
        }
      };
      this.blockedUserOnSettingFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory get() {
          return new BlockedUserOnSettingFragmentSubcomponentFactory();
        }
      };
      this.homeWebViewFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent.Factory get() {
          return new HomeWebViewFragmentSubcomponentFactory();
        }
      };
      this.notificationFragmentSubcomponentFactoryProvider = new Provider<MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent.Factory get() {
          return new NotificationFragmentSubcomponentFactory();
        }
      };
      // This entry serves a dialog rather than a fragment. It still uses the same
      // Provider-of-Factory pattern, and get() returns a new factory each time like the rest.
      this.listTierVipMembershipDialogSubcomponentFactoryProvider = new Provider<MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent.Factory>() {
        @Override
        public MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent.Factory get() {
          return new ListTierVipMembershipDialogSubcomponentFactory();
        }
      };
      this.invoiceFragmentSubcomponentFactoryProvider = new Provider<InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent.Factory>() {
        @Override
        public InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent.Factory get() {
          return new InvoiceFragmentSubcomponentFactory();
        }
      };
      // The chat-related factories follow, from here through blockedUser, each from its own
      // provider type. ChatRoom and ListConversation come from types carrying the $app_release
      // suffix, and the conversation list type's name begins ConversationListFragmentProvide_,
      // without the trailing r.
      this.chatRoomFragmentSubcomponentFactoryProvider = new Provider<ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.Factory>() {
        @Override
        public ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.Factory get() {
          return new ChatRoomFragmentSubcomponentFactory();
        }
      };
      this.listConversationFragmentSubcomponentFactoryProvider = new Provider<ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent.Factory>() {
        @Override
        public ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent.Factory get() {
          return new ListConversationFragmentSubcomponentFactory();
        }
      };
      this.conversationSettingFragmentSubcomponentFactoryProvider = new Provider<ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.Factory>() {
        @Override
        public ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.Factory get() {
          return new ConversationSettingFragmentSubcomponentFactory();
        }
      };
      this.newGroupChatFragmentSubcomponentFactoryProvider = new Provider<NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent.Factory>() {
        @Override
        public NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent.Factory get() {
          return new NewGroupChatFragmentSubcomponentFactory();
        }
      };
      // AddFriendToChatFragmentSubcomponentFactory serves the add-friend-to-chat subcomponent
      // whose field is declared above. The ProvideForgotPasswordFragment part of the enclosing
      // name does not refer to a separate forgot-password binding in this list.
      this.addFriendToChatFragmentSubcomponentFactoryProvider = new Provider<AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.Factory>() {
        @Override
        public AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.Factory get() {
          return new AddFriendToChatFragmentSubcomponentFactory();
        }
      };
      // MemberListChat and PinMessageHistory come from types ending in $app_release. That suffix
      // must be carried into any reference to them.
      this.memberListChatFragmentSubcomponentFactoryProvider = new Provider<MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent.Factory>() {
        @Override
        public MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent.Factory get() {
          return new MemberListChatFragmentSubcomponentFactory();
        }
      };
      this.pinMessageHistoryFragmentSubcomponentFactoryProvider = new Provider<PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent.Factory>() {
        @Override
        public PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent.Factory get() {
          return new PinMessageHistoryFragmentSubcomponentFactory();
        }
      };
      this.chatSettingFragmentSubcomponentFactoryProvider = new Provider<ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.Factory>() {
        @Override
        public ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.Factory get() {
          return new ChatSettingFragmentSubcomponentFactory();
        }
      };
      // This blocked-user factory comes from messenger.setting.blocked_user. It is a different
      // binding from blockedUserOnSettingFragmentSubcomponentFactoryProvider, which comes from
      // MainProvider.
      this.blockedUserFragmentSubcomponentFactoryProvider = new Provider<BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.Factory>() {
        @Override
        public BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.Factory get() {
          return new BlockedUserFragmentSubcomponentFactory();
        }
      };
      // ReplyComment comes from
      // ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release. The field follows
      // ReplyCommentFragmentSubcomponent.
      this.replyCommentFragmentSubcomponentFactoryProvider = new Provider<ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent.Factory>() {
        @Override
        public ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent.Factory get() {
          return new ReplyCommentFragmentSubcomponentFactory();
        }
      };
      this.qRCodeProfileFragmentSubcomponentFactoryProvider = new Provider<QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent.Factory>() {
        @Override
        public QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent.Factory get() {
          return new QRCodeProfileFragmentSubcomponentFactory();
        }
      };
      // This is the last assignment. Once initialize returns, every Provider field assigned in
      // this method is non-null and can be read.
      this.vipFanzFragmentSubcomponentFactoryProvider = new Provider<VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent.Factory>() {
        @Override
        public VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent.Factory get() {
          return new VipFanzFragmentSubcomponentFactory();
        }
      };
    }
  }

}
