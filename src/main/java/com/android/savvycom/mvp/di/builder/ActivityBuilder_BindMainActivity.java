/*
 * Registers MainActivity with Dagger's Android injection: a map entry keyed by MainActivity.class
 * points at the factory of a subcomponent that installs MainActivityModule plus a long list of
 * fragment provider and feature modules. When an injector is asked to inject a MainActivity, it
 * looks this entry up by the activity's class, has the factory create a subcomponent seeded with
 * that activity, and injects its members from the combined graph. Bindings of the component that
 * installs this module stay visible inside the subcomponent, so the listed modules may depend on
 * them without declaring them again.
 */
package com.android.savvycom.mvp.di.builder;

import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider;
import com.android.savvycom.mvp.ui.chat.ChatRoomFragmentProvider;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentProvider;
import com.android.savvycom.mvp.ui.conversationlist.ConversationListFragmentProvide;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentProvider;
import com.android.savvycom.mvp.ui.creator_event.CreatorFragmentProvider;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentProvider;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentProvider;
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentProvider;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentProvider;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentProvider;
import com.android.savvycom.mvp.ui.main.MainActivityModule;
import com.android.savvycom.mvp.ui.main.MainProvider;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentProvider;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentProvider;
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentProvider;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentProvider;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentProvider;
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentProvider;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentProvider;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentProvider;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider;
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentProvider;
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentProvider;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentProvider;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentProvider;
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentProvider;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentProvider;
import com.android.savvycom.mvp.ui.request_sent.RequestSentFragmentProvider;
import com.android.savvycom.mvp.ui.search.SearchFragmentProvider;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider;
import com.android.savvycom.mvp.ui.setting.SettingFragmentProvider;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentProvider;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragmentProvider;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentProvider;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider;
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes the component that includes this module its parent, which
 * lets that parent produce it through the Factory bound below.
 */
@Module(
  subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMainActivity {
  /**
   * The private constructor keeps the abstract module from being instantiated; Dagger reads only
   * its annotations and abstract methods.
   */
  private ActivityBuilder_BindMainActivity() {}

  /**
   * Binds the subcomponent's Factory as the value for MainActivity.class in the multibound map of
   * AndroidInjector factories. The key is the exact class, so a subclass of MainActivity would not
   * match this entry and would need its own binding, and two contributions with the same key in
   * one map fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Every module listed here feeds bindings into one graph for MainActivity, so a non-multibound
   * type bound in two of these modules, or in one of them and in the parent, is reported as a
   * duplicate and fails the build. A module that is neither listed here nor installed in the
   * parent contributes nothing to MainActivity injection, and removing an entry drops its
   * bindings, so anything still depending on them stops compiling.
   */
  @Subcomponent(
    modules = {
      MainActivityModule.class, 
      HomeFragmentProvider.class, 
      FeedFragmentProvider.class, 
      ProfileFragmentProvider.class, 
      PostDetailFragmentProvider.class, 
      EventCalendarFragmentProvider.class, 
      FollowProfileFragmentProvider.class, 
      ManageAgencyFragmentProvider.class, 
      ManageCreatorFragmentProvider.class, 
      UpgradeLevelCreatorFragmentProvider.class, 
      SocialAccountFragmentProvider.class, 
      PendingRequestFragmentProvider.class, 
      RequestSentFragmentProvider.class, 
      BecomeSuperfanzFragmentProvider.class, 
      CreateEditEventFragmentProvider.class, 
      EventListFragmentProvider.class, 
      EventDetailFragmentProvider.class, 
      SearchFragmentProvider.class, 
      SearchResultFragmentProvider.class, 
      TierListFragmentProvider.class, 
      CreateTierFragmentProvider.class, 
      TierPreviewFragmentProvider.class, 
      CreatePostFragmentModule.class, 
      CreatePostFragmentProvider.class, 
      SearchLocalFragmentModule.class, 
      EditProfileFragmentProvider.class, 
      ManageFollowProfileFragmentProvider.class, 
      BookmarkFragmentProvider.class, 
      ManageEventFragmentProvider.class, 
      PostDetailLikeFragmentProvider.class, 
      BaseSocialAccountModule.class, 
      ComingSoonFragmentProvider.class, 
      BalanceFragmentProvider.class, 
      PaymentFragmentProvider.class, 
      WebViewFragmentProvider.class, 
      CreatorFragmentProvider.class, 
      SettingFragmentProvider.class, 
      MainProvider.class, 
      InvoiceFragmentProvider.class, 
      ChatRoomFragmentProvider.class, 
      ConversationListFragmentProvide.class, 
      ConversationSettingFragmentProvider.class, 
      NewGroupChatFragmentProvider.class, 
      AddFriendToChatFragmentProvider.class, 
      MemberListChatFragmentProvider.class, 
      PinMessageHistoryFragmentProvider.class, 
      ChatSettingFragmentProvider.class, 
      BlockedUserFragmentProvider.class, 
      ReplyCommentFragmentProvider.class, 
      QRCodeProfileFragmentProvider.class, 
      VipFanzFragmentProvider.class
    }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // Subcomponent.Factory lets Dagger implement creation from one argument: the MainActivity
    // passed to create() is bound as an instance inside the subcomponent, so the modules above can
    // inject the activity itself.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
