package com.android.savvycom.mvp.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.savvycom.mvp.MvpApp;
import com.android.savvycom.mvp.MvpApp_MembersInjector;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.repository.CommonRepositoryImpl;
import com.android.savvycom.mvp.data.repository.CommonRepositoryImpl_Factory;
import com.android.savvycom.mvp.data.repository.RepositoryModule;
import com.android.savvycom.mvp.data.repository.RepositoryModule_ProvideCommonRepositoryFactory;
import com.android.savvycom.mvp.data.usecase.BlockUseCase;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.CheckWhiteListUseCase;
import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetAutoSongUserWithAccessToken;
import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase;
import com.android.savvycom.mvp.data.usecase.GetClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetContentCategoriesUseCase;
import com.android.savvycom.mvp.data.usecase.GetEventByUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase;
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetOtherSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.GetSuperfanzOfEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetTopHightLightCreator;
import com.android.savvycom.mvp.data.usecase.GetTopSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase;
import com.android.savvycom.mvp.data.usecase.GetYouMayLikeEventUseCase;
import com.android.savvycom.mvp.data.usecase.HashTagPostUseCase;
import com.android.savvycom.mvp.data.usecase.HomePostUseCase;
import com.android.savvycom.mvp.data.usecase.ListBookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.ListTierUseCase;
import com.android.savvycom.mvp.data.usecase.LoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.data.usecase.NotificationUseCase;
import com.android.savvycom.mvp.data.usecase.PackageAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.data.usecase.ReportUseCase;
import com.android.savvycom.mvp.data.usecase.SearchUserFanzOnBoardingUserCase;
import com.android.savvycom.mvp.data.usecase.SendListFollowUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.data.usecase.SignUpAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.TierNotificationPurchasedUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.data.usecase.VerifyPhoneUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindIntroductionActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindOnBoardingActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindSplashActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideBuildEnvironmentFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideContextFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideGsonFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvidePrefHelperFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideUploadFileManagerHelper$app_releaseFactory;
import com.android.savvycom.mvp.di.module.NetworkModule;
import com.android.savvycom.mvp.di.module.NetworkModule_ProvideAppApiFactory;
import com.android.savvycom.mvp.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.android.savvycom.mvp.di.module.NetworkModule_ProvideRetrofitFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment;
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor;
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractorImpl;
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenter;
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenterImpl;
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment;
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhonePresenter;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhonePresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhonePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule_ProvideInteractorFactory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule_ProvidePresenterFactory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractorImpl;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenter;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment_MembersInjector;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentModule;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentModule_ProvideManageEventInteractorFactory;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentModule_ProvideManageEventPresenterFactory;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideBalanceFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideEditBankInfoFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor;
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractorImpl;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenter;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment_MembersInjector;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractorImpl;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingPresenter;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingPresenter_Factory;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideManageEventInteractorFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideManageEventPresenterFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideTabBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractorImpl;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractorImpl;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenter;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenterImpl;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenter;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment_MembersInjector;
import com.android.savvycom.mvp.ui.chat.ChatActivityModule;
import com.android.savvycom.mvp.ui.chat.ChatActivityModule_ProvideMainInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.chat.ChatActivityModule_ProvideMainPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.chat.ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.chat.interator.ChatInteractor;
import com.android.savvycom.mvp.ui.chat.interator.ChatMVPInteractor;
import com.android.savvycom.mvp.ui.chat.presenter.ChatMVPPresenter;
import com.android.savvycom.mvp.ui.chat.presenter.ChatPresenter;
import com.android.savvycom.mvp.ui.chat.presenter.ChatPresenter_Factory;
import com.android.savvycom.mvp.ui.chat.view.ChatMVPView;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment_MembersInjector;
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragment;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider_ProvideComingSoonFragment;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentModule;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentProvider_ProvideConversationSettingFragment;
import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractor;
import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractorImpl;
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenter;
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenterImpl;
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment;
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.conversationlist.ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListInterator;
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListPresenter;
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListPresenter_Factory;
import com.android.savvycom.mvp.ui.conversationlist.view.ConversationListMPVView;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideCreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSearchLocalFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor;
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractorImpl;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter_Factory;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractorImpl;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenter;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentModule;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentModule_ProvideCreateEditEventInteractorFactory;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentModule_ProvideCreateEditEventPresenterFactory;
import com.android.savvycom.mvp.ui.create_edit_event.CreateEditEventFragmentProvider_ProvideCreateEditEventFragment;
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractor;
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractorImpl;
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenter;
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenterImpl;
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment;
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment_MembersInjector;
import com.android.savvycom.mvp.ui.creator_event.CreatorEventFragment;
import com.android.savvycom.mvp.ui.creator_event.CreatorFragmentProvider_ProvideCreatorEventFragment;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentModule;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.editProfile.fragment.EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release;
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractorImpl;
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment_MembersInjector;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentModule;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentModule_ProvideEventCalendarInteractorFactory;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentModule_ProvideEventCalendarPresenterFactory;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentProvider_ProvideEventCalendarFragment;
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractor;
import com.android.savvycom.mvp.ui.event_calendar.interactor.EventCalendarInteractorImpl;
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenter;
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenterImpl;
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.event_calendar.presenter.EventCalendarPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment;
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment_MembersInjector;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule_ProvideEventListInteractorFactory;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule_ProvideEventListPresenterFactory;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider_ProvideEventListFragment;
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor;
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractorImpl;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenter;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment;
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment_MembersInjector;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentModule;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentModule_ProvideEventDetailInteractorFactory;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentModule_ProvideEventDetailPresenterFactory;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentProvider_ProvideEventDetailFragment;
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor;
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractorImpl;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenter;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment;
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment_MembersInjector;
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentModule;
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentModule_ProvideFollowProfileInteractorFactory;
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentModule_ProvideFollowProfilePresenterFactory;
import com.android.savvycom.mvp.ui.followprofile.FollowProfileFragmentProvider_ProvideFollowProfileFragment;
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractor;
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractorImpl;
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenter;
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenterImpl;
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment;
import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment_MembersInjector;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog_MembersInjector;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipPresenter;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipPresenter_Factory;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment_MembersInjector;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewPresenter_Factory;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentModule;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewInteractor;
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewMVPPresenter;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewPresenter;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewPresenter_Factory;
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment_MembersInjector;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView;
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentModule;
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentModule_ProvideIntroductionInteractorFactory;
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentModule_ProvideIntroductionPresenterFactory;
import com.android.savvycom.mvp.ui.introduction.IntroductionFragmentProvider_ProvideIntroductionFragment;
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractor;
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractorImp;
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenter;
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenterImp;
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenterImp_Factory;
import com.android.savvycom.mvp.ui.introduction.presenter.IntroductionPresenterImp_MembersInjector;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionFragment;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionFragment_MembersInjector;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentInteractor;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter_Factory;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment_MembersInjector;
import com.android.savvycom.mvp.ui.main.MainActivityModule;
import com.android.savvycom.mvp.ui.main.MainActivityModule_ProvideMainInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.main.MainActivityModule_ProvideMainPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutMyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutUploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PlanAutoSongFragment;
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
import com.android.savvycom.mvp.ui.main.interactor.MainInteractor;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.presenter.MainMVPPresenter;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter_Factory;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity_MembersInjector;
import com.android.savvycom.mvp.ui.main.view.MainMVPView;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideYourAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideSelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.SelectAgencyFragmentModule;
import com.android.savvycom.mvp.ui.manage_agency.SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory;
import com.android.savvycom.mvp.ui.manage_agency.SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory;
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor;
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractorImpl;
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor;
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractorImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenter;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenter;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.CreatorFragmentModule;
import com.android.savvycom.mvp.ui.manage_creator.CreatorFragmentModule_ProvideCreatorInteractorFactory;
import com.android.savvycom.mvp.ui.manage_creator.CreatorFragmentModule_ProvideCreatorPresenterFactory;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentModule;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor;
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractorImpl;
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor;
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractorImpl;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenter;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenter;
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenterImpl;
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule_ProvideManageEventInteractorFactory;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule_ProvideManageEventPresenterFactory;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentProvider_ProvideManageEventFragment;
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor;
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractorImpl;
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenter;
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenterImpl;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment_MembersInjector;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor;
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractorImpl;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenter;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment_MembersInjector;
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentModule;
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentModule_ProvideMemberListChatInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentModule_ProvideMemberListChatPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.memberlist_groupchat.MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release;
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatInteractor;
import com.android.savvycom.mvp.ui.memberlist_groupchat.interactor.MemberListChatMVPInteractor;
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatMVPPresenter;
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatPresenter;
import com.android.savvycom.mvp.ui.memberlist_groupchat.presenter.MemberListChatPresenter_Factory;
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatFragment;
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatFragment_MembersInjector;
import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatMVPView;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentModule;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentModule_ProvideInteractorFactory;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentModule_ProvidePresenterFactory;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentProvider_ProvideFragment;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractor;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.interactor.BlockedUserInteractorImpl;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenter;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.presenter.BlockedUserPresenterImpl;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserFragment;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserFragment_MembersInjector;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentModule;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentModule_ProvideInteractorFactory;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentModule_ProvidePresenterFactory;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentProvider_ProvideFragment;
import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractor;
import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractorImpl;
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenter;
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenterImpl;
import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingFragment;
import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentModule;
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentModule_ProvideProfileInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentModule_ProvideProfilePresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.newGroupChat.NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release;
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatInteractor;
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor;
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatMVPPresenter;
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatPresenter;
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatPresenter_Factory;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment_MembersInjector;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatMVPView;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter_Factory;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter_Factory;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor;
import com.android.savvycom.mvp.ui.notification.NotificationFragment;
import com.android.savvycom.mvp.ui.notification.NotificationFragment_MembersInjector;
import com.android.savvycom.mvp.ui.notification.NotificationPresenter;
import com.android.savvycom.mvp.ui.notification.NotificationPresenter_Factory;
import com.android.savvycom.mvp.ui.notification.NotificationPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentModule;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentModule_ProvideOnBoardingInteractorFactory;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentModule_ProvideOnBoardingPresenterFactory;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingFragment;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat;
import com.android.savvycom.mvp.ui.onboarding.base.BaseOnBoardingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.base.OnBoardingPresenter;
import com.android.savvycom.mvp.ui.onboarding.base.OnBoardingPresenter_Factory;
import com.android.savvycom.mvp.ui.onboarding.base.OnBoardingPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractor;
import com.android.savvycom.mvp.ui.onboarding.interactor.OnBoardingInteractorImp;
import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenterImp;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingConnectFanzFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFollowCreatorFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.onboarding_popup_welcome_chat.OnBoardingWelcomeChatFragment;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule_ProvidePaymentInteractorFactory;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule_ProvidePaymentPresenterFactory;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentFragment;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentSuccessfulFragment;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractorImpl;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenter;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter_Factory;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentView;
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentModule;
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentModule_ProvidePendingRequestInteractorFactory;
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentModule_ProvidePendingRequestPresenterFactory;
import com.android.savvycom.mvp.ui.pending_request.PendingRequestFragmentProvider_ProvidePendingRequestFragment;
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractor;
import com.android.savvycom.mvp.ui.pending_request.interactor.PendingRequestInteractorImpl;
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenter;
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenterImpl;
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.pending_request.presenter.PendingRequestPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment;
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment_MembersInjector;
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentModule;
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.pin_message_history.PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release;
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentInteractor;
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentPresenter;
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentPresenter_Factory;
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragment;
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragmentMVPView;
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragment_MembersInjector;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentModule;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment;
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor;
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractorImpl;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenter;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment;
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentModule;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentModule_ProvidePostDetailInteractorFactory;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider_ProvideHashTagSearchFragment;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider_ProvidePostDetailFragment;
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor;
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractorImpl;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenter;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment_MembersInjector;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentModule;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractorImpl;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment_MembersInjector;
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentModule;
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.qrcodeprofile.QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentPresenter_Factory;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragmentMVPView;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment_MembersInjector;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentModule;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentModule_ProvideTalentsInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentModule_ProvideTalentsPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentInteractor;
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor;
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentMVPPresenter;
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentPresenter;
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentPresenter_Factory;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment_MembersInjector;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentMVPView;
import com.android.savvycom.mvp.ui.report.PostReportFragment;
import com.android.savvycom.mvp.ui.report.UserReportFragment;
import com.android.savvycom.mvp.ui.report.base.BaseReportFragment_MembersInjector;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter_Factory;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.request_sent.RequestSentFragmentProvider_ProvideRequestSentFragment;
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment;
import com.android.savvycom.mvp.ui.search.SearchFragmentModule;
import com.android.savvycom.mvp.ui.search.SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.search.SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.search.SearchFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search.interactor.SearchInteractor;
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor;
import com.android.savvycom.mvp.ui.search.presenter.SearchMVPPresenter;
import com.android.savvycom.mvp.ui.search.presenter.SearchPresenter;
import com.android.savvycom.mvp.ui.search.presenter.SearchPresenter_Factory;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.search.view.SearchFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search.view.SearchMVPView;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultInteractor;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter_Factory;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment_MembersInjector;
import com.android.savvycom.mvp.ui.setting.SettingFragmentModule;
import com.android.savvycom.mvp.ui.setting.SettingFragmentModule_ProvideSettingInteractorFactory;
import com.android.savvycom.mvp.ui.setting.SettingFragmentModule_ProvideSettingPresenterFactory;
import com.android.savvycom.mvp.ui.setting.SettingFragmentProvider_ProvideSettingFragment;
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractor;
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractorImpl;
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenter;
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenterImpl;
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.setting.presenter.SettingPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.setting.view.SettingFragment;
import com.android.savvycom.mvp.ui.setting.view.SettingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentModule;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentModule_ProvideSocialAccountInteractorFactory;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentModule_ProvideSocialAccountPresenterFactory;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentProvider_ProvideSocialAccountFragment;
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractor;
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractorImpl;
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenter;
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenterImpl;
import com.android.savvycom.mvp.ui.social_account.presenter.SocialAccountPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment;
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment_MembersInjector;
import com.android.savvycom.mvp.ui.splash.SplashActivityModule;
import com.android.savvycom.mvp.ui.splash.SplashActivityModule_ProvideSplashInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.splash.SplashActivityModule_ProvideSplashPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.splash.interactor.SplashInteractor;
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor;
import com.android.savvycom.mvp.ui.splash.presenter.SplashMVPPresenter;
import com.android.savvycom.mvp.ui.splash.presenter.SplashPresenter;
import com.android.savvycom.mvp.ui.splash.presenter.SplashPresenter_Factory;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity_MembersInjector;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragment;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragmentProvider_ProvideCreateTierFragment$app_release;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.create.CreateTierPresenter;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentModule;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider_ProvideTierListFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider_ProvideTierSelectFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListInteractor;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter_Factory;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentModule;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewInteractor;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewMVPPresenter;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewPresenter;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewPresenter_Factory;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentModule;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2;
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor;
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractorImpl;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenter;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenterImpl;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment2;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment_MembersInjector;
import com.android.savvycom.mvp.ui.verifyEmail.VerifyEmailFragmentModule;
import com.android.savvycom.mvp.ui.verifyEmail.VerifyEmailFragmentModule_ProvideOtpFragmentPresenterFactory;
import com.android.savvycom.mvp.ui.verifyEmail.VerifyEmailFragmentModule_ProvideOtpInteractorFactory;
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractor;
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractorImpl;
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenter;
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.verifyEmail.presenter.VerifyEmailFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment;
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment_MembersInjector;
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentModule;
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentModule_ProvideVipFanzFragmentInteractorFactory;
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentModule_ProvideVipFanzFragmentPresenterFactory;
import com.android.savvycom.mvp.ui.vipfanztab.VipFanzFragmentProvider_ProvideVipFanzFragment;
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentInteractor;
import com.android.savvycom.mvp.ui.vipfanztab.interactor.VipFanzFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentPresenter;
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentPresenter_Factory;
import com.android.savvycom.mvp.ui.vipfanztab.presenter.VipFanzFragmentPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragment;
import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragment_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;


/**
 * Root component for the application. Bindings wrapped in DoubleCheck below are created once and
 * shared with every activity and fragment subcomponent declared inside this class. Bindings that
 * are not wrapped are built again on each request.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<CommonRepositoryImpl> commonRepositoryImplProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.Factory> splashMVPActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent.Factory> introductionActivitySubcomponentFactoryProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<UploadFileManagerHelper> provideUploadFileManagerHelper$app_releaseProvider;

  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      RepositoryModule repositoryModuleParam,
      Application applicationParam) {
    // Kept as a field because the fragment subcomponents call AppModule's provide methods with it
    // directly, outside the providers set up in initialize.
    this.appModule = appModuleParam;
    initialize(appModuleParam, networkModuleParam, repositoryModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Maps each concrete activity class to the provider of its subcomponent factory.
    // DispatchingAndroidInjector looks up the exact runtime class, so an activity missing from
    // this map cannot be injected through it. ImmutableMap rejects duplicate keys with an
    // IllegalArgumentException.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(SplashMVPActivity.class, (Provider) splashMVPActivitySubcomponentFactoryProvider, MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider, IntroductionActivity.class, (Provider) introductionActivitySubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second, empty map means no bindings are keyed by class name strings; lookup uses only
    // the class map. A new map and injector are built on each call.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final RepositoryModule repositoryModuleParam,
      final Application applicationParam) {
    // Each get() returns a new factory. The factories hold no state of their own, so creating many
    // is harmless, and each create() yields a separate subcomponent.
    this.splashMVPActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.Factory get() {
        return new SplashMVPActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.onBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory get() {
        return new OnBoardingActivitySubcomponentFactory();
      }
    };
    this.introductionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent.Factory get() {
        return new IntroductionActivitySubcomponentFactory();
      }
    };
    // Order matters from here down: each factory keeps a reference to the provider fields passed
    // to it, so every field must be assigned before a later line passes it on. Moving a line above
    // its dependency would hand a null provider to that factory. For example, the Context provider
    // on the next line needs applicationProvider already set.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the first get(), so Context, Gson, preferences, build environment,
    // OkHttp client, Retrofit and AppApi each exist once per component.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.providePrefHelperProvider = DoubleCheck.provider(AppModule_ProvidePrefHelperFactory.create(appModuleParam, provideContextProvider, provideGsonProvider));
    this.provideBuildEnvironmentProvider = DoubleCheck.provider(AppModule_ProvideBuildEnvironmentFactory.create(appModuleParam, providePrefHelperProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideContextProvider, provideBuildEnvironmentProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider, provideBuildEnvironmentProvider));
    this.provideAppApiProvider = DoubleCheck.provider(NetworkModule_ProvideAppApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // Not memoized itself, but its only consumer on the next line is memoized, so only one
    // CommonRepositoryImpl is ever built through it.
    this.commonRepositoryImplProvider = CommonRepositoryImpl_Factory.create(provideAppApiProvider);
    this.provideCommonRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModuleParam, commonRepositoryImplProvider));
    // Not wrapped in DoubleCheck, so every get() asks AppModule for a fresh SchedulerProvider.
    this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(appModuleParam);
    // The upload helper is a singleton, so it keeps the SchedulerProvider it received on its first
    // get().
    this.provideUploadFileManagerHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideUploadFileManagerHelper$app_releaseFactory.create(appModuleParam, provideAppApiProvider, provideSchedulerProvider));
  }

  @Override
  public void inject(MvpApp mvpApp) {
    injectMvpApp(mvpApp);
  }

  private MvpApp injectMvpApp(MvpApp instance) {
    // MvpApp receives the activity dispatcher here. Activities that look it up can only be
    // injected after this has run.
    MvpApp_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private final class IntroductionActivitySubcomponentFactory implements ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent create(IntroductionActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // A new IntroductionFragmentModule is created for each activity subcomponent and reused by
      // all fragments injected under it.
      return new IntroductionActivitySubcomponentImpl(new IntroductionFragmentModule(), instance);
    }
  }

  private final class IntroductionActivitySubcomponentImpl implements ActivityBuilder_BindIntroductionActivity.IntroductionActivitySubcomponent {
    private final IntroductionFragmentModule introductionFragmentModule;

    private Provider<IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent.Factory> introductionFragmentSubcomponentFactoryProvider;

    private IntroductionActivitySubcomponentImpl(
        IntroductionFragmentModule introductionFragmentModuleParam,
        IntroductionActivity instance) {
      this.introductionFragmentModule = introductionFragmentModuleParam;
      initialize(introductionFragmentModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The fragment dispatcher's map repeats the four activity entries and adds
      // IntroductionFragment, five entries in all. Only IntroductionFragment has a fragment
      // binding in this subcomponent.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(SplashMVPActivity.class, (Provider) splashMVPActivitySubcomponentFactoryProvider, MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider, IntroductionActivity.class, (Provider) introductionActivitySubcomponentFactoryProvider, IntroductionFragment.class, (Provider) introductionFragmentSubcomponentFactoryProvider);
    }

    /**
     * Rebuilt on each call, like the activity dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final IntroductionFragmentModule introductionFragmentModuleParam,
        final IntroductionActivity instance) {
      this.introductionFragmentSubcomponentFactoryProvider = new Provider<IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent.Factory>() {
        @Override
        public IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent.Factory get() {
          return new IntroductionFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(IntroductionActivity activity) {
      injectIntroductionActivity(activity);
    }

    private IntroductionActivity injectIntroductionActivity(IntroductionActivity instance) {
      // The activity's fragment dispatcher only resolves fragments bound in this subcomponent's
      // map.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class IntroductionFragmentSubcomponentImpl implements IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent {
      private IntroductionFragmentSubcomponentImpl(IntroductionFragment instance) {
      }

      private IntroductionInteractorImp getIntroductionInteractorImp() {
        // A new interactor is built for every fragment injection. The preferences and AppApi it
        // receives are the component-wide singletons.
        return new IntroductionInteractorImp(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private IntroductionInteractor getIntroductionInteractor() {
        return IntroductionFragmentModule_ProvideIntroductionInteractorFactory.provideIntroductionInteractor(introductionFragmentModule, getIntroductionInteractorImp());
      }

      private GetMyProfileUseCase getGetMyProfileUseCase() {
        return new GetMyProfileUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private GetContentCategoriesUseCase getGetContentCategoriesUseCase() {
        return new GetContentCategoriesUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private IntroductionPresenterImp getIntroductionPresenterImp() {
        // Scheduler provider and CompositeDisposable are taken straight from AppModule, not from
        // the component's providers. Each presenter therefore gets its own instances, while the
        // build environment is the shared singleton.
        return injectIntroductionPresenterImp(IntroductionPresenterImp_Factory.newInstance(getIntroductionInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule), provideBuildEnvironmentProvider.get()));
      }

      private IntroductionPresenter getIntroductionPresenter() {
        return IntroductionFragmentModule_ProvideIntroductionPresenterFactory.provideIntroductionPresenter(introductionFragmentModule, getIntroductionPresenterImp());
      }

      @Override
      public void inject(IntroductionFragment fragment) {
        injectIntroductionFragment(fragment);
      }

      /**
       * The use cases are set as fields after the constructor has run, so the presenter's
       * constructor cannot use them yet.
       */
      private IntroductionPresenterImp injectIntroductionPresenterImp(IntroductionPresenterImp instance) {
        IntroductionPresenterImp_MembersInjector.injectGetMyProfileUseCase(instance, getGetMyProfileUseCase());
        IntroductionPresenterImp_MembersInjector.injectGetContentCategoriesUseCase(instance, getGetContentCategoriesUseCase());
        return instance;
      }

      private IntroductionFragment injectIntroductionFragment(IntroductionFragment instance) {
        // Fragment and presenter read the same memoized build environment instance.
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // Each injection builds a new presenter, interactor and pair of use cases. Nothing here is
        // shared between two fragment instances except the component-wide singletons.
        IntroductionFragment_MembersInjector.injectPresenter(instance, getIntroductionPresenter());
        return instance;
      }
    }

    private final class IntroductionFragmentSubcomponentFactory implements IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent.Factory {
      @Override
      public IntroductionFragmentProvider_ProvideIntroductionFragment.IntroductionFragmentSubcomponent create(IntroductionFragment instance) {
        // Rejects a null fragment with a NullPointerException.
        Preconditions.checkNotNull(instance);
        return new IntroductionFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class OnBoardingActivitySubcomponentImpl implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
    private final OnBoardingFragmentModule onBoardingFragmentModule;

    private Provider<OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent.Factory> onBoardingConnectFanzFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent.Factory> onBoardingFollowCreatorFragmentSubcomponentFactoryProvider;

    private Provider<OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent.Factory> onBoardingWelcomeChatFragmentSubcomponentFactoryProvider;

    private OnBoardingActivitySubcomponentImpl(
        OnBoardingFragmentModule onBoardingFragmentModuleParam,
        OnBoardingActivity instance) {
      this.onBoardingFragmentModule = onBoardingFragmentModuleParam;
      initialize(onBoardingFragmentModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Eight entries, matching the expected size passed to the builder: the four activities plus
      // the four onboarding fragments. Keys must stay unique or build() throws.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(SplashMVPActivity.class, (Provider) splashMVPActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider).put(IntroductionActivity.class, (Provider) introductionActivitySubcomponentFactoryProvider).put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentFactoryProvider).put(OnBoardingConnectFanzFragment.class, (Provider) onBoardingConnectFanzFragmentSubcomponentFactoryProvider).put(OnBoardingFollowCreatorFragment.class, (Provider) onBoardingFollowCreatorFragmentSubcomponentFactoryProvider).put(OnBoardingWelcomeChatFragment.class, (Provider) onBoardingWelcomeChatFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The class map is rebuilt on every call, so each returned dispatcher sees the provider
      // fields as they are at that moment.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

        /**
         * Each provider returns a new factory on every get(). The factories keep no state of their
         * own, so separate instances behave the same.
         */
        private void initialize(OnBoardingFragmentModule module, OnBoardingActivity activityParam) {
            this.onBoardingFragmentSubcomponentFactoryProvider = new Provider<OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>() {
                public OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent.Factory get() {
                    return new OnBoardingFragmentSubcomponentFactory();
                }
            };
            this.onBoardingConnectFanzFragmentSubcomponentFactoryProvider = new Provider<OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent.Factory>() {
                public OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent.Factory get() {
                    return new OnBoardingConnectFanzFragmentSubcomponentFactory();
                }
            };
            this.onBoardingFollowCreatorFragmentSubcomponentFactoryProvider = new Provider<OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent.Factory>() {
                public OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent.Factory get() {
                    return new OnBoardingFollowCreatorFragmentSubcomponentFactory();
                }
            };
            this.onBoardingWelcomeChatFragmentSubcomponentFactoryProvider = new Provider<OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent.Factory>() {
                public OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent.Factory get() {
                    return new OnBoardingWelcomeChatFragmentSubcomponentFactory();
                }
            };
        }

        public void inject(OnBoardingActivity activity) {
            injectOnBoardingActivity(activity);
        }

        /**
         * Only the fragment dispatching injector is set on the activity. Onboarding fragments get
         * their dependencies through their own subcomponents, not from fields on the activity.
         */
        private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        private final class OnBoardingFragmentSubcomponentFactory
                implements OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
            public OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent create(OnBoardingFragment onBoardingFragmentParam) {
                // A null fragment fails here with NullPointerException before any subcomponent is
                // built.
                Preconditions.checkNotNull(onBoardingFragmentParam);
                return new OnBoardingFragmentSubcomponentImpl(onBoardingFragmentParam);
            }
        }

        private final class OnBoardingFragmentSubcomponentImpl
                implements OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent {
            /**
             * The fragment argument is not stored. Nothing in this graph depends on the fragment
             * instance.
             */
            private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment onBoardingFragmentParam) {
            }

            /**
             * Builds a new interactor on every call, using preferences and the API from the
             * application-level providers.
             */
            private OnBoardingInteractorImp getOnBoardingInteractorImp() {
                return new OnBoardingInteractorImp((MvpPreferences) DaggerAppComponent.this.providePrefHelperProvider.get(), (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private OnBoardingInteractor getOnBoardingInteractor() {
                // The module method exposes the concrete interactor under the OnBoardingInteractor
                // type that the presenter asks for.
                return OnBoardingFragmentModule_ProvideOnBoardingInteractorFactory.provideOnBoardingInteractor(OnBoardingActivitySubcomponentImpl.this.onBoardingFragmentModule, getOnBoardingInteractorImp());
            }

            private OnBoardingPresenterImp getOnBoardingPresenterImp() {
                // The scheduler provider and the CompositeDisposable come from AppModule methods
                // called at this point, not from the provideSchedulerProvider field. Each
                // presenter built here triggers its own calls.
                return new OnBoardingPresenterImp(getOnBoardingInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }

            /**
             * Fully qualified because two different OnBoardingPresenter types are in play. The
             * imported one, from the base package, is used by the ConnectFanz and FollowCreator
             * subcomponents. This one, from the presenter package, is what OnBoardingFragment
             * receives.
             */
            private com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenter getOnBoardingPresenter() {
                return OnBoardingFragmentModule_ProvideOnBoardingPresenterFactory.provideOnBoardingPresenter(OnBoardingActivitySubcomponentImpl.this.onBoardingFragmentModule, getOnBoardingPresenterImp());
            }

            public void inject(OnBoardingFragment fragment) {
                injectOnBoardingFragment(fragment);
            }

            /**
             * Superclass members are injected before subclass members. Each injection builds a new
             * presenter chain, so a recreated fragment never reuses an earlier presenter.
             */
            private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                OnBoardingFragment_MembersInjector.injectPresenter(instance, getOnBoardingPresenter());
                return instance;
            }
        }

        /**
         * Same null rule as the other fragment factories: a null fragment is rejected before a
         * subcomponent exists.
         */
        private final class OnBoardingConnectFanzFragmentSubcomponentFactory
                implements OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent.Factory {
            public OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent create(OnBoardingConnectFanzFragment onBoardingConnectFanzFragmentParam) {
                Preconditions.checkNotNull(onBoardingConnectFanzFragmentParam);
                return new OnBoardingConnectFanzFragmentSubcomponentImpl(onBoardingConnectFanzFragmentParam);
            }
        }

        /**
         * Uses the concrete base-package OnBoardingPresenter with field injection instead of the
         * interactor-based presenter.
         */
        private final class OnBoardingConnectFanzFragmentSubcomponentImpl
                implements OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent {
            private OnBoardingConnectFanzFragmentSubcomponentImpl(OnBoardingConnectFanzFragment onBoardingConnectFanzFragmentParam) {
            }

            /**
             * Each use case is built on demand with the repository from the application-level
             * provider.
             */
            private SearchUserFanzOnBoardingUserCase getSearchUserFanzOnBoardingUserCase() {
                return new SearchUserFanzOnBoardingUserCase((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetTopHightLightCreator getGetTopHightLightCreator() {
                return new GetTopHightLightCreator((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private SendListFollowUseCase getSendListFollowUseCase() {
                return new SendListFollowUseCase((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * The presenter is created with no arguments and then field-injected. Its use-case
             * fields are unset until injectOnBoardingPresenter returns, so nothing may use it in
             * between.
             */
            private OnBoardingPresenter getOnBoardingPresenter() {
                return injectOnBoardingPresenter(OnBoardingPresenter_Factory.newInstance());
            }

            public void inject(OnBoardingConnectFanzFragment fragment) {
                injectOnBoardingConnectFanzFragment(fragment);
            }

            /**
             * BuildEnvironment goes in through the BaseFragment injector before the presenter goes
             * in through the BaseOnBoardingFragment injector, so superclass fields are filled
             * first.
             */
            private OnBoardingConnectFanzFragment injectOnBoardingConnectFanzFragment(OnBoardingConnectFanzFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                BaseOnBoardingFragment_MembersInjector.injectPresenter(instance, getOnBoardingPresenter());
                return instance;
            }

            /**
             * All three use-case fields are set on every new presenter. Leaving one out would
             * leave that field unset for the fragment.
             */
            private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
                OnBoardingPresenter_MembersInjector.injectSearchUserFanzOnBoardingUserCase(instance, getSearchUserFanzOnBoardingUserCase());
                OnBoardingPresenter_MembersInjector.injectGetTopHightLightCreator(instance, getGetTopHightLightCreator());
                OnBoardingPresenter_MembersInjector.injectSendListFollow(instance, getSendListFollowUseCase());
                return instance;
            }
        }

        /**
         * A null FollowCreator fragment is rejected here before its subcomponent is built.
         */
        private final class OnBoardingFollowCreatorFragmentSubcomponentFactory
                implements OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent.Factory {
            public OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent create(OnBoardingFollowCreatorFragment onBoardingFollowCreatorFragmentParam) {
                Preconditions.checkNotNull(onBoardingFollowCreatorFragmentParam);
                return new OnBoardingFollowCreatorFragmentSubcomponentImpl(onBoardingFollowCreatorFragmentParam);
            }
        }

        /**
         * Builds the same presenter graph as the ConnectFanz subcomponent, but as separate
         * objects. The two fragments never share a presenter or use-case instance.
         */
        private final class OnBoardingFollowCreatorFragmentSubcomponentImpl
                implements OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent {
            private OnBoardingFollowCreatorFragmentSubcomponentImpl(OnBoardingFollowCreatorFragment onBoardingFollowCreatorFragmentParam) {
            }

            private SearchUserFanzOnBoardingUserCase getSearchUserFanzOnBoardingUserCase() {
                return new SearchUserFanzOnBoardingUserCase((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetTopHightLightCreator getGetTopHightLightCreator() {
                return new GetTopHightLightCreator((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private SendListFollowUseCase getSendListFollowUseCase() {
                return new SendListFollowUseCase((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * Same two-step creation as the ConnectFanz subcomponent: construct, then fill the
             * use-case fields before returning.
             */
            private OnBoardingPresenter getOnBoardingPresenter() {
                return injectOnBoardingPresenter(OnBoardingPresenter_Factory.newInstance());
            }

            public void inject(OnBoardingFollowCreatorFragment fragment) {
                injectOnBoardingFollowCreatorFragment(fragment);
            }

            private OnBoardingFollowCreatorFragment injectOnBoardingFollowCreatorFragment(OnBoardingFollowCreatorFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                BaseOnBoardingFragment_MembersInjector.injectPresenter(instance, getOnBoardingPresenter());
                return instance;
            }

            /**
             * The three use-case setters match the ConnectFanz subcomponent. If the presenter
             * gains a field, both places need the change.
             */
            private OnBoardingPresenter injectOnBoardingPresenter(OnBoardingPresenter instance) {
                OnBoardingPresenter_MembersInjector.injectSearchUserFanzOnBoardingUserCase(instance, getSearchUserFanzOnBoardingUserCase());
                OnBoardingPresenter_MembersInjector.injectGetTopHightLightCreator(instance, getGetTopHightLightCreator());
                OnBoardingPresenter_MembersInjector.injectSendListFollow(instance, getSendListFollowUseCase());
                return instance;
            }
        }

        /**
         * A null welcome-chat fragment is rejected here before its subcomponent is built.
         */
        private final class OnBoardingWelcomeChatFragmentSubcomponentFactory
                implements OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent.Factory {
            public OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent create(OnBoardingWelcomeChatFragment frag) {
                Preconditions.checkNotNull(frag);
                return new OnBoardingWelcomeChatFragmentSubcomponentImpl(frag);
            }
        }

        /**
         * The welcome-chat fragment receives no presenter, only the BaseFragment dependency.
         */
        private final class OnBoardingWelcomeChatFragmentSubcomponentImpl
                implements OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent {
            private OnBoardingWelcomeChatFragmentSubcomponentImpl(OnBoardingWelcomeChatFragment onBoardingWelcomeChatFragmentParam) {
            }

            public void inject(OnBoardingWelcomeChatFragment frag) {
                injectOnBoardingWelcomeChatFragment(frag);
            }

            /**
             * Only BuildEnvironment is injected. Any other injected field this fragment declares
             * would stay unset.
             */
            private OnBoardingWelcomeChatFragment injectOnBoardingWelcomeChatFragment(OnBoardingWelcomeChatFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                return instance;
            }
        }
    }

    /**
     * Entry point for an OnBoardingActivity. It rejects a null activity and starts each activity
     * with a new OnBoardingFragmentModule.
     */
    private final class OnBoardingActivitySubcomponentFactory
            implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
        public ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(OnBoardingActivity activityParam) {
            Preconditions.checkNotNull(activityParam);
            return new OnBoardingActivitySubcomponentImpl(new OnBoardingFragmentModule(), activityParam);
        }
    }

    /**
     * Graph for MainActivity. It holds one subcomponent factory provider per fragment type hosted
     * under the main activity.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        private Provider<MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory> aboutAutoSongFragmentSubcomponentFactoryProvider;
        private Provider<AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.Factory> addFriendToChatFragmentSubcomponentFactoryProvider;
        private Provider<BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory> balanceFragmentSubcomponentFactoryProvider;
        private Provider<MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory> becomeCreatorFragmentSubcomponentFactoryProvider;
        private Provider<BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.Factory> becomeSuperfanzFragmentSubcomponentFactoryProvider;
        private Provider<BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.Factory> blockedUserFragmentSubcomponentFactoryProvider;
        private Provider<MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory> blockedUserOnSettingFragmentSubcomponentFactoryProvider;
        private Provider<BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory> bookmarkEventFragmentSubcomponentFactoryProvider;
        private Provider<BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory> bookmarkFragmentSubcomponentFactoryProvider;
        private Provider<ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;
        private Provider<ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.Factory> chatSettingFragmentSubcomponentFactoryProvider;
        private Provider<MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory> claimProfileFragmentSubcomponentFactoryProvider;
        private Provider<ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory> comingSoonFragmentSubcomponentFactoryProvider;
        private Provider<ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.Factory> conversationSettingFragmentSubcomponentFactoryProvider;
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

    private Provider<MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory> planAutoSongFragmentSubcomponentFactoryProvider;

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

    private Provider<CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent.Factory> createTierFragmentSubcomponentFactoryProvider;

    private Provider<TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent.Factory> tierPreviewFragmentSubcomponentFactoryProvider;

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

    private Provider<PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent.Factory> paymentSuccessfulFragmentSubcomponentFactoryProvider;

    private Provider<CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory> createEditEventFragmentSubcomponentFactoryProvider;

    /**
     * ProvideYourAgencyFragment yields YourAgencyFragmentSubcomponent.
     */
    private Provider<ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent.Factory> yourAgencyFragmentSubcomponentFactoryProvider;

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

    /**
     * The second, string-keyed map is empty, so only the class-keyed map can supply a fragment's
     * injector factory. A fragment class absent from that map fails when injection is attempted.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Preferences come first and the API second. The base social account and create post
     * interactor impls below take the same two arguments in the same order.
     */
    private MainInteractor getMainInteractor() {
      return new MainInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
    }

    /**
     * The concrete MainInteractor is built first and then handed to the module, which chooses the
     * MainMVPInteractor the presenter actually receives.
     */
    private MainMVPInteractor getMainMVPInteractor() {
      return MainActivityModule_ProvideMainInteractor$app_releaseFactory
          .provideMainInteractor$app_release(mainActivityModule, getMainInteractor());
    }

    /**
     * Each use case wraps the repository from the outer component. The two profile use cases also
     * take preferences, in repository-then-preferences order.
     */
    private GetMyProfileUseCase getGetMyProfileUseCase() {
      return new GetMyProfileUseCase(
          provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
    }

    private NotificationUseCase getNotificationUseCase() {
      return new NotificationUseCase(provideCommonRepositoryProvider.get());
    }

    private CheckWhiteListUseCase getCheckWhiteListUseCase() {
      return new CheckWhiteListUseCase(provideCommonRepositoryProvider.get());
    }

    private GetUserProfileUseCase getGetUserProfileUseCase() {
      return new GetUserProfileUseCase(
          provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
    }

    private TierUseCase getTierUseCase() {
      return new TierUseCase(provideCommonRepositoryProvider.get());
    }

    /**
     * The interactor chain is built first, then the scheduler, disposable and build environment,
     * in constructor-parameter order. injectMainPresenter runs only on the finished object, so
     * nothing it sets is available while the constructor runs.
     */
    private MainPresenter<MainMVPView, MainMVPInteractor> getMainPresenterOfMainMVPViewAndMainMVPInteractor() {
      return injectMainPresenter(
          MainPresenter_Factory.newInstance(
              getMainMVPInteractor(),
              AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
              AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule),
              provideBuildEnvironmentProvider.get()));
    }

    /**
     * The module receives the presenter only after its injection step, so whatever the module
     * returns is already fully set up.
     */
    private MainMVPPresenter<MainMVPView, MainMVPInteractor> getMainMVPPresenterOfMainMVPViewAndMainMVPInteractor() {
      return MainActivityModule_ProvideMainPresenter$app_releaseFactory
          .provideMainPresenter$app_release(
              mainActivityModule, getMainPresenterOfMainMVPViewAndMainMVPInteractor());
    }

    /**
     * A new impl is created on every call, so two base social account presenters never share one
     * impl from this method.
     */
    private BaseSocialAccountInteractorImpl getBaseSocialAccountInteractorImpl() {
      return new BaseSocialAccountInteractorImpl(
          providePrefHelperProvider.get(), provideAppApiProvider.get());
    }

    private BaseSocialAccountInteractor getBaseSocialAccountInteractor() {
      return BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory
          .provideBaseSocialAccountInteractor(
              baseSocialAccountModule, getBaseSocialAccountInteractorImpl());
    }

    private ConnectSocialUseCase getConnectSocialUseCase() {
      return new ConnectSocialUseCase(provideCommonRepositoryProvider.get());
    }

    private DisconnectSocialUseCase getDisconnectSocialUseCase() {
      return new DisconnectSocialUseCase(provideCommonRepositoryProvider.get());
    }

    private ConnectClaimSocialUseCase getConnectClaimSocialUseCase() {
      return new ConnectClaimSocialUseCase(provideCommonRepositoryProvider.get());
    }

    private DisconnectClaimSocialUseCase getDisconnectClaimSocialUseCase() {
      return new DisconnectClaimSocialUseCase(provideCommonRepositoryProvider.get());
    }

    private GetClaimSocialUseCase getGetClaimSocialUseCase() {
      return new GetClaimSocialUseCase(provideCommonRepositoryProvider.get());
    }

    private GetInstagramAccessTokenUseCase getGetInstagramAccessTokenUseCase() {
      return new GetInstagramAccessTokenUseCase(provideCommonRepositoryProvider.get());
    }

    /**
     * Unlike the main presenter, this one takes no build environment, only the interactor,
     * scheduler and disposable.
     */
    private BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor> getBaseSocialAccountPresenterImplOfBaseSocialAccountViewAndBaseSocialAccountInteractor() {
      return injectBaseSocialAccountPresenterImpl(
          BaseSocialAccountPresenterImpl_Factory.newInstance(
              getBaseSocialAccountInteractor(),
              AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
              AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
    }

    private BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>
    getBaseSocialAccountPresenterOfBaseSocialAccountViewAndBaseSocialAccountInteractor() {
      return BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory
          .provideBaseSocialAccountPresenter(
              baseSocialAccountModule,
              getBaseSocialAccountPresenterImplOfBaseSocialAccountViewAndBaseSocialAccountInteractor());
    }

    private CreatePostFragmentInteractorImpl getCreatePostFragmentInteractorImpl() {
      return new CreatePostFragmentInteractorImpl(
          providePrefHelperProvider.get(), provideAppApiProvider.get());
    }

    private CreatePostFragmentInteractor getCreatePostFragmentInteractor() {
      return CreatePostFragmentModule_ProvideTemplateInteractorFactory.provideTemplateInteractor(
          createPostFragmentModule, getCreatePostFragmentInteractorImpl());
    }

    private CreatorTierUseCase getCreatorTierUseCase() {
      return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
    }

    /**
     * Only the upload helper comes through a stored outer Provider. The interactor chain,
     * scheduler and disposable are obtained again on every call.
     */
    private CreatePostFragmentPresenterImpl getCreatePostFragmentPresenterImpl() {
      return injectCreatePostFragmentPresenterImpl(
          CreatePostFragmentPresenterImpl_Factory.newInstance(
              provideUploadFileManagerHelper$app_releaseProvider.get(),
              getCreatePostFragmentInteractor(),
              AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
              AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
    }

    private CreatePostFragmentPresenter getCreatePostFragmentPresenter() {
      return CreatePostFragmentModule_ProvideTemplatePresenterFactory.provideTemplatePresenter(
          createPostFragmentModule, getCreatePostFragmentPresenterImpl());
    }

    /**
     * SearchLocalInteractorImpl is the one interactor impl here built without preferences or the
     * API. A new instance is passed to the module on each call.
     */
    private SearchLocalInteractor getSearchLocalInteractor() {
      return SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory
          .provideSearchLocalInteractor(
              searchLocalFragmentModule, new SearchLocalInteractorImpl());
    }

    /**
     * Same build-then-inject order as the other presenters. injectSearchLocalPresenterImpl sees a
     * fully constructed object.
     */
    private SearchLocalPresenterImpl getSearchLocalPresenterImpl() {
      return injectSearchLocalPresenterImpl(
          SearchLocalPresenterImpl_Factory.newInstance(
              getSearchLocalInteractor(),
              AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
              AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
    }

    private SearchLocalPresenter getSearchLocalPresenter() {
      return SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory
          .provideSearchLocalPresenter(searchLocalFragmentModule, getSearchLocalPresenterImpl());
    }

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
      // The field and the factory class are named YourAgency, after the subcomponent. Search by
      // YourAgencyFragmentSubcomponent to find the matching fragment binding.
      this.yourAgencyFragmentSubcomponentFactoryProvider = new Provider<ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent.Factory>() {
        @Override
        public ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent.Factory get() {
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
      this.createTierFragmentSubcomponentFactoryProvider = new Provider<CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent.Factory>() {
        @Override
        public CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent.Factory get() {
          return new CreateTierFragmentSubcomponentFactory();
        }
      };
      this.tierPreviewFragmentSubcomponentFactoryProvider = new Provider<TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent.Factory>() {
        @Override
        public TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent.Factory get() {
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
      // The field follows PaymentSuccessfulFragmentSubcomponent. It is separate from the
      // PaymentFragment factory directly above.
      this.paymentSuccessfulFragmentSubcomponentFactoryProvider = new Provider<PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent.Factory>() {
        @Override
        public PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent.Factory get() {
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
      this.planAutoSongFragmentSubcomponentFactoryProvider = new Provider<MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory>() {
        @Override
        public MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory get() {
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
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Sets use-case fields on a presenter that already exists and returns that same instance.
         * It never creates the presenter.
         */
        private MainPresenter<MainMVPView, MainMVPInteractor> injectMainPresenter(MainPresenter<MainMVPView, MainMVPInteractor> instance) {
            MainPresenter_MembersInjector.injectGetMyProfileUseCase(instance, getGetMyProfileUseCase());
            MainPresenter_MembersInjector.injectNotificationUseCase(instance, getNotificationUseCase());
            MainPresenter_MembersInjector.injectCheckWhiteListUseCase(instance, getCheckWhiteListUseCase());
            MainPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getGetUserProfileUseCase());
            MainPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
            return instance;
        }

        /**
         * Field injection only; the presenter must already be constructed. Seven use cases are
         * set, and each comes from this activity subcomponent.
         */
        private BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor> injectBaseSocialAccountPresenterImpl(BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor> instance) {
            BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getGetMyProfileUseCase());
            BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, getConnectSocialUseCase());
            BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, getDisconnectSocialUseCase());
            BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, getConnectClaimSocialUseCase());
            BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, getDisconnectClaimSocialUseCase());
            BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, getGetClaimSocialUseCase());
            BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getGetInstagramAccessTokenUseCase());
            return instance;
        }

        private CreatePostFragmentPresenterImpl injectCreatePostFragmentPresenterImpl(CreatePostFragmentPresenterImpl instance) {
            CreatePostFragmentPresenterImpl_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
            return instance;
        }

        private SearchLocalPresenterImpl injectSearchLocalPresenterImpl(SearchLocalPresenterImpl instance) {
            // Unlike the other presenters, this one takes the HTTP client and Gson straight from
            // the outer component's providers rather than through an interactor.
            SearchLocalPresenterImpl_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
            SearchLocalPresenterImpl_MembersInjector.injectGson(instance, provideGsonProvider.get());
            return instance;
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // BaseActivity's fragment injector is filled before MainActivity's own fields. The
            // same instance is returned, not a copy.
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            MainActivity_MembersInjector.injectPresenter(instance, getMainMVPPresenterOfMainMVPViewAndMainMVPInteractor());
            MainActivity_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
            return instance;
        }

        private final class VipFanzFragmentSubcomponentFactory implements VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent.Factory {
            @Override
            public VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent create(VipFanzFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // exists. Each call makes a fresh module, so no module state carries over from one
                // fragment to the next.
                Preconditions.checkNotNull(fragment);
                return new VipFanzFragmentSubcomponentImpl(new VipFanzFragmentModule(), fragment);
            }
        }

        private final class QRCodeProfileFragmentSubcomponentFactory implements QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent.Factory {
            @Override
            public QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent create(QRCodeProfileFragment fragment) {
                // Same rule as the VIP fanz factory: a null fragment is rejected at once, and each
                // subcomponent gets its own new module.
                Preconditions.checkNotNull(fragment);
                return new QRCodeProfileFragmentSubcomponentImpl(new QRCodeProfileFragmentModule(), fragment);
            }
        }

        private final class VipFanzFragmentSubcomponentImpl implements VipFanzFragmentProvider_ProvideVipFanzFragment.VipFanzFragmentSubcomponent {
            private final VipFanzFragmentModule vipFanzFragmentModule;

            /**
             * The fragment passed at creation is not kept. Fields go to whichever fragment is
             * later handed to inject.
             */
            private VipFanzFragmentSubcomponentImpl(VipFanzFragmentModule vipFanzFragmentModuleParam, VipFanzFragment fragment) {
                this.vipFanzFragmentModule = vipFanzFragmentModuleParam;
            }

            @Override
            public void inject(VipFanzFragment fragment) {
                injectVipFanzFragment(fragment);
            }

            /**
             * Each call builds a new use case. One presenter injection makes three of these, each
             * asking the shared provider for the repository. Whether they share one repository
             * depends on how that provider was bound.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(provideCommonRepositoryProvider.get());
            }

            private GetVipFansUseCase getGetVipFansUseCase() {
                return new GetVipFansUseCase(provideCommonRepositoryProvider.get());
            }

            private GetOtherSuperFanzUseCase getGetOtherSuperFanzUseCase() {
                return new GetOtherSuperFanzUseCase(provideCommonRepositoryProvider.get());
            }

            private VipFanzFragmentPresenter injectVipFanzFragmentPresenter(VipFanzFragmentPresenter instance) {
                VipFanzFragmentPresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
                VipFanzFragmentPresenter_MembersInjector.injectGetVipFansUseCase(instance, getGetVipFansUseCase());
                VipFanzFragmentPresenter_MembersInjector.injectGetOtherSuperFanzUseCase(instance, getGetOtherSuperFanzUseCase());
                // These two use cases come from the enclosing activity subcomponent rather than
                // this one. That works only because this class is nested, non-static, inside
                // MainActivitySubcomponentImpl. Moving it out would cut that link.
                VipFanzFragmentPresenter_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
                VipFanzFragmentPresenter_MembersInjector.injectGetUserProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetUserProfileUseCase());
                return instance;
            }

            private VipFanzFragment injectVipFanzFragment(VipFanzFragment instance) {
                // BaseFragment's build environment is set before the presenter. Every fragment
                // subcomponent here keeps that order.
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                VipFanzFragment_MembersInjector.injectPresenter(instance, getVipFanzFragmentMVPPresenter());
                return instance;
            }

            private VipFanzFragmentInteractor getVipFanzFragmentInteractor() {
                // A new interactor is made for every presenter. Preferences and API still come
                // through the outer component's shared providers.
                return new VipFanzFragmentInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private VipFanzFragmentMVPInteractor getVipFanzFragmentMVPInteractor() {
                // The module receives the concrete interactor and returns the interface type the
                // presenter constructor takes. Whatever the module returns is exactly what the
                // presenter gets.
                return VipFanzFragmentModule_ProvideVipFanzFragmentInteractorFactory.provideVipFanzFragmentInteractor(vipFanzFragmentModule, getVipFanzFragmentInteractor());
            }

            private VipFanzFragmentPresenter getVipFanzFragmentPresenter() {
                // The presenter is built through its constructor first and only gets its use-case
                // fields afterwards. Its constructor therefore must not read those fields. They
                // are all set before the module method sees the presenter and before the fragment
                // receives it.
                return injectVipFanzFragmentPresenter(VipFanzFragmentPresenter_Factory.newInstance(getVipFanzFragmentMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
            }

            private VipFanzFragmentMVPPresenter getVipFanzFragmentMVPPresenter() {
                // The presenter passes through the module before reaching the fragment, so the
                // fragment holds whatever the module returns, typed as the MVP interface.
                return VipFanzFragmentModule_ProvideVipFanzFragmentPresenterFactory.provideVipFanzFragmentPresenter(vipFanzFragmentModule, getVipFanzFragmentPresenter());
            }
        }

        /**
         * One module instance serves both the interactor and the presenter of this subcomponent.
         */
        private final class QRCodeProfileFragmentSubcomponentImpl implements QRCodeProfileFragmentProvider_ProvideQRCodeProfileFragmentFactory$app_release.QRCodeProfileFragmentSubcomponent {
            private final QRCodeProfileFragmentModule qRCodeProfileFragmentModule;

            private QRCodeProfileFragmentSubcomponentImpl(QRCodeProfileFragmentModule qRCodeProfileFragmentModuleParam, QRCodeProfileFragment fragment) {
                this.qRCodeProfileFragmentModule = qRCodeProfileFragmentModuleParam;
            }

            @Override
            public void inject(QRCodeProfileFragment fragment) {
                injectQRCodeProfileFragment(fragment);
            }

            /**
             * Fills the build environment first, then the presenter, and returns the same
             * fragment.
             */
            private QRCodeProfileFragment injectQRCodeProfileFragment(QRCodeProfileFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                QRCodeProfileFragment_MembersInjector.injectPresenter(instance, getQRCodeProfileFragmentMVPPresenterOfQRCodeProfileFragmentMVPViewAndQRCodeProfileFragmentMVPInteractor());
                return instance;
            }

            /**
             * A new interactor is built each time a presenter is built, using the shared
             * preferences and API providers.
             */
            private QRCodeProfileFragmentInteractor getQRCodeProfileFragmentInteractor() {
                return new QRCodeProfileFragmentInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private QRCodeProfileFragmentMVPInteractor getQRCodeProfileFragmentMVPInteractor() {
                return QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentInteractor$app_releaseFactory.provideQRCodeProfileFragmentInteractor$app_release(qRCodeProfileFragmentModule, getQRCodeProfileFragmentInteractor());
            }

            private QRCodeProfileFragmentPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor> getQRCodeProfileFragmentPresenterOfQRCodeProfileFragmentMVPViewAndQRCodeProfileFragmentMVPInteractor() {
                // Unlike the VIP fanz presenter, nothing is field-injected after construction;
                // every dependency arrives through the constructor. The scheduler provider and
                // composite disposable come from calling AppModule methods directly, not through
                // provideSchedulerProvider, so every presenter build runs those methods again.
                return QRCodeProfileFragmentPresenter_Factory.newInstance(getQRCodeProfileFragmentMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            private QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor> getQRCodeProfileFragmentMVPPresenterOfQRCodeProfileFragmentMVPViewAndQRCodeProfileFragmentMVPInteractor() {
                return QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentPresenter$app_releaseFactory.provideQRCodeProfileFragmentPresenter$app_release(qRCodeProfileFragmentModule, getQRCodeProfileFragmentPresenterOfQRCodeProfileFragmentMVPViewAndQRCodeProfileFragmentMVPInteractor());
            }
        }

        /**
         * Same layout as the QR code subcomponent: the module wraps a constructor-only presenter
         * and its interactor.
         */
        private final class ReplyCommentFragmentSubcomponentImpl implements ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent {
            private final ReplyCommentFragmentModule replyCommentFragmentModule;

            private ReplyCommentFragmentSubcomponentImpl(ReplyCommentFragmentModule replyCommentFragmentModuleParam, ReplyCommentFragment fragment) {
                this.replyCommentFragmentModule = replyCommentFragmentModuleParam;
            }

            @Override
            public void inject(ReplyCommentFragment fragment) {
                injectReplyCommentFragment(fragment);
            }

            private ReplyCommentFragment injectReplyCommentFragment(ReplyCommentFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                ReplyCommentFragment_MembersInjector.injectPresenter(instance, getReplyCommentMVPPresenterOfReplyCommentMVPViewAndReplyCommentMVPInteractor());
                return instance;
            }

            /**
             * Rebuilt for every presenter; only preferences and API are shared through the outer
             * providers.
             */
            private ReplyCommentInteractor getReplyCommentInteractor() {
                return new ReplyCommentInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private ReplyCommentMVPInteractor getReplyCommentMVPInteractor() {
                return ReplyCommentFragmentModule_ProvideTalentsInteractor$app_releaseFactory.provideTalentsInteractor$app_release(replyCommentFragmentModule, getReplyCommentInteractor());
            }

            private ReplyCommentPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> getReplyCommentPresenterOfReplyCommentMVPViewAndReplyCommentMVPInteractor() {
                // Constructor-only, like the QR code presenter. AppModule is called directly once
                // per presenter built.
                return ReplyCommentPresenter_Factory.newInstance(getReplyCommentMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            private ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> getReplyCommentMVPPresenterOfReplyCommentMVPViewAndReplyCommentMVPInteractor() {
                return ReplyCommentFragmentModule_ProvideTalentsPresenter$app_releaseFactory.provideTalentsPresenter$app_release(replyCommentFragmentModule, getReplyCommentPresenterOfReplyCommentMVPViewAndReplyCommentMVPInteractor());
            }
        }

        private final class ReplyCommentFragmentSubcomponentFactory
                implements ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent.Factory {
            @Override
            public ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release.ReplyCommentFragmentSubcomponent create(ReplyCommentFragment instance) {
                // A null fragment is rejected with a NullPointerException before any module or
                // subcomponent exists, so a subcomponent is never created for null.
                Preconditions.checkNotNull(instance);
                // Each create builds a fresh module, so module state is never shared between two
                // fragment instances.
                return new ReplyCommentFragmentSubcomponentImpl(new ReplyCommentFragmentModule(), instance);
            }
        }

        private final class BlockedUserFragmentSubcomponentImpl
                implements BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent {
            private final BlockedUserFragmentModule blockedUserFragmentModule;

            private BlockedUserFragmentSubcomponentImpl(BlockedUserFragmentModule blockedUserFragmentModule, BlockedUserFragment instance) {
                this.blockedUserFragmentModule = blockedUserFragmentModule;
            }

            /**
             * Every call builds a new interactor, and this subcomponent caches nothing. Each
             * inject therefore produces its own interactor and presenter. Preferences and API come
             * from the enclosing component's provider fields, so all fragment interactors draw on
             * the same provider objects.
             */
            private BlockedUserInteractorImpl getBlockedUserInteractorImpl() {
                // Arguments go in the constructor's order, preferences first and API second.
                // Swapping the constructor parameters requires swapping them here too.
                return new BlockedUserInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private BlockedUserInteractor getBlockedUserInteractor() {
                // The module method decides what is exposed as BlockedUserInteractor, and the
                // concrete impl is only its input. Changing the binding means changing the module,
                // not this getter.
                return BlockedUserFragmentModule_ProvideInteractorFactory.provideInteractor(blockedUserFragmentModule, getBlockedUserInteractorImpl());
            }

            private BlockedUserPresenterImpl getBlockedUserPresenterImpl() {
                // The scheduler provider and composite disposable are fetched straight from
                // appModule on every call, not through a cached Provider. Each new presenter gets
                // whatever AppModule returns at that moment, and nothing here shares them between
                // fragments.
                return new BlockedUserPresenterImpl(getBlockedUserInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            private BlockedUserPresenter getBlockedUserPresenter() {
                // The fragment field receives whatever the module returns for
                // BlockedUserPresenter. Swapping the implementation happens in the module's
                // provide method.
                return BlockedUserFragmentModule_ProvidePresenterFactory.providePresenter(blockedUserFragmentModule, getBlockedUserPresenterImpl());
            }

            @Override
            public void inject(BlockedUserFragment instance) {
                // The returned instance is discarded. The fields are set on the very object passed
                // in.
                injectBlockedUserFragment(instance);
            }

            private BlockedUserFragment injectBlockedUserFragment(BlockedUserFragment instance) {
                // BuildEnvironment is set on the BaseFragment part before the presenter chain is
                // built. If building the presenter throws partway, the fragment already holds its
                // environment but no presenter.
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                // The presenter getter builds the whole chain in one pass: interactor impl, module
                // binding, presenter impl, module binding. One inject calls
                // providePrefHelperProvider, provideAppApiProvider and
                // provideBuildEnvironmentProvider once each.
                BlockedUserFragment_MembersInjector.injectPresenter(instance, getBlockedUserPresenter());
                return instance;
            }
        }

        private final class BlockedUserFragmentSubcomponentFactory
                implements BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent.Factory {
            @Override
            public BlockedUserFragmentProvider_ProvideFragment.BlockedUserFragmentSubcomponent create(BlockedUserFragment instance) {
                // Same null rule as the other factories: the check runs before the module is
                // created.
                Preconditions.checkNotNull(instance);
                return new BlockedUserFragmentSubcomponentImpl(new BlockedUserFragmentModule(), instance);
            }
        }

        private final class ChatSettingFragmentSubcomponentFactory
                implements ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.Factory {
            @Override
            public ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent create(ChatSettingFragment instance) {
                Preconditions.checkNotNull(instance);
                // A new ChatSettingFragmentModule per create, matching the other fragment
                // factories.
                return new ChatSettingFragmentSubcomponentImpl(new ChatSettingFragmentModule(), instance);
            }
        }

        private final class ChatSettingFragmentSubcomponentImpl
                implements ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent {
            private final ChatSettingFragmentModule chatSettingFragmentModule;

            private ChatSettingFragmentSubcomponentImpl(ChatSettingFragmentModule chatSettingFragmentModule, ChatSettingFragment instance) {
                this.chatSettingFragmentModule = chatSettingFragmentModule;
            }

            private ChatSettingInteractorImpl getChatSettingInteractorImpl() {
                return new ChatSettingInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private ChatSettingInteractor getChatSettingInteractor() {
                // ChatSettingInteractor is whatever the module method returns for the impl built
                // just above.
                return ChatSettingFragmentModule_ProvideInteractorFactory.provideInteractor(chatSettingFragmentModule, getChatSettingInteractorImpl());
            }

            private ChatSettingPresenterImpl getChatSettingPresenterImpl() {
                return new ChatSettingPresenterImpl(getChatSettingInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            private ChatSettingPresenter getChatSettingPresenter() {
                return ChatSettingFragmentModule_ProvidePresenterFactory.providePresenter(chatSettingFragmentModule, getChatSettingPresenterImpl());
            }

            @Override
            public void inject(ChatSettingFragment instance) {
                injectChatSettingFragment(instance);
            }

            private ChatSettingFragment injectChatSettingFragment(ChatSettingFragment instance) {
                // Same order as the other fragments: base-class field first, then the presenter.
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                ChatSettingFragment_MembersInjector.injectPresenter(instance, getChatSettingPresenter());
                return instance;
            }
        }

        private final class PinMessageHistoryFragmentSubcomponentFactory
                implements PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent.Factory {
            @Override
            public PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent create(PinMessageHistoryFragment instance) {
                Preconditions.checkNotNull(instance);
                // A fresh PinMessageHistoryFragmentModule per create, so no state carries over
                // between fragments.
                return new PinMessageHistoryFragmentSubcomponentImpl(new PinMessageHistoryFragmentModule(), instance);
            }
        }

        private final class PinMessageHistoryFragmentSubcomponentImpl
                implements PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent {
            private final PinMessageHistoryFragmentModule pinMessageHistoryFragmentModule;

            private PinMessageHistoryFragmentSubcomponentImpl(PinMessageHistoryFragmentModule pinMessageHistoryFragmentModule, PinMessageHistoryFragment instance) {
                this.pinMessageHistoryFragmentModule = pinMessageHistoryFragmentModule;
            }

            private PinMessageHistoryFragmentInteractor getPinMessageHistoryFragmentInteractor() {
                // Built with a concrete class name rather than an Impl suffix. The module below
                // still decides which MVP interactor type the presenter sees.
                return new PinMessageHistoryFragmentInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private PinMessageHistoryFragmentMVPInteractor getPinMessageHistoryFragmentMVPInteractor() {
                return PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentInteractor$app_releaseFactory.providePinMessageHistoryFragmentInteractor$app_release(pinMessageHistoryFragmentModule, getPinMessageHistoryFragmentInteractor());
            }

            private PinMessageHistoryFragmentPresenter<PinMessageHistoryFragmentMVPView,PinMessageHistoryFragmentMVPInteractor> getPinMessageHistoryFragmentPresenterOfPinMessageHistoryFragmentMVPViewAndPinMessageHistoryFragmentMVPInteractor() {
                // The presenter is created through its own factory's newInstance rather than a
                // module method. The module call in the next getter then narrows it to the MVP
                // presenter interface the fragment field expects.
                return PinMessageHistoryFragmentPresenter_Factory.newInstance(getPinMessageHistoryFragmentMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            private PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView,PinMessageHistoryFragmentMVPInteractor> getPinMessageHistoryFragmentMVPPresenterOfPinMessageHistoryFragmentMVPViewAndPinMessageHistoryFragmentMVPInteractor() {
                // The view and interactor type arguments must match those of the concrete
                // presenter built above, or the module method will not accept it.
                return PinMessageHistoryFragmentModule_ProvidePinMessageHistoryFragmentPresenter$app_releaseFactory.providePinMessageHistoryFragmentPresenter$app_release(pinMessageHistoryFragmentModule, getPinMessageHistoryFragmentPresenterOfPinMessageHistoryFragmentMVPViewAndPinMessageHistoryFragmentMVPInteractor());
            }

            @Override
            public void inject(PinMessageHistoryFragment instance) {
                injectPinMessageHistoryFragment(instance);
            }

            private PinMessageHistoryFragment injectPinMessageHistoryFragment(PinMessageHistoryFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                // The fragment receives the MVP interface type. Changing the concrete presenter
                // means changing the module's provide method, not this line.
                PinMessageHistoryFragment_MembersInjector.injectPresenter(instance, getPinMessageHistoryFragmentMVPPresenterOfPinMessageHistoryFragmentMVPViewAndPinMessageHistoryFragmentMVPInteractor());
                return instance;
            }
        }

        private final class MemberListChatFragmentSubcomponentFactory
                implements MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent.Factory {
            @Override
            public MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent create(MemberListChatFragment instance) {
                Preconditions.checkNotNull(instance);
                // A fresh MemberListChatFragmentModule per create. A null fragment has already
                // been rejected by the check above.
                return new MemberListChatFragmentSubcomponentImpl(new MemberListChatFragmentModule(), instance);
            }
        }

        private final class MemberListChatFragmentSubcomponentImpl
                implements MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent {
            private final MemberListChatFragmentModule memberListChatFragmentModule;

            private MemberListChatFragmentSubcomponentImpl(MemberListChatFragmentModule memberListChatFragmentModule, MemberListChatFragment instance) {
                this.memberListChatFragmentModule = memberListChatFragmentModule;
            }

            private MemberListChatInteractor getMemberListChatInteractor() {
                // Fresh interactor per call, with the same provider order as the other fragments:
                // preferences, then API.
                return new MemberListChatInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private MemberListChatMVPInteractor getMemberListChatMVPInteractor() {
                return MemberListChatFragmentModule_ProvideMemberListChatInteractor$app_releaseFactory.provideMemberListChatInteractor$app_release(memberListChatFragmentModule, getMemberListChatInteractor());
            }

            private MemberListChatPresenter<MemberListChatMVPView,MemberListChatMVPInteractor> getMemberListChatPresenterOfMemberListChatMVPViewAndMemberListChatMVPInteractor() {
                // Same two-step pattern as the pin message history chain: newInstance builds the
                // concrete presenter, then the module exposes it as MemberListChatMVPPresenter.
                return MemberListChatPresenter_Factory.newInstance(getMemberListChatMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            private MemberListChatMVPPresenter<MemberListChatMVPView,MemberListChatMVPInteractor> getMemberListChatMVPPresenterOfMemberListChatMVPViewAndMemberListChatMVPInteractor() {
                return MemberListChatFragmentModule_ProvideMemberListChatPresenter$app_releaseFactory.provideMemberListChatPresenter$app_release(memberListChatFragmentModule, getMemberListChatPresenterOfMemberListChatMVPViewAndMemberListChatMVPInteractor());
            }

            @Override
            public void inject(MemberListChatFragment instance) {
                injectMemberListChatFragment(instance);
            }

            private MemberListChatFragment injectMemberListChatFragment(MemberListChatFragment instance) {
                // BuildEnvironment goes on the base fragment before the presenter chain runs.
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
                MemberListChatFragment_MembersInjector.injectPresenter(instance, getMemberListChatMVPPresenterOfMemberListChatMVPViewAndMemberListChatMVPInteractor());
                return instance;
            }
        }

        private final class AddFriendToChatFragmentSubcomponentImpl
                implements AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent {
            private final AddFriendToChatFragmentModule addFriendToChatFragmentModule;

            private AddFriendToChatFragmentSubcomponentImpl(AddFriendToChatFragmentModule addFriendToChatFragmentModule, AddFriendToChatFragment instance) {
                this.addFriendToChatFragmentModule = addFriendToChatFragmentModule;
            }

            private AddFriendToChatInteractorImpl getAddFriendToChatInteractorImpl() {
                // Like the other fragments, each call creates a new interactor from the shared
                // preference and API providers.
                return new AddFriendToChatInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
            }

            private AddFriendToChatInteractor getAddFriendToChatInteractor() {
                // The module method named provideTemplateInteractor decides what is exposed as
                // AddFriendToChatInteractor. The impl built above is only its input.
                return AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory.provideTemplateInteractor(addFriendToChatFragmentModule, getAddFriendToChatInteractorImpl());
            }
            @Override
            public void inject(AddFriendToChatFragment addFriendToChatFragment) {
                injectAddFriendToChatFragment(addFriendToChatFragment);
            }
            /**
             * A new presenter, and through it a new interactor, is built each time this runs. Two
             * inject calls on one subcomponent give two separate presenter graphs.
             */
            private AddFriendToChatPresenterImpl getAddFriendToChatPresenterImpl() {
                return new AddFriendToChatPresenterImpl(getAddFriendToChatInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }
            /**
             * The module may return a different object than the one passed in, so the fragment
             * holds whatever provideTemplatePresenter returns, typed as the interface.
             */
            private AddFriendToChatPresenter getAddFriendToChatPresenter() {
                return AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory.provideTemplatePresenter(this.addFriendToChatFragmentModule, getAddFriendToChatPresenterImpl());
            }
            /**
             * Base class members are set before the fragment's own members, so BuildEnvironment is
             * present by the time the presenter field is assigned.
             */
            private AddFriendToChatFragment injectAddFriendToChatFragment(AddFriendToChatFragment addFriendToChatFragment) {
                BaseFragment_MembersInjector.injectBuildEnvironment(addFriendToChatFragment, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                AddFriendToChatFragment_MembersInjector.injectMPresenter(addFriendToChatFragment, getAddFriendToChatPresenter());
                return addFriendToChatFragment;
            }
        }
        private final class AddFriendToChatFragmentSubcomponentFactory implements AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.Factory {
            @Override
            public AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent create(AddFriendToChatFragment addFriendToChatFragment) {
                // Throws NullPointerException for a null fragment before any module is made, so a
                // subcomponent is never created without its fragment.
                Preconditions.checkNotNull(addFriendToChatFragment);
                // Each subcomponent gets its own new module. Module state, if any, is not shared
                // between fragments.
                return new AddFriendToChatFragmentSubcomponentImpl(new AddFriendToChatFragmentModule(), addFriendToChatFragment);
            }
        }
        private final class NewGroupChatFragmentSubcomponentImpl implements NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent {
            private final NewGroupChatFragmentModule newGroupChatFragmentModule;
            private NewGroupChatFragmentSubcomponentImpl(NewGroupChatFragmentModule newGroupChatFragmentModule, NewGroupChatFragment newGroupChatFragment) {
                this.newGroupChatFragmentModule = newGroupChatFragmentModule;
            }
            @Override
            public void inject(NewGroupChatFragment newGroupChatFragment) {
                injectNewGroupChatFragment(newGroupChatFragment);
            }
            /**
             * The interactor reads preferences and API from the root providers. Only the
             * interactor and presenter objects are new per injection.
             */
            private NewGroupChatInteractor getNewGroupChatInteractor() {
                return new NewGroupChatInteractor((MvpPreferences) DaggerAppComponent.this.providePrefHelperProvider.get(), (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
            }
            private NewGroupChatMVPInteractor getNewGroupChatMVPInteractor() {
                return NewGroupChatFragmentModule_ProvideProfileInteractor$app_releaseFactory.provideProfileInteractor$app_release(this.newGroupChatFragmentModule, getNewGroupChatInteractor());
            }
            /**
             * The presenter is built from the module-wrapped interactor, not the raw
             * NewGroupChatInteractor, so any wrapping done by provideProfileInteractor applies.
             */
            private NewGroupChatPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> getNewGroupChatPresenterOfNewGroupChatMVPViewAndNewGroupChatMVPInteractor() {
                return NewGroupChatPresenter_Factory.newInstance(getNewGroupChatMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }
            private NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> getNewGroupChatMVPPresenterOfNewGroupChatMVPViewAndNewGroupChatMVPInteractor() {
                return NewGroupChatFragmentModule_ProvideProfilePresenter$app_releaseFactory.provideProfilePresenter$app_release(this.newGroupChatFragmentModule, getNewGroupChatPresenterOfNewGroupChatMVPViewAndNewGroupChatMVPInteractor());
            }
            /**
             * The presenter getter is called exactly once here, so one injection yields one
             * presenter, one interactor and one disposable container.
             */
            private NewGroupChatFragment injectNewGroupChatFragment(NewGroupChatFragment newGroupChatFragment) {
                BaseFragment_MembersInjector.injectBuildEnvironment(newGroupChatFragment, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                NewGroupChatFragment_MembersInjector.injectPresenter(newGroupChatFragment, getNewGroupChatMVPPresenterOfNewGroupChatMVPViewAndNewGroupChatMVPInteractor());
                return newGroupChatFragment;
            }
        }
        private final class NewGroupChatFragmentSubcomponentFactory implements NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent.Factory {
            @Override
            public NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent create(NewGroupChatFragment newGroupChatFragment) {
                Preconditions.checkNotNull(newGroupChatFragment);
                return new NewGroupChatFragmentSubcomponentImpl(new NewGroupChatFragmentModule(), newGroupChatFragment);
            }
        }
        private final class ConversationSettingFragmentSubcomponentImpl implements ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent {
            private final ConversationSettingFragmentModule conversationSettingFragmentModule;
            private ConversationSettingFragmentSubcomponentImpl(ConversationSettingFragmentModule conversationSettingFragmentModule, ConversationSettingFragment conversationSettingFragment) {
                this.conversationSettingFragmentModule = conversationSettingFragmentModule;
            }
            @Override
            public void inject(ConversationSettingFragment conversationSettingFragment) {
                injectConversationSettingFragment(conversationSettingFragment);
            }
            /**
             * Built fresh on every call. The presenter getter below reaches this through
             * getConversationSettingInteractor, so each presenter gets its own interactor.
             */
            private ConversationSettingInteractorImpl getConversationSettingInteractorImpl() {
                return new ConversationSettingInteractorImpl((MvpPreferences) DaggerAppComponent.this.providePrefHelperProvider.get(), (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
            }
            private ConversationSettingInteractor getConversationSettingInteractor() {
                return ConversationSettingFragmentModule_ProvideTemplateInteractorFactory.provideTemplateInteractor(this.conversationSettingFragmentModule, getConversationSettingInteractorImpl());
            }
            /**
             * The interactor passed here has already gone through provideTemplateInteractor, and
             * the result is later passed through provideTemplatePresenter. Both module methods
             * take part in one chain.
             */
            private ConversationSettingPresenterImpl getConversationSettingPresenterImpl() {
                return new ConversationSettingPresenterImpl(getConversationSettingInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }
            private ConversationSettingPresenter getConversationSettingPresenter() {
                return ConversationSettingFragmentModule_ProvideTemplatePresenterFactory.provideTemplatePresenter(this.conversationSettingFragmentModule, getConversationSettingPresenterImpl());
            }
            /**
             * BuildEnvironment is set first, then the presenter, which matches the
             * base-before-subclass order used by every fragment here.
             */
            private ConversationSettingFragment injectConversationSettingFragment(ConversationSettingFragment conversationSettingFragment) {
                BaseFragment_MembersInjector.injectBuildEnvironment(conversationSettingFragment, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                ConversationSettingFragment_MembersInjector.injectPresenter(conversationSettingFragment, getConversationSettingPresenter());
                return conversationSettingFragment;
            }
        }
        private final class ConversationSettingFragmentSubcomponentFactory implements ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.Factory {
            @Override
            public ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent create(ConversationSettingFragment conversationSettingFragment) {
                Preconditions.checkNotNull(conversationSettingFragment);
                return new ConversationSettingFragmentSubcomponentImpl(new ConversationSettingFragmentModule(), conversationSettingFragment);
            }
        }
        /**
         * Has no module. The presenter comes straight from ConversationListPresenter_Factory with
         * its concrete generic type, with no module method in between.
         */
        private final class ListConversationFragmentSubcomponentImpl implements ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent {
            /**
             * The fragment is required non-null at create time but is not stored. inject works on
             * the instance passed to it.
             */
            private ListConversationFragmentSubcomponentImpl(ListConversationFragment listConversationFragment) {
            }
            @Override
            public void inject(ListConversationFragment listConversationFragment) {
                injectListConversationFragment(listConversationFragment);
            }
            /**
             * New interactor per call, built on the shared preferences and API.
             */
            private ConversationListInterator getConversationListInterator() {
                return new ConversationListInterator((MvpPreferences) DaggerAppComponent.this.providePrefHelperProvider.get(), (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
            }
            private ConversationListPresenter<ConversationListMPVView, ConversationListInterator> getConversationListPresenterOfConversationListMPVViewAndConversationListInterator() {
                return ConversationListPresenter_Factory.newInstance(getConversationListInterator(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }
            private ListConversationFragment injectListConversationFragment(ListConversationFragment listConversationFragment) {
                BaseFragment_MembersInjector.injectBuildEnvironment(listConversationFragment, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                ListConversationFragment_MembersInjector.injectMPresenter(listConversationFragment, getConversationListPresenterOfConversationListMPVViewAndConversationListInterator());
                return listConversationFragment;
            }
        }
        private final class ListConversationFragmentSubcomponentFactory implements ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent.Factory {
            @Override
            public ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent create(ListConversationFragment listConversationFragment) {
                // A null fragment fails here with NullPointerException rather than later during
                // injection.
                Preconditions.checkNotNull(listConversationFragment);
                return new ListConversationFragmentSubcomponentImpl(listConversationFragment);
            }
        }
        /**
         * Uses ChatActivityModule, not a fragment-specific module. Its provideMainInteractor and
         * provideMainPresenter methods decide the interactor and presenter the chat room fragment
         * receives.
         */
        private final class ChatRoomFragmentSubcomponentImpl implements ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent {
            private final ChatActivityModule chatActivityModule;
            private ChatRoomFragmentSubcomponentImpl(ChatActivityModule chatActivityModule, ChatRoomFragment chatRoomFragment) {
                this.chatActivityModule = chatActivityModule;
            }
            @Override
            public void inject(ChatRoomFragment chatRoomFragment) {
                injectChatRoomFragment(chatRoomFragment);
            }
            /**
             * The interactor and the fragment's own AppApi field both take their API from
             * provideAppApiProvider. Whether they share one instance depends on how that Provider
             * is bound.
             */
            private ChatInteractor getChatInteractor() {
                return new ChatInteractor((MvpPreferences) DaggerAppComponent.this.providePrefHelperProvider.get(), (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
            }
            private ChatMVPInteractor getChatMVPInteractor() {
                return ChatActivityModule_ProvideMainInteractor$app_releaseFactory.provideMainInteractor$app_release(this.chatActivityModule, getChatInteractor());
            }
            /**
             * Presenter over the module-wrapped interactor. It gets its own
             * provideCompositeDisposable call, so it does not share a container with presenters of
             * other fragments unless AppModule returns one.
             */
            private ChatPresenter<ChatMVPView, ChatMVPInteractor> getChatPresenterOfChatMVPViewAndChatMVPInteractor() {
                return ChatPresenter_Factory.newInstance(getChatMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }
            private ChatMVPPresenter<ChatMVPView, ChatMVPInteractor> getChatMVPPresenterOfChatMVPViewAndChatMVPInteractor() {
                return ChatActivityModule_ProvideMainPresenter$app_releaseFactory.provideMainPresenter$app_release(this.chatActivityModule, getChatPresenterOfChatMVPViewAndChatMVPInteractor());
            }
            /**
             * Three members are set in order: the base BuildEnvironment, then the presenter, then
             * the direct AppApi reference.
             */
            private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment chatRoomFragment) {
                BaseFragment_MembersInjector.injectBuildEnvironment(chatRoomFragment, (BuildEnvironment) DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                ChatRoomFragment_MembersInjector.injectMPresenter(chatRoomFragment, getChatMVPPresenterOfChatMVPViewAndChatMVPInteractor());
                // The API is set after the presenter, so it is not yet assigned while the
                // presenter is injected. Code run during presenter injection must not expect this
                // field.
                ChatRoomFragment_MembersInjector.injectAppApi(chatRoomFragment, (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
                return chatRoomFragment;
            }
        }
        private final class ChatRoomFragmentSubcomponentFactory implements ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.Factory {
            @Override
            public ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent create(ChatRoomFragment chatRoomFragment) {
                Preconditions.checkNotNull(chatRoomFragment);
                // A new ChatActivityModule is made for each chat room subcomponent.
                return new ChatRoomFragmentSubcomponentImpl(new ChatActivityModule(), chatRoomFragment);
            }
        }
        /**
         * The fragment is required only by the constructor signature and is not kept. The module
         * is stored for the interactor getter.
         */
        private final class InvoiceFragmentSubcomponentImpl implements InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent {
            private final InvoiceFragmentModule invoiceFragmentModule;
            private InvoiceFragmentSubcomponentImpl(InvoiceFragmentModule invoiceFragmentModule, InvoiceFragment invoiceFragment) {
                this.invoiceFragmentModule = invoiceFragmentModule;
            }
            /**
             * Built from the shared preferences and API on each call, then wrapped by
             * provideInvoiceFragmentInteractor.
             */
            private InvoiceFragmentInteractor getInvoiceFragmentInteractor() {
                return new InvoiceFragmentInteractor((MvpPreferences) DaggerAppComponent.this.providePrefHelperProvider.get(), (AppApi) DaggerAppComponent.this.provideAppApiProvider.get());
            }
            private InvoiceFragmentMVPInteractor getInvoiceFragmentMVPInteractor() {
                return InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory.provideInvoiceFragmentInteractor$app_release(this.invoiceFragmentModule, getInvoiceFragmentInteractor());
            }
            /**
             * The use case takes the repository from the root provider, so every instance it
             * builds works on the same CommonRepository binding.
             */
            private GetLinkUploadMusicUseCase getGetLinkUploadMusicUseCase() {
                return new GetLinkUploadMusicUseCase((CommonRepository) DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

      @Override
      public void inject(InvoiceFragment fragment) {
        injectInvoiceFragment(fragment);
      }

      private InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> injectInvoiceFragmentPresenter(
          InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> instance) {
        InvoiceFragmentPresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getGetLinkUploadMusicUseCase());
        return instance;
      }

      private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        InvoiceFragment_MembersInjector.injectPresenter(instance, getInvoiceFragmentMVPPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor());
        return instance;
      }

      /**
       * The module method receives the concrete presenter and returns it typed as the MVP
       * presenter interface, which is what the fragment's field expects.
       */
      private InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> getInvoiceFragmentMVPPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor(
          ) {
        return InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory.provideInvoiceFragmentPresenter$app_release(invoiceFragmentModule, getInvoiceFragmentPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor());
      }

      private InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> getInvoiceFragmentPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor(
          ) {
        // Constructor order is interactor, scheduler provider, disposables. The scheduler provider
        // and the composite disposable come straight from appModule on each call, not through the
        // cached provideSchedulerProvider field.
        return injectInvoiceFragmentPresenter(InvoiceFragmentPresenter_Factory.newInstance(getInvoiceFragmentMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }
    }

    private final class NotificationFragmentSubcomponentImpl implements MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent {
      /**
       * The fragment argument is dropped because none of this subcomponent's bindings depend on
       * the fragment instance.
       */
      private NotificationFragmentSubcomponentImpl(NotificationFragment notificationFragment) {
      }

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
        NotificationPresenter_MembersInjector.injectNotificationUseCase(instance, getNotificationUseCase());
        return instance;
      }

      /**
       * The base-class field is set before the presenter. Calling inject again builds a new
       * presenter and replaces the previous one.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        NotificationFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
        return instance;
      }

      private NotificationPresenter getNotificationPresenter() {
        // A new presenter per call: state held in a presenter does not survive re-injection.
        return injectNotificationPresenter(NotificationPresenter_Factory.newInstance());
      }
    }

    private final class HomeWebViewFragmentSubcomponentImpl implements MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent {
      /**
       * The fragment given to the factory; injection works on the instance passed to inject.
       */
      private final HomeWebViewFragment arg0;

      private HomeWebViewFragmentSubcomponentImpl(HomeWebViewFragment arg0) {
        this.arg0 = arg0;
      }

      @Override
      public void inject(HomeWebViewFragment fragment) {
        injectHomeWebViewFragment(fragment);
      }

      private HomeWebViewFragment injectHomeWebViewFragment(HomeWebViewFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        HomeWebViewFragment_MembersInjector.injectPresenter(instance, HomeWebViewPresenter_Factory.newInstance());
        return instance;
      }
    }

    private final class BlockedUserOnSettingFragmentSubcomponentImpl implements MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent {
      /**
       * The fragment is only checked for null by the factory. Nothing here keeps it.
       */
      private BlockedUserOnSettingFragmentSubcomponentImpl(
          BlockedUserOnSettingFragment blockedUserOnSettingFragment) {
      }

      @Override
      public void inject(BlockedUserOnSettingFragment fragment) {
        injectBlockedUserOnSettingFragment(fragment);
      }

      private BlockedUserOnSettingPresenter injectBlockedUserOnSettingPresenter(
          BlockedUserOnSettingPresenter instance) {
        BlockedUserOnSettingPresenter_MembersInjector.injectBlockUseCase(instance, getBlockUseCase());
        return instance;
      }

      /**
       * The build environment is set first, then a freshly built presenter. The presenter's use
       * case is also built new for this call.
       */
      private BlockedUserOnSettingFragment injectBlockedUserOnSettingFragment(
          BlockedUserOnSettingFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BlockedUserOnSettingFragment_MembersInjector.injectPresenter(instance, getBlockedUserOnSettingPresenter());
        return instance;
      }

      private BlockUseCase getBlockUseCase() {
        // A new use case per call, so each presenter gets its own instance over the shared
        // repository provider.
        return new BlockUseCase(provideCommonRepositoryProvider.get());
      }

      private BlockedUserOnSettingPresenter getBlockedUserOnSettingPresenter() {
        return injectBlockedUserOnSettingPresenter(BlockedUserOnSettingPresenter_Factory.newInstance());
      }
    }

    /**
     * Post and user report fragments are wired identically. Each subcomponent builds its own
     * ReportPresenter and ReportUseCase, so the two fragment types never share a presenter.
     */
    private final class PostReportFragmentSubcomponentImpl implements MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent {
      private PostReportFragmentSubcomponentImpl(PostReportFragment postReportFragment) {
      }

      @Override
      public void inject(PostReportFragment fragment) {
        injectPostReportFragment(fragment);
      }

      private ReportUseCase getReportUseCase() {
        return new ReportUseCase(provideCommonRepositoryProvider.get());
      }

      private ReportPresenter injectReportPresenter(ReportPresenter instance) {
        ReportPresenter_MembersInjector.injectReportUseCase(instance, getReportUseCase());
        return instance;
      }

      /**
       * Both report fragments receive the presenter through the common base-report injector, so
       * they share one presenter field.
       */
      private PostReportFragment injectPostReportFragment(PostReportFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BaseReportFragment_MembersInjector.injectPresenter(instance, getReportPresenter());
        return instance;
      }

      private ReportPresenter getReportPresenter() {
        return injectReportPresenter(ReportPresenter_Factory.newInstance());
      }
    }

    private final class UserReportFragmentSubcomponentImpl implements MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent {
      private UserReportFragmentSubcomponentImpl(UserReportFragment userReportFragment) {
      }

      @Override
      public void inject(UserReportFragment fragment) {
        injectUserReportFragment(fragment);
      }

      private ReportUseCase getReportUseCase() {
        return new ReportUseCase(provideCommonRepositoryProvider.get());
      }

      private ReportPresenter injectReportPresenter(ReportPresenter instance) {
        ReportPresenter_MembersInjector.injectReportUseCase(instance, getReportUseCase());
        return instance;
      }

      private UserReportFragment injectUserReportFragment(UserReportFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BaseReportFragment_MembersInjector.injectPresenter(instance, getReportPresenter());
        return instance;
      }

      private ReportPresenter getReportPresenter() {
        return injectReportPresenter(ReportPresenter_Factory.newInstance());
      }
    }

    private final class ClaimProfileFragmentSubcomponentImpl implements MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent {
      private ClaimProfileFragmentSubcomponentImpl(ClaimProfileFragment claimProfileFragment) {
      }

      @Override
      public void inject(ClaimProfileFragment fragment) {
        injectClaimProfileFragment(fragment);
      }

      /**
       * All four use cases are set on every injection, each as a new instance. A presenter built
       * by this method never keeps a use case from an earlier one.
       */
      private BaseEditProfileRequestPresenterImpl injectBaseEditProfileRequestPresenterImpl(
          BaseEditProfileRequestPresenterImpl instance) {
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getGetMyProfileUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, getSendVerifyOtpEmailUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getGetProfileByUserNameUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, getSendVerifyPhoneUseCase());
        return instance;
      }

      /**
       * The presenter goes in through the base edit-profile injector, so any fragment using that
       * base expects the same four use cases to be set.
       */
      private ClaimProfileFragment injectClaimProfileFragment(ClaimProfileFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BaseEditProfileRequestFragment_MembersInjector.injectPresenter(instance, getBaseEditProfileRequestPresenterImpl());
        return instance;
      }

      /**
       * Needs both the repository and preferences. The verify-phone use case below takes the
       * repository alone.
       */
      private SendVerifyOtpEmailUseCase getSendVerifyOtpEmailUseCase() {
        return new SendVerifyOtpEmailUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private GetProfileByUserNameUseCase getGetProfileByUserNameUseCase() {
        return new GetProfileByUserNameUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase() {
        return new SendVerifyPhoneUseCase(provideCommonRepositoryProvider.get());
      }

      private BaseEditProfileRequestPresenterImpl getBaseEditProfileRequestPresenterImpl() {
        return injectBaseEditProfileRequestPresenterImpl(BaseEditProfileRequestPresenterImpl_Factory.newInstance());
      }
    }

    private final class ListTierVipMembershipDialogSubcomponentImpl implements MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent {
      private ListTierVipMembershipDialogSubcomponentImpl(
          ListTierVipMembershipDialog listTierVipMembershipDialog) {
      }

      @Override
      public void inject(ListTierVipMembershipDialog dialog) {
        injectListTierVipMembershipDialog(dialog);
      }

      private ListTierVipMembershipPresenter injectListTierVipMembershipPresenter(
          ListTierVipMembershipPresenter instance) {
        ListTierVipMembershipPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
        return instance;
      }

      /**
       * Only the presenter is set on the dialog. Unlike the fragments here, no build environment
       * is injected.
       */
      private ListTierVipMembershipDialog injectListTierVipMembershipDialog(
          ListTierVipMembershipDialog instance) {
        ListTierVipMembershipDialog_MembersInjector.injectPresenter(instance, getListTierVipMembershipPresenter());
        return instance;
      }

      private ListTierVipMembershipPresenter getListTierVipMembershipPresenter() {
        return injectListTierVipMembershipPresenter(ListTierVipMembershipPresenter_Factory.newInstance());
      }
    }

    /**
     * Every factory rejects a null fragment with the Dagger precondition, which throws
     * NullPointerException before any subcomponent is built.
     */
    private final class HomeWebViewFragmentSubcomponentFactory implements MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent create(HomeWebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The fragment is passed on and stored, because this subcomponent later injects it as the
        // presenter.
        return new HomeWebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PostReportFragmentSubcomponentFactory implements MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent create(PostReportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PostReportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserReportFragmentSubcomponentFactory implements MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent create(UserReportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserReportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ListTierVipMembershipDialogSubcomponentFactory implements MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent.Factory {
      @Override
      public MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent create(
          ListTierVipMembershipDialog listTierVipMembershipDialog) {
        Preconditions.checkNotNull(listTierVipMembershipDialog);
        return new ListTierVipMembershipDialogSubcomponentImpl(listTierVipMembershipDialog);
      }
    }

    private final class BlockedUserOnSettingFragmentSubcomponentFactory implements MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent create(
          BlockedUserOnSettingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BlockedUserOnSettingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InvoiceFragmentSubcomponentFactory implements InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent.Factory {
      @Override
      public InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent create(InvoiceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new module per create call, so each invoice subcomponent has its own module instance.
        return new InvoiceFragmentSubcomponentImpl(new InvoiceFragmentModule(), fragment);
      }
    }

    private final class NotificationFragmentSubcomponentFactory implements MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent create(NotificationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ClaimProfileFragmentSubcomponentFactory implements MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent create(ClaimProfileFragment instance) {
        // A null fragment is rejected here with a NullPointerException before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new ClaimProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class BecomeCreatorFragmentSubcomponentFactory implements MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent create(BecomeCreatorFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BecomeCreatorFragmentSubcomponentImpl(instance);
      }
    }

    private final class BecomeCreatorFragmentSubcomponentImpl implements MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent {
      /**
       * The fragment passed at creation is not kept. Only the instance given to inject() is filled
       * in.
       */
      private BecomeCreatorFragmentSubcomponentImpl(BecomeCreatorFragment fragment) {

      }

      private SendVerifyOtpEmailUseCase getSendVerifyOtpEmailUseCase() {
        // A new use case is built on every call. Each injection therefore gets its own use cases,
        // even though they share whatever the repository and preference providers return.
        return new SendVerifyOtpEmailUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private GetProfileByUserNameUseCase getGetProfileByUserNameUseCase() {
        return new GetProfileByUserNameUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase() {
        return new SendVerifyPhoneUseCase(provideCommonRepositoryProvider.get());
      }

      private BaseEditProfileRequestPresenterImpl getBaseEditProfileRequestPresenterImpl() {
        // The presenter is created with no arguments and only then gets its use cases set. Its
        // use-case fields are therefore still null while its constructor runs, so the constructor
        // must not touch them.
        return injectBaseEditProfileRequestPresenterImpl(BaseEditProfileRequestPresenterImpl_Factory.newInstance());
      }

      @Override
      public void inject(BecomeCreatorFragment fragment) {
        injectBecomeCreatorFragment(fragment);
      }

      /**
       * Sets all four use cases on an already constructed presenter and returns the same instance,
       * so the caller can chain from the factory call.
       */
      private BaseEditProfileRequestPresenterImpl injectBaseEditProfileRequestPresenterImpl(BaseEditProfileRequestPresenterImpl instance) {
        // The profile use case is taken from the activity-level subcomponent, not built here. Any
        // change to how that method supplies it affects every fragment presenter that calls it.
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, getSendVerifyOtpEmailUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getGetProfileByUserNameUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, getSendVerifyPhoneUseCase());
        return instance;
      }

      private BecomeCreatorFragment injectBecomeCreatorFragment(BecomeCreatorFragment instance) {
        // Base-class members are set before the subclass presenter, following the class hierarchy.
        // BaseFragment's build environment is in place by the time the presenter field is
        // assigned.
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // A new presenter is built on each inject call. Injecting the same fragment twice replaces
        // its presenter with a fresh one holding fresh use cases.
        BaseEditProfileRequestFragment_MembersInjector.injectPresenter(instance, getBaseEditProfileRequestPresenterImpl());
        return instance;
      }
    }

    private final class UploadMusicWebViewFragmentSubcomponentFactory implements MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent.Factory {
      @Override
      public MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent create(UploadMusicWebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UploadMusicWebViewFragmentSubcomponentImpl(instance);
      }
    }

    private final class UploadMusicWebViewFragmentSubcomponentImpl implements MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent {
      /**
       * This subcomponent needs no use cases. The fragment only receives the build environment.
       */
      private UploadMusicWebViewFragmentSubcomponentImpl(UploadMusicWebViewFragment fragment) {

      }


      @Override
      public void inject(UploadMusicWebViewFragment fragment) {
        injectUploadMusicWebViewFragment(fragment);
      }

      /**
       * The only member set is BaseFragment's build environment. This fragment gets no presenter
       * from this subcomponent.
       */
      private UploadMusicWebViewFragment injectUploadMusicWebViewFragment(UploadMusicWebViewFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        return instance;
      }
    }

    private final class MyPackageAutoSongFragmentSubcomponentFactory implements MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent create(MyPackageAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MyPackageAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class MyPackageAutoSongFragmentSubcomponentImpl implements MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent {
      private MyPackageAutoSongFragmentSubcomponentImpl(MyPackageAutoSongFragment fragment) {

      }

      /**
       * Built fresh per call around the shared repository, so the presenter of each injected
       * fragment holds its own instance.
       */
      private CheckLoginAutoSongUseCase getCheckLoginAutoSongUseCase() {
        return new CheckLoginAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

      private MyPackageAutoSongPresenter getMyPackageAutoSongPresenter() {
        return injectMyPackageAutoSongPresenter(MyPackageAutoSongPresenter_Factory.newInstance());
      }

      @Override
      public void inject(MyPackageAutoSongFragment fragment) {
        injectMyPackageAutoSongFragment(fragment);
      }

      /**
       * The presenter's only injected member is the login-check use case. It stays null until this
       * returns.
       */
      private MyPackageAutoSongPresenter injectMyPackageAutoSongPresenter(MyPackageAutoSongPresenter instance) {
        MyPackageAutoSongPresenter_MembersInjector.injectCheckLoginAutoSongUseCase(instance, getCheckLoginAutoSongUseCase());
        return instance;
      }

      /**
       * The build environment is set first, then a presenter that is already fully populated.
       */
      private MyPackageAutoSongFragment injectMyPackageAutoSongFragment(MyPackageAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        MyPackageAutoSongFragment_MembersInjector.injectPresenter(instance, getMyPackageAutoSongPresenter());
        return instance;
      }
    }

    private final class AboutAutoSongFragmentSubcomponentFactory implements MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent create(AboutAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutAutoSongFragmentSubcomponentImpl implements MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent {
      private AboutAutoSongFragmentSubcomponentImpl(AboutAutoSongFragment fragment) {

      }


      @Override
      public void inject(AboutAutoSongFragment fragment) {
        injectAboutAutoSongFragment(fragment);
      }

      private AboutAutoSongFragment injectAboutAutoSongFragment(AboutAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // Created with a plain constructor, with no members injected into the presenter. Each
        // injection still gets a new instance.
        AboutAutoSongFragment_MembersInjector.injectPresenter(instance, new AboutAutoSongPresenter());
        return instance;
      }
    }

    private final class PaymentAutoSongFragmentSubcomponentFactory implements MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent create(PaymentAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PaymentAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class PaymentAutoSongFragmentSubcomponentImpl implements MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent {
      private PaymentAutoSongFragmentSubcomponentImpl(PaymentAutoSongFragment fragment) {

      }


      @Override
      public void inject(PaymentAutoSongFragment fragment) {
        injectPaymentAutoSongFragment(fragment);
      }

      private PaymentAutoSongFragment injectPaymentAutoSongFragment(PaymentAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // Same pattern as the about screen: a bare presenter built directly, one per injection,
        // with nothing injected into it.
        PaymentAutoSongFragment_MembersInjector.injectPresenter(instance, new PaymentAutoSongPresenter());
        return instance;
      }
    }

    private final class PlanAutoSongFragmentSubcomponentFactory implements MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent create(PlanAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PlanAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class PlanAutoSongFragmentSubcomponentImpl implements MainProvider_PlanAutoSongFragment.PlanAutoSongFragmentSubcomponent {
      private PlanAutoSongFragmentSubcomponentImpl(PlanAutoSongFragment fragment) {

      }

      /**
       * New use case per call, wrapping whatever the repository provider returns at that moment.
       */
      private PackageAutoSongUseCase getPackageAutoSongUseCase() {
        return new PackageAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

      private PlanAutoSongPresenter getPlanAutoSongPresenter() {
        return injectPlanAutoSongPresenter(PlanAutoSongPresenter_Factory.newInstance());
      }

      @Override
      public void inject(PlanAutoSongFragment fragment) {
        injectPlanAutoSongFragment(fragment);
      }

      /**
       * Only the package use case is set. Nothing else on this presenter is populated by this
       * subcomponent.
       */
      private PlanAutoSongPresenter injectPlanAutoSongPresenter(PlanAutoSongPresenter instance) {
        PlanAutoSongPresenter_MembersInjector.injectPackageAutoSongUseCase(instance, getPackageAutoSongUseCase());
        return instance;
      }

      private PlanAutoSongFragment injectPlanAutoSongFragment(PlanAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        PlanAutoSongFragment_MembersInjector.injectPresenter(instance, getPlanAutoSongPresenter());
        return instance;
      }
    }

    private final class IntroduceAutoSongFragmentSubcomponentFactory implements MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent create(IntroduceAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new IntroduceAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class IntroduceAutoSongFragmentSubcomponentImpl implements MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent {
      private IntroduceAutoSongFragmentSubcomponentImpl(IntroduceAutoSongFragment fragment) {

      }


      @Override
      public void inject(IntroduceAutoSongFragment fragment) {
        injectIntroduceAutoSongFragment(fragment);
      }

      /**
       * Only the build environment is injected. This fragment receives no presenter here.
       */
      private IntroduceAutoSongFragment injectIntroduceAutoSongFragment(IntroduceAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        return instance;
      }
    }

    private final class LoginAutoSongFragmentSubcomponentFactory implements MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent create(LoginAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class LoginAutoSongFragmentSubcomponentImpl implements MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent {
      private LoginAutoSongFragmentSubcomponentImpl(LoginAutoSongFragment fragment) {

      }

      private LoginAutoSongUseCase getLoginAutoSongUseCase() {
        return new LoginAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

      private GetLinkUploadMusicUseCase getGetLinkUploadMusicUseCase() {
        return new GetLinkUploadMusicUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * The presenter is constructed first and then has its three use cases set in the injector
       * below.
       */
      private LoginAutoSongPresenter getLoginAutoSongPresenter() {
        return injectLoginAutoSongPresenter(LoginAutoSongPresenter_Factory.newInstance());
      }

      @Override
      public void inject(LoginAutoSongFragment fragment) {
        injectLoginAutoSongFragment(fragment);
      }

      /**
       * Two use cases are built here per call, and the profile use case comes from the
       * activity-level subcomponent. The three setters are independent, so their order carries no
       * dependency.
       */
      private LoginAutoSongPresenter injectLoginAutoSongPresenter(LoginAutoSongPresenter instance) {
        LoginAutoSongPresenter_MembersInjector.injectLoginAutoSongUseCase(instance, getLoginAutoSongUseCase());
        LoginAutoSongPresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getGetLinkUploadMusicUseCase());
        LoginAutoSongPresenter_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
        return instance;
      }

      /**
       * The presenter passed in has all three use cases set before the fragment stores it.
       */
      private LoginAutoSongFragment injectLoginAutoSongFragment(LoginAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        LoginAutoSongFragment_MembersInjector.injectPresenter(instance, getLoginAutoSongPresenter());
        return instance;
      }
    }

    /**
     * Both use cases below wrap the shared repository, and each call returns a new instance.
     */
    private final class SignUpAutoSongFragmentSubcomponentImpl implements MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent {
      private SignUpAutoSongFragmentSubcomponentImpl(SignUpAutoSongFragment fragment) {

      }

      /**
       * A new instance per call, taking only the repository.
       */
      private GetAutoSongUserWithAccessToken getGetAutoSongUserWithAccessToken() {
        return new GetAutoSongUserWithAccessToken(provideCommonRepositoryProvider.get());
      }

      private SignUpAutoSongUseCase getSignUpAutoSongUseCase() {
        return new SignUpAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

            @Override
            public void inject(SignUpAutoSongFragment instance) {
                injectSignUpAutoSongFragment(instance);
            }

            private SignUpAutoSongPresenter getSignUpAutoSongPresenter() {
                return injectSignUpAutoSongPresenter(SignUpAutoSongPresenter_Factory.newInstance());
            }

            /**
             * The presenter is fully built, with all three use cases already injected, before it
             * is assigned to the fragment. BuildEnvironment is set first because it comes from the
             * base fragment's members.
             */
            private SignUpAutoSongFragment injectSignUpAutoSongFragment(SignUpAutoSongFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                SignUpAutoSongFragment_MembersInjector.injectPresenter(instance, getSignUpAutoSongPresenter());
                return instance;
            }

            /**
             * The profile use case comes from the enclosing activity subcomponent. The other two
             * use cases are built inside this fragment subcomponent.
             */
            private SignUpAutoSongPresenter injectSignUpAutoSongPresenter(SignUpAutoSongPresenter instance) {
                SignUpAutoSongPresenter_MembersInjector.injectGetAutoSongUserWithAccessToken(instance, getGetAutoSongUserWithAccessToken());
                SignUpAutoSongPresenter_MembersInjector.injectSignUpAutoSongUseCase(instance, getSignUpAutoSongUseCase());
                SignUpAutoSongPresenter_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
                return instance;
            }
        }

        private final class SignUpAutoSongFragmentSubcomponentFactory implements MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent.Factory {
            @Override
            public MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent create(SignUpAutoSongFragment fragment) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // exists. The fragment is checked but never stored, so this check is the only
                // place it is used.
                Preconditions.checkNotNull(fragment);
                return new SignUpAutoSongFragmentSubcomponentImpl(fragment);
            }
        }

        private final class PaymentFragmentSubcomponentImpl implements PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent {
            private final PaymentFragmentModule paymentFragmentModule;

            /**
             * The fragment argument is accepted but not kept. Only the module is stored, because
             * the interactor factory needs it.
             */
            private PaymentFragmentSubcomponentImpl(PaymentFragmentModule paymentFragmentModule, PaymentFragment fragment) {
                this.paymentFragmentModule = paymentFragmentModule;
            }

            /**
             * A new use case is built per call, separate from the one built by
             * SelectMusicTypeFragmentSubcomponentImpl. The two fragment subcomponents never share
             * an instance.
             */
            private GetLinkUploadMusicUseCase getGetLinkUploadMusicUseCase() {
                return new GetLinkUploadMusicUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * Each call builds a new PaymentInteractorImpl, so every presenter gets a fresh
             * interactor wrapping the preference helper and the API.
             */
            private PaymentInteractorImpl getPaymentInteractorImpl() {
                return new PaymentInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private PaymentInteractor getPaymentInteractor() {
                return PaymentFragmentModule_ProvidePaymentInteractorFactory.providePaymentInteractor(this.paymentFragmentModule, getPaymentInteractorImpl());
            }

            /**
             * The interactor, scheduler provider and composite disposable are passed in through
             * the constructor, while any member injection happens afterwards in
             * injectPaymentPresenterImpl.
             */
            private PaymentPresenterImpl<PaymentView, PaymentInteractor> getPaymentPresenterImplOfPaymentViewAndPaymentInteractor() {
                return injectPaymentPresenterImpl(PaymentPresenterImpl_Factory.newInstance(getPaymentInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
            }


            /**
             * The module's provide method receives the concrete presenter and decides what is
             * exposed under the PaymentPresenter type the fragment sees.
             */
            private PaymentPresenter<PaymentView, PaymentInteractor> getPaymentPresenterOfPaymentViewAndPaymentInteractor() {
                return PaymentFragmentModule_ProvidePaymentPresenterFactory.providePaymentPresenter(
                        paymentFragmentModule,
                        getPaymentPresenterImplOfPaymentViewAndPaymentInteractor());
            }

            @Override
            public void inject(PaymentFragment arg) {
                injectPaymentFragment(arg);
            }

            private PaymentPresenterImpl<PaymentView, PaymentInteractor> injectPaymentPresenterImpl(
                    PaymentPresenterImpl<PaymentView, PaymentInteractor> instance) {
                PaymentPresenterImpl_MembersInjector.injectGetLinkUploadMusicUseCase(
                        instance, getGetLinkUploadMusicUseCase());
                return instance;
            }

            /**
             * The base-class BuildEnvironment field and the subclass presenter field are both set
             * before inject returns. Fragment code that reads them must run after injection.
             */
            private PaymentFragment injectPaymentFragment(
                    PaymentFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                PaymentFragment_MembersInjector.injectPresenter(instance,
                        getPaymentPresenterOfPaymentViewAndPaymentInteractor());
                return instance;
            }
        }

        private final class PaymentSuccessfulFragmentSubcomponentImpl implements PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent {
            private PaymentSuccessfulFragmentSubcomponentImpl(PaymentSuccessfulFragment fragment) {
            }

            @Override
            public void inject(PaymentSuccessfulFragment instance) {
                injectPaymentSuccessfulFragment(instance);
            }

            /**
             * BuildEnvironment is injected before the presenter. The presenter is built with its
             * use case already in place, so the fragment never holds a half-set presenter.
             */
            private PaymentSuccessfulFragment injectPaymentSuccessfulFragment(PaymentSuccessfulFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                PaymentSuccessfulFragment_MembersInjector.injectPresenter(instance, getPaymentSuccessPresenter());
                return instance;
            }

            private TierNotificationPurchasedUseCase getTierNotificationPurchasedUseCase() {
                return new TierNotificationPurchasedUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * The presenter is constructed with no arguments, and its dependencies are set
             * afterwards through member injection.
             */
            private PaymentSuccessPresenter getPaymentSuccessPresenter() {
                return injectPaymentSuccessPresenter(PaymentSuccessPresenter_Factory.newInstance());
            }

            /**
             * This is the only member this presenter receives, and it is a fresh use case per
             * presenter.
             */
            private PaymentSuccessPresenter injectPaymentSuccessPresenter(PaymentSuccessPresenter instance) {
                PaymentSuccessPresenter_MembersInjector.injectTierNotificationPurchased(instance, getTierNotificationPurchasedUseCase());
                return instance;
            }
        }

        private final class PaymentSuccessfulFragmentSubcomponentFactory implements PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent.Factory {
            @Override
            public PaymentFragmentProvider_ProvidePaymentSuccessfulFragment.PaymentSuccessfulFragmentSubcomponent create(PaymentSuccessfulFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PaymentSuccessfulFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SelectMusicTypeFragmentSubcomponentImpl implements MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent {
            private SelectMusicTypeFragmentSubcomponentImpl(SelectMusicTypeFragment fragment) {
            }

            @Override
            public void inject(SelectMusicTypeFragment instance) {
                injectSelectMusicTypeFragment(instance);
            }

            /**
             * A new presenter is made on each call, so injecting the same fragment twice replaces
             * its presenter.
             */
            private SelectMusicTypePresenter getSelectMusicTypePresenter() {
                return injectSelectMusicTypePresenter(SelectMusicTypePresenter_Factory.newInstance());
            }

            private SelectMusicTypeFragment injectSelectMusicTypeFragment(SelectMusicTypeFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                SelectMusicTypeFragment_MembersInjector.injectPresenter(instance, getSelectMusicTypePresenter());
                return instance;
            }

            private CheckLoginAutoSongUseCase getCheckLoginAutoSongUseCase() {
                return new CheckLoginAutoSongUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * A new use case is built per call. Only the repository inside it comes from the
             * shared provider.
             */
            private GetLinkUploadMusicUseCase getGetLinkUploadMusicUseCase() {
                return new GetLinkUploadMusicUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * Two of the three use cases are built by this subcomponent. GetMyProfileUseCase comes
             * from the activity subcomponent.
             */
            private SelectMusicTypePresenter injectSelectMusicTypePresenter(SelectMusicTypePresenter instance) {
                SelectMusicTypePresenter_MembersInjector.injectCheckLoginAutoSongUseCase(instance, getCheckLoginAutoSongUseCase());
                SelectMusicTypePresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getGetLinkUploadMusicUseCase());
                SelectMusicTypePresenter_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
                return instance;
            }
        }

        private final class SelectMusicTypeFragmentSubcomponentFactory implements MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent.Factory {
            @Override
            public MainProvider_SelectMusicTypeFragment.SelectMusicTypeFragmentSubcomponent create(SelectMusicTypeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SelectMusicTypeFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SettingFragmentSubcomponentImpl implements SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent {
            private final SettingFragmentModule settingFragmentModule;

            private SettingFragmentSubcomponentImpl(SettingFragmentModule settingFragmentModule, SettingFragment fragment) {
                this.settingFragmentModule = settingFragmentModule;
            }

            @Override
            public void inject(SettingFragment instance) {
                injectSettingFragment(instance);
            }

            private SettingInteractorImpl getSettingInteractorImpl() {
                return new SettingInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private SettingInteractor getSettingInteractor() {
                return SettingFragmentModule_ProvideSettingInteractorFactory.provideSettingInteractor(this.settingFragmentModule, getSettingInteractorImpl());
            }

            /**
             * The presenter's own use case is injected before it is handed to
             * provideSettingPresenter. The fragment never receives a presenter whose
             * GetMyProfileUseCase is still unset.
             */
            private SettingPresenterImpl getSettingPresenterImpl() {
                // The scheduler provider and composite disposable come from calling the AppModule
                // factory methods directly on each call, not from a stored provider. Each
                // presenter therefore gets whatever AppModule returns for that call.
                return injectSettingPresenterImpl(SettingPresenterImpl_Factory.newInstance(getSettingInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
            }

            /**
             * The module may wrap or retype the implementation. The fragment receives only what
             * provideSettingPresenter returns.
             */
            private SettingPresenter getSettingPresenter() {
                return SettingFragmentModule_ProvideSettingPresenterFactory.provideSettingPresenter(this.settingFragmentModule, getSettingPresenterImpl());
            }

            private SettingFragment injectSettingFragment(SettingFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                SettingFragment_MembersInjector.injectPresenter(instance, getSettingPresenter());
                return instance;
            }

            private SettingPresenterImpl injectSettingPresenterImpl(SettingPresenterImpl instance) {
                SettingPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
                return instance;
            }
        }

        private final class SettingFragmentSubcomponentFactory implements SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent.Factory {
            @Override
            public SettingFragmentProvider_ProvideSettingFragment.SettingFragmentSubcomponent create(SettingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new SettingFragmentModule is created for every fragment passed in. No module
                // state is shared between two SettingFragment instances or kept after injection.
                return new SettingFragmentSubcomponentImpl(new SettingFragmentModule(), fragment);
            }
        }

        private final class CreatorEventFragmentSubcomponentImpl implements CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent {
            private CreatorEventFragmentSubcomponentImpl(CreatorEventFragment fragment) {
            }

            @Override
            public void inject(CreatorEventFragment instance) {
                injectCreatorEventFragment(instance);
            }

            /**
             * This fragment receives only the base BuildEnvironment. There is no presenter to
             * inject.
             */
            private CreatorEventFragment injectCreatorEventFragment(CreatorEventFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                return instance;
            }
        }

        private final class CreatorEventFragmentSubcomponentFactory implements CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent.Factory {
            @Override
            public CreatorFragmentProvider_ProvideCreatorEventFragment.CreatorEventFragmentSubcomponent create(CreatorEventFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CreatorEventFragmentSubcomponentImpl(fragment);
            }
        }

        private final class WebViewFragmentSubcomponentImpl implements WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent {
            private final WebViewFragmentModule webViewFragmentModule;

            private WebViewFragmentSubcomponentImpl(WebViewFragmentModule webViewFragmentModule, WebViewFragment fragment) {
                this.webViewFragmentModule = webViewFragmentModule;
            }

            @Override
            public void inject(WebViewFragment instance) {
                injectWebViewFragment(instance);
            }

            /**
             * The WebView interactor is built per call from the preference helper and the API,
             * then passed through the module before use.
             */
            private WebViewInteractor getWebViewInteractor() {
                return new WebViewInteractor(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private WebViewMVPInteractor getWebViewMVPInteractor() {
                return WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory.provideWebViewInteractor$app_release(this.webViewFragmentModule, getWebViewInteractor());
            }

            /**
             * This presenter gets no member injection. Everything it needs is passed to
             * newInstance.
             */
            private WebViewPresenter<WebViewMVPView, WebViewMVPInteractor> getWebViewPresenterOfWebViewMVPViewAndWebViewMVPInteractor() {
                return WebViewPresenter_Factory.newInstance(getWebViewMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
            }

            /**
             * The module's provider method decides the final presenter type handed to the
             * fragment, and that result is what ends up in presenterResult.
             */
            private WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> getWebViewMVPPresenterOfWebViewMVPViewAndWebViewMVPInteractor() {
                return WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory.provideSWebViewPresenter$app_release(this.webViewFragmentModule, getWebViewPresenterOfWebViewMVPViewAndWebViewMVPInteractor());
            }

            /**
             * The presenter chain built for this call is interactor, then presenter, then module
             * wrapper. All of it is new for each injected fragment.
             */
            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                WebViewFragment_MembersInjector.injectPresenterResult(instance, getWebViewMVPPresenterOfWebViewMVPViewAndWebViewMVPInteractor());
                return instance;
            }
        }

        private final class WebViewFragmentSubcomponentFactory implements WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent.Factory {
            @Override
            public WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new WebViewFragmentModule is made per fragment, so each WebViewFragment gets
                // its own module and its own interactor and presenter chain.
                return new WebViewFragmentSubcomponentImpl(new WebViewFragmentModule(), fragment);
            }
        }

        /**
         * Each create() makes a new PaymentFragmentModule, so module state never carries over
         * between fragments.
         */
        private final class PaymentFragmentSubcomponentFactory
                implements
                        PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent.Factory {
            @Override
            public PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent create(
                    PaymentFragment arg) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built.
                Preconditions.checkNotNull(arg);
                return new PaymentFragmentSubcomponentImpl(
                        new PaymentFragmentModule(), arg);
            }
        }

        private final class EditBankInfoFragmentSubcomponentImpl
                implements
                        BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent {
            private final EditBankInfoFragmentModule editBankInfoFragmentModule;

            private EditBankInfoFragmentSubcomponentImpl(
                    EditBankInfoFragmentModule editBankInfoFragmentModule,
                    EditBankInfoFragment arg) {
                this.editBankInfoFragmentModule = editBankInfoFragmentModule;
            }

            /**
             * A new interactor is built per call. Only the preferences helper and the API come
             * from the shared app providers.
             */
            private EditBankInfoInteractorImpl getEditBankInfoInteractorImpl() {
                return new EditBankInfoInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            /**
             * The module's provide method maps the concrete interactor to the
             * EditBankInfoInteractor type the presenter is built with.
             */
            private EditBankInfoInteractor getEditBankInfoInteractor() {
                return EditBankInfoFragmentModule_ProvideInteractorFactory.provideInteractor(
                        editBankInfoFragmentModule,
                        getEditBankInfoInteractorImpl());
            }

            /**
             * A new use case is built per call, over the shared repository provider.
             * BalanceFragmentSubcomponentImpl builds its own copy the same way, so the two
             * fragments never share a use case instance.
             */
            private GetBankInfoUseCase getGetBankInfoUseCase() {
                return new GetBankInfoUseCase(
                        DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private EditBankInfoPresenterImpl getEditBankInfoPresenterImpl() {
                // The use case field is set only after the constructor returns, because it is
                // injected as a member, so constructor code in EditBankInfoPresenterImpl must not
                // rely on it. Each call builds a new presenter with a new interactor and a new use
                // case.
                return injectEditBankInfoPresenterImpl(
                        EditBankInfoPresenterImpl_Factory.newInstance(
                                DaggerAppComponent.this.provideUploadFileManagerHelper$app_releaseProvider.get(),
                                getEditBankInfoInteractor(),
                                AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule),
                                AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                        DaggerAppComponent.this.appModule)));
            }

            private EditBankInfoPresenter getEditBankInfoPresenter() {
                return EditBankInfoFragmentModule_ProvidePresenterFactory.providePresenter(
                        editBankInfoFragmentModule,
                        getEditBankInfoPresenterImpl());
            }

            @Override
            public void inject(EditBankInfoFragment arg) {
                injectEditBankInfoFragment(arg);
            }

            private EditBankInfoPresenterImpl injectEditBankInfoPresenterImpl(
                    EditBankInfoPresenterImpl instance) {
                // The GetBankInfoUseCase is stored through injectGetPayoutInfoUseCase, and the
                // field keeps that name.
                EditBankInfoPresenterImpl_MembersInjector.injectGetPayoutInfoUseCase(
                        instance, getGetBankInfoUseCase());
                return instance;
            }

            /**
             * Sets the base-class BuildEnvironment first, then the presenter. Both are in place
             * once inject returns.
             */
            private EditBankInfoFragment injectEditBankInfoFragment(
                    EditBankInfoFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                EditBankInfoFragment_MembersInjector.injectPresenter(instance,
                        getEditBankInfoPresenter());
                return instance;
            }
        }

        private final class EditBankInfoFragmentSubcomponentFactory
                implements
                        BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory {
            @Override
            public BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent create(
                    EditBankInfoFragment arg) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new EditBankInfoFragmentSubcomponentImpl(
                        new EditBankInfoFragmentModule(), arg);
            }
        }

        /**
         * Built anew per create() call, with its own BalanceFragmentModule.
         */
        private final class BalanceFragmentSubcomponentImpl
                implements
                        BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent {
            private final BalanceFragmentModule balanceFragmentModule;

            private BalanceFragmentSubcomponentImpl(
                    BalanceFragmentModule balanceFragmentModule,
                    BalanceFragment arg) {
                this.balanceFragmentModule = balanceFragmentModule;
            }

            private BalanceInteractorImpl getBalanceInteractorImpl() {
                return new BalanceInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private BalanceInteractor getBalanceInteractor() {
                // The balance interactor passes through provideManageEventInteractor, named as it
                // stands in BalanceFragmentModule.
                return BalanceFragmentModule_ProvideManageEventInteractorFactory.provideManageEventInteractor(
                        balanceFragmentModule, getBalanceInteractorImpl());
            }

            /**
             * This is a separate copy of the bank info use case, built over the shared repository
             * each time it is called.
             */
            private GetBankInfoUseCase getGetBankInfoUseCase() {
                return new GetBankInfoUseCase(
                        DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private BalancePresenterImpl getBalancePresenterImpl() {
                // As with the bank info presenter, the use case member is injected after
                // construction, so the constructor cannot use it.
                return injectBalancePresenterImpl(
                        BalancePresenterImpl_Factory.newInstance(
                                getBalanceInteractor(),
                                AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule),
                                AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                        DaggerAppComponent.this.appModule)));
            }

            private BalancePresenter getBalancePresenter() {
                // The balance presenter passes through provideManageEventPresenter, named as it
                // stands in BalanceFragmentModule.
                return BalanceFragmentModule_ProvideManageEventPresenterFactory.provideManageEventPresenter(
                        balanceFragmentModule, getBalancePresenterImpl());
            }

            @Override
            public void inject(BalanceFragment arg) {
                injectBalanceFragment(arg);
            }

            private BalancePresenterImpl injectBalancePresenterImpl(
                    BalancePresenterImpl instance) {
                BalancePresenterImpl_MembersInjector.injectGetPayoutInfoUseCase(
                        instance, getGetBankInfoUseCase());
                return instance;
            }

            private BalanceFragment injectBalanceFragment(
                    BalanceFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                BalanceFragment_MembersInjector.injectPresenter(instance,
                        getBalancePresenter());
                return instance;
            }
        }

        private final class BalanceFragmentSubcomponentFactory
                implements
                        BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory {
            @Override
            public BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent create(
                    BalanceFragment arg) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new BalanceFragmentSubcomponentImpl(
                        new BalanceFragmentModule(), arg);
            }
        }

        /**
         * This subcomponent has no module because the fragment needs only the base-class
         * BuildEnvironment.
         */
        private final class ComingSoonFragmentSubcomponentImpl
                implements
                        ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent {
            private ComingSoonFragmentSubcomponentImpl(
                    ComingSoonFragment arg) {
            }

            @Override
            public void inject(ComingSoonFragment arg) {
                injectComingSoonFragment(arg);
            }

            private ComingSoonFragment injectComingSoonFragment(
                    ComingSoonFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                return instance;
            }
        }

        private final class ComingSoonFragmentSubcomponentFactory
                implements
                        ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory {
            @Override
            public ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent create(
                    ComingSoonFragment arg) {
                // A null fragment fails here with NullPointerException, even though the
                // constructor keeps nothing.
                Preconditions.checkNotNull(arg);
                return new ComingSoonFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * Built anew per create() call, with its own PostDetailLikeFragmentModule.
         */
        private final class PostDetailLikeFragmentSubcomponentImpl
                implements
                        PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent {
            private final PostDetailLikeFragmentModule postDetailLikeFragmentModule;

            private PostDetailLikeFragmentSubcomponentImpl(
                    PostDetailLikeFragmentModule postDetailLikeFragmentModule,
                    PostDetailLikeFragment arg) {
                this.postDetailLikeFragmentModule = postDetailLikeFragmentModule;
            }

            private PostDetailLikeInteractorImpl getPostDetailLikeInteractorImpl() {
                return new PostDetailLikeInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private PostDetailLikeInteractor getPostDetailLikeInteractor() {
                return PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory.providePostDetailLikeInteractor(
                        postDetailLikeFragmentModule,
                        getPostDetailLikeInteractorImpl());
            }

            /**
             * A new FollowUserUseCase is built per call, over the shared repository provider.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(
                        DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private PostDetailLikePresenterImpl getPostDetailLikePresenterImpl() {
                // The FollowUserUseCase member is injected after the constructor runs, so the
                // constructor cannot use it.
                return injectPostDetailLikePresenterImpl(
                        PostDetailLikePresenterImpl_Factory.newInstance(
                                getPostDetailLikeInteractor(),
                                AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule),
                                AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                        DaggerAppComponent.this.appModule)));
            }

            private PostDetailLikePresenter getPostDetailLikePresenter() {
                return PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory.providePostDetailLikePresenter(
                        postDetailLikeFragmentModule,
                        getPostDetailLikePresenterImpl());
            }

            @Override
            public void inject(PostDetailLikeFragment arg) {
                injectPostDetailLikeFragment(arg);
            }

            private PostDetailLikePresenterImpl injectPostDetailLikePresenterImpl(
                    PostDetailLikePresenterImpl instance) {
                PostDetailLikePresenterImpl_MembersInjector.injectFollowUserUseCase(
                        instance, getFollowUserUseCase());
                return instance;
            }

            /**
             * The base BuildEnvironment is set first, then the presenter, and both are in place
             * before inject returns.
             */
            private PostDetailLikeFragment injectPostDetailLikeFragment(
                    PostDetailLikeFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                PostDetailLikeFragment_MembersInjector.injectPresenter(instance,
                        getPostDetailLikePresenter());
                return instance;
            }
        }

        private final class PostDetailLikeFragmentSubcomponentFactory
                implements
                        PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent.Factory {
            @Override
            public PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent create(
                    PostDetailLikeFragment arg) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new PostDetailLikeFragmentSubcomponentImpl(
                        new PostDetailLikeFragmentModule(), arg);
            }
        }

        /**
         * Holds its own ManageEventFragmentModule and builds the interactor and presenter from it
         * on each call.
         */
        private final class ManageEventFragmentSubcomponentImpl
                implements
                        ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent {
            private final ManageEventFragmentModule manageEventFragmentModule;

            private ManageEventFragmentSubcomponentImpl(
                    ManageEventFragmentModule manageEventFragmentModule,
                    ManageEventFragment arg) {
                this.manageEventFragmentModule = manageEventFragmentModule;
            }

            /**
             * A new interactor is built per call over the shared preferences and API providers.
             */
            private ManageEventInteractorImpl getManageEventInteractorImpl() {
                return new ManageEventInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private ManageEventInteractor getManageEventInteractor() {
                return ManageEventFragmentModule_ProvideManageEventInteractorFactory.provideManageEventInteractor(
                        manageEventFragmentModule,
                        getManageEventInteractorImpl());
            }

            private ManageEventPresenterImpl getManageEventPresenterImpl() {
                // This presenter takes all its dependencies through the constructor and gets no
                // member injection. Each call builds a new presenter over a new interactor.
                return new ManageEventPresenterImpl(
                        getManageEventInteractor(),
                        AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                DaggerAppComponent.this.appModule),
                        AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                DaggerAppComponent.this.appModule));
            }

      /**
       * Each call wraps a newly built presenter implementation through the module, so repeated
       * calls never return the same object.
       */
      private ManageEventPresenter getManageEventPresenter() {
        return ManageEventFragmentModule_ProvideManageEventPresenterFactory.provideManageEventPresenter(manageEventFragmentModule, getManageEventPresenterImpl());
      }

      @Override
      public void inject(ManageEventFragment manageEventFragment) {
        injectManageEventFragment(manageEventFragment);
      }

      /**
       * Fields are set on an already constructed fragment, so they stay null until inject() has
       * run. Nothing in the fragment may use them before then.
       */
      private ManageEventFragment injectManageEventFragment(ManageEventFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        ManageEventFragment_MembersInjector.injectPresenter(instance, getManageEventPresenter());
        return instance;
      }
    }

    private final class ManageEventFragmentSubcomponentFactory implements ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent.Factory {
      @Override
      public ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent create(ManageEventFragment manageEventFragment) {
        // Throws NullPointerException here, before any object of the graph is built.
        Preconditions.checkNotNull(manageEventFragment);
        // A fresh module per fragment, so no module state is shared between two fragment
        // instances.
        return new ManageEventFragmentSubcomponentImpl(new ManageEventFragmentModule(), manageEventFragment);
      }
    }

    /**
     * Builds the graph for one BookmarkEventFragment. Every getter builds new objects on each
     * call; nothing is cached in this class.
     */
    private final class BookmarkEventFragmentSubcomponentImpl implements BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent {
      private final BookmarkFragmentModule bookmarkFragmentModule;

      /**
       * The fragment argument is only null-checked by the factory and is not stored.
       */
      private BookmarkEventFragmentSubcomponentImpl(BookmarkFragmentModule bookmarkFragmentModuleParam,
          BookmarkEventFragment bookmarkEventFragment) {
        this.bookmarkFragmentModule = bookmarkFragmentModuleParam;
      }

      private BookmarkEventInteractorImpl getBookmarkEventInteractorImpl() {
        // Arguments follow the constructor order, preferences first and then the API.
        return new BookmarkEventInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private BookmarkEventInteractor getBookmarkEventInteractor() {
        return BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory.provideBookmarkEventInteractor(bookmarkFragmentModule, getBookmarkEventInteractorImpl());
      }

      private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
        return new MarkAsGoingEventUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Two phases: the constructor gets the interactor, scheduler provider and composite
       * disposable, and the use cases are set afterwards. The use-case fields are therefore still
       * null while the presenter's constructor runs.
       */
      private BookmarkEventPresenterImpl getBookmarkEventPresenterImpl() {
        // The module methods are called once per presenter built. Whether that yields a new
        // CompositeDisposable depends on AppModule.
        return injectBookmarkEventPresenterImpl(BookmarkEventPresenterImpl_Factory.newInstance(getBookmarkEventInteractor(),
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
            AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private BookmarkEventPresenter getBookmarkEventPresenter() {
        return BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory.provideBookmarkEventPresenter(bookmarkFragmentModule, getBookmarkEventPresenterImpl());
      }

      @Override
      public void inject(BookmarkEventFragment bookmarkEventFragment) {
        injectBookmarkEventFragment(bookmarkEventFragment);
      }

      /**
       * Sets fields declared on the base event-list presenter, so any presenter built on that base
       * needs both calls.
       */
      private BookmarkEventPresenterImpl injectBookmarkEventPresenterImpl(BookmarkEventPresenterImpl instance) {
        BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, getMarkAsGoingEventUseCase());
        BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * BuildEnvironment goes in before the presenter. Building the presenter here also builds its
       * interactor and use cases.
       */
      private BookmarkEventFragment injectBookmarkEventFragment(BookmarkEventFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BookmarkEventFragment_MembersInjector.injectPresenter(instance, getBookmarkEventPresenter());
        return instance;
      }
    }

    private final class BookmarkEventFragmentSubcomponentFactory implements BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory {
      @Override
      public BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent create(BookmarkEventFragment bookmarkEventFragment) {
        Preconditions.checkNotNull(bookmarkEventFragment);
        return new BookmarkEventFragmentSubcomponentImpl(new BookmarkFragmentModule(), bookmarkEventFragment);
      }
    }

    /**
     * The tab bookmark screen is wired with FeedFragmentModule and the home feed interactor and
     * presenter, not with BookmarkFragmentModule.
     */
    private final class TabBookmarkFragmentSubcomponentImpl implements BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent {
      private final FeedFragmentModule feedFragmentModule;

      private TabBookmarkFragmentSubcomponentImpl(FeedFragmentModule feedFragmentModuleParam,
          TabBookmarkFragment tabBookmarkFragment) {
        this.feedFragmentModule = feedFragmentModuleParam;
      }

      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        // The module receives the concrete interactor and returns it under the
        // HomeFeedMVPInteractor type used by the presenter.
        return FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(feedFragmentModule, getHomeHomeFeedInteractor());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * A separate method from the one in the BookmarkEventFragment graph, so the two screens
       * never share a BookmarkUseCase object.
       */
      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Same two-phase build: constructed with interactor, scheduler provider and composite
       * disposable, then the three use cases are injected.
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor() {
        return injectFeedPresenter(FeedPresenter_Factory.newInstance(getHomeFeedMVPInteractor(),
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
            AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor() {
        return FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(feedFragmentModule, getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(TabBookmarkFragment tabBookmarkFragment) {
        injectTabBookmarkFragment(tabBookmarkFragment);
      }

      /**
       * Reaction, share-count and bookmark use cases each wrap a CommonRepository from the
       * provider's get().
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> injectFeedPresenter(FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> instance) {
        FeedPresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        FeedPresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        FeedPresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      private TabBookmarkFragment injectTabBookmarkFragment(TabBookmarkFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // The presenter goes in under the FeedMVPPresenter type, so the fragment gets the module's
        // returned object, not the concrete FeedPresenter reference.
        TabBookmarkFragment_MembersInjector.injectPresenter(instance, getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class TabBookmarkFragmentSubcomponentFactory implements BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.Factory {
      @Override
      public BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent create(TabBookmarkFragment tabBookmarkFragment) {
        Preconditions.checkNotNull(tabBookmarkFragment);
        // A fresh FeedFragmentModule per TabBookmarkFragment.
        return new TabBookmarkFragmentSubcomponentImpl(new FeedFragmentModule(), tabBookmarkFragment);
      }
    }

    /**
     * Builds the graph for one BookmarkFragment. The bookmark interactor and presenter come from
     * the module methods named provideManageEventInteractor and provideManageEventPresenter.
     */
    private final class BookmarkFragmentSubcomponentImpl implements BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent {
      private final BookmarkFragmentModule bookmarkFragmentModule;

      private BookmarkFragmentSubcomponentImpl(BookmarkFragmentModule bookmarkFragmentModuleParam,
          BookmarkFragment bookmarkFragment) {
        this.bookmarkFragmentModule = bookmarkFragmentModuleParam;
      }

      private BookmarkInteractorImpl getBookmarkInteractorImpl() {
        return new BookmarkInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private BookmarkInteractor getBookmarkInteractor() {
        return BookmarkFragmentModule_ProvideManageEventInteractorFactory.provideManageEventInteractor(bookmarkFragmentModule, getBookmarkInteractorImpl());
      }

      private ListBookmarkUseCase getListBookmarkUseCase() {
        return new ListBookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Constructed first, then given the list use case. The use case is null inside the
       * constructor.
       */
      private BookmarkPresenterImpl getBookmarkPresenterImpl() {
        return injectBookmarkPresenterImpl(BookmarkPresenterImpl_Factory.newInstance(getBookmarkInteractor(),
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
            AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private BookmarkPresenter getBookmarkPresenter() {
        return BookmarkFragmentModule_ProvideManageEventPresenterFactory.provideManageEventPresenter(bookmarkFragmentModule, getBookmarkPresenterImpl());
      }

      @Override
      public void inject(BookmarkFragment bookmarkFragment) {
        injectBookmarkFragment(bookmarkFragment);
      }

      /**
       * Only the list use case is injected here. The mark-as-going and bookmark use cases of the
       * event-list base are not set on this presenter.
       */
      private BookmarkPresenterImpl injectBookmarkPresenterImpl(BookmarkPresenterImpl instance) {
        BookmarkPresenterImpl_MembersInjector.injectListBookmarkUseCase(instance, getListBookmarkUseCase());
        return instance;
      }

      private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BookmarkFragment_MembersInjector.injectPresenter(instance, getBookmarkPresenter());
        return instance;
      }
    }

    private final class BookmarkFragmentSubcomponentFactory implements BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory {
      @Override
      public BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent create(BookmarkFragment bookmarkFragment) {
        Preconditions.checkNotNull(bookmarkFragment);
        // A fresh BookmarkFragmentModule per fragment, separate from the one a
        // BookmarkEventFragment gets.
        return new BookmarkFragmentSubcomponentImpl(new BookmarkFragmentModule(), bookmarkFragment);
      }
    }

    /**
     * Builds the graph for one ManageFollowProfileFragment. Each getter makes a new object on
     * every call.
     */
    private final class ManageFollowProfileFragmentSubcomponentImpl implements ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent {
      private final ManageFollowProfileFragmentModule manageFollowProfileFragmentModule;

      private ManageFollowProfileFragmentSubcomponentImpl(ManageFollowProfileFragmentModule manageFollowProfileFragmentModuleParam,
          ManageFollowProfileFragment manageFollowProfileFragment) {
        this.manageFollowProfileFragmentModule = manageFollowProfileFragmentModuleParam;
      }

      /**
       * Preferences then API, matching the other interactor builders.
       */
      private ManageFollowProfileInteractorImpl getManageFollowProfileInteractorImpl() {
        return new ManageFollowProfileInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private ManageFollowProfileInteractor getManageFollowProfileInteractor() {
        return ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory.provideManageFollowProfileInteractor(manageFollowProfileFragmentModule, getManageFollowProfileInteractorImpl());
      }

      /**
       * The follower, following, VIP membership and VIP fans use cases each take the
       * CommonRepository from a separate get() call.
       */
      private GetFollowerUseCase getGetFollowerUseCase() {
        return new GetFollowerUseCase(provideCommonRepositoryProvider.get());
      }

      private GetFollowingUseCase getGetFollowingUseCase() {
        return new GetFollowingUseCase(provideCommonRepositoryProvider.get());
      }

      private GetVipMemberShipUseCase getGetVipMemberShipUseCase() {
        return new GetVipMemberShipUseCase(provideCommonRepositoryProvider.get());
      }

      private GetVipFansUseCase getGetVipFansUseCase() {
        return new GetVipFansUseCase(provideCommonRepositoryProvider.get());
      }

            /**
             * Builds a new presenter on every call. The constructor gets the interactor, scheduler
             * provider and CompositeDisposable. The use cases are set afterwards through member
             * injection, so they are still unset while the constructor runs.
             */
            private ManageFollowProfilePresenterImpl getManageFollowProfilePresenterImpl () {
                return injectManageFollowProfilePresenterImpl (
                        ManageFollowProfilePresenterImpl_Factory
                                .newInstance (
                                        getManageFollowProfileInteractor (),
                                        AppModule_ProvideSchedulerProviderFactory
                                                .provideSchedulerProvider (appModule),
                                        AppModule_ProvideCompositeDisposableFactory
                                                .provideCompositeDisposable (appModule)));
            }

            /**
             * The module method takes the concrete presenter and returns it as the interface type
             * the fragment declares.
             */
            private ManageFollowProfilePresenter getManageFollowProfilePresenter () {
                return ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory
                        .provideManageFollowProfilePresenter (
                                manageFollowProfileFragmentModule,

                                getManageFollowProfilePresenterImpl ());
            }

            /**
             * A second inject() on the same fragment builds and assigns a new presenter, replacing
             * the one set earlier.
             */
            @Override
            public void inject (ManageFollowProfileFragment fragment) {
                injectManageFollowProfileFragment (fragment);
            }

            /**
             * Field injection runs only after construction. Each use case getter is called once
             * per presenter. Adding a use case to the presenter needs a matching step here.
             */
            private ManageFollowProfilePresenterImpl
            injectManageFollowProfilePresenterImpl (
                    ManageFollowProfilePresenterImpl instance) {
                ManageFollowProfilePresenterImpl_MembersInjector
                        .injectGetFollowerUseCase (
                                instance,
                                getGetFollowerUseCase ());
                ManageFollowProfilePresenterImpl_MembersInjector
                        .injectGetFollowingUseCase (
                                instance,
                                getGetFollowingUseCase ());
                ManageFollowProfilePresenterImpl_MembersInjector
                        .injectGetVipMemberShipUseCase (
                                instance,
                                getGetVipMemberShipUseCase ());
                ManageFollowProfilePresenterImpl_MembersInjector
                        .injectGetVipFansUseCase (
                                instance,
                                getGetVipFansUseCase ());
                ManageFollowProfilePresenterImpl_MembersInjector
                        .injectGetUserProfileUseCase (
                                instance,
                                getGetUserProfileUseCase ());
                return instance;
            }

            /**
             * The base-class field is set before the subclass presenter. This order holds for
             * every fragment injector in this file.
             */
            private ManageFollowProfileFragment injectManageFollowProfileFragment (
                    ManageFollowProfileFragment instance) {
                BaseFragment_MembersInjector
                        .injectBuildEnvironment (
                                instance,
                                provideBuildEnvironmentProvider.get ());
                ManageFollowProfileFragment_MembersInjector
                        .injectPresenter (
                                instance,
                                getManageFollowProfilePresenter ());
                return instance;
            }
        }

        /**
         * Creates one subcomponent per fragment instance.
         */
        private final class
        ManageFollowProfileFragmentSubcomponentFactory
                implements ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent.Factory {
            @Override
            public ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent create (
                    ManageFollowProfileFragment instance) {
                // A null fragment is rejected with a NullPointerException before anything is
                // built.
                Preconditions.checkNotNull (instance);
                return new ManageFollowProfileFragmentSubcomponentImpl (
                        new ManageFollowProfileFragmentModule (), instance);
            }
        }

        /**
         * Injects VerifyPhoneFragment. It has no module, so it keeps no state of its own.
         */
        private final class VerifyPhoneFragmentSubcomponentImpl
                implements EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent {
            /**
             * Returns a new use case object on every call. The repository inside it comes from the
             * app-level provider.
             */
            private VerifyPhoneUseCase getVerifyPhoneUseCase () {
                return new VerifyPhoneUseCase (provideCommonRepositoryProvider.get ());
            }

            private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase () {
                return new SendVerifyPhoneUseCase (provideCommonRepositoryProvider.get ());
            }

            /**
             * The presenter is created through a no-argument factory. Both of its use cases arrive
             * by field injection, so they are unset until injectVerifyPhonePresenter returns.
             */
            private VerifyPhonePresenter getVerifyPhonePresenter () {
                return injectVerifyPhonePresenter (VerifyPhonePresenter_Factory.newInstance ());
            }

            @Override
            public void inject (VerifyPhoneFragment fragment) {
                injectVerifyPhoneFragment (fragment);
            }

            /**
             * The verify step is injected before the send step. Each step builds its own use case,
             * so the two never share a use case object. Both use the repository provider.
             */
            private VerifyPhonePresenter injectVerifyPhonePresenter (
                    VerifyPhonePresenter instance) {
                VerifyPhonePresenter_MembersInjector
                        .injectVerifyPhoneUseCase (
                                instance,
                                getVerifyPhoneUseCase ());
                VerifyPhonePresenter_MembersInjector
                        .injectSendVerifyPhoneUseCase (
                                instance,
                                getSendVerifyPhoneUseCase ());
                return instance;
            }

            private VerifyPhoneFragment injectVerifyPhoneFragment (
                    VerifyPhoneFragment instance) {
                BaseFragment_MembersInjector
                        .injectBuildEnvironment (
                                instance,
                                provideBuildEnvironmentProvider.get ());
                VerifyPhoneFragment_MembersInjector
                        .injectPresenter (
                                instance,
                                getVerifyPhonePresenter ());
                return instance;
            }

            /**
             * Keeps no reference to the fragment it was created for.
             */
            private VerifyPhoneFragmentSubcomponentImpl (VerifyPhoneFragment
                    verifyPhoneFragmentParam) {
            }
        }

        private final class
        VerifyPhoneFragmentSubcomponentFactory
                implements EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent.Factory {
            @Override
            public EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent create (
                    VerifyPhoneFragment instance) {
                // A null fragment fails here, before a subcomponent is created.
                Preconditions.checkNotNull (instance);
                return new VerifyPhoneFragmentSubcomponentImpl (instance);
            }
        }

        /**
         * Injects VerifyEmailFragment. The module instance is the only state kept.
         */
        private final class VerifyEmailFragmentSubcomponentImpl
                implements EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent {
            private final VerifyEmailFragmentModule verifyEmailFragmentModule;

            /**
             * A new interactor on every call, built from the preferences and API providers in that
             * argument order.
             */
            private VerifyEmailInteractorImpl getVerifyEmailInteractorImpl () {
                return new VerifyEmailInteractorImpl (providePrefHelperProvider.get (),
                        provideAppApiProvider.get ());
            }

            /**
             * The module method exposes the concrete interactor as the VerifyEmailInteractor
             * interface.
             */
            private VerifyEmailInteractor getVerifyEmailInteractor () {
                return VerifyEmailFragmentModule_ProvideOtpInteractorFactory
                        .provideOtpInteractor (
                                verifyEmailFragmentModule,
                                getVerifyEmailInteractorImpl ());
            }

            /**
             * Each subcomponent has its own copy of this getter. Changing how
             * SendVerifyPhoneUseCase is built means changing every copy.
             */
            private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase () {
                return new SendVerifyPhoneUseCase (provideCommonRepositoryProvider.get ());
            }

            /**
             * The presenter gets the interactor, scheduler provider and CompositeDisposable
             * through its constructor. SendVerifyPhoneUseCase is injected after construction.
             */
            private VerifyEmailFragmentPresenterImpl getVerifyEmailFragmentPresenterImpl () {
                return injectVerifyEmailFragmentPresenterImpl (
                        VerifyEmailFragmentPresenterImpl_Factory
                                .newInstance (
                                        getVerifyEmailInteractor (),
                                        AppModule_ProvideSchedulerProviderFactory
                                                .provideSchedulerProvider (appModule),
                                        AppModule_ProvideCompositeDisposableFactory
                                                .provideCompositeDisposable (appModule)));
            }

            /**
             * Every call builds a whole new presenter chain: interactor, presenter, and use case.
             */
            private VerifyEmailFragmentPresenter getVerifyEmailFragmentPresenter () {
                return VerifyEmailFragmentModule_ProvideOtpFragmentPresenterFactory
                        .provideOtpFragmentPresenter (verifyEmailFragmentModule,
                                getVerifyEmailFragmentPresenterImpl ());
            }

            @Override
            public void inject (VerifyEmailFragment fragment) {
                injectVerifyEmailFragment (fragment);
            }

            /**
             * Only the send use case is injected here. This presenter receives no
             * VerifyPhoneUseCase.
             */
            private VerifyEmailFragmentPresenterImpl
            injectVerifyEmailFragmentPresenterImpl (
                    VerifyEmailFragmentPresenterImpl instance) {
                VerifyEmailFragmentPresenterImpl_MembersInjector
                        .injectSendVerifyPhoneUseCase (
                                instance,
                                getSendVerifyPhoneUseCase ());
                return instance;
            }

            private VerifyEmailFragment injectVerifyEmailFragment (
                    VerifyEmailFragment instance) {
                BaseFragment_MembersInjector
                        .injectBuildEnvironment (
                                instance,
                                provideBuildEnvironmentProvider.get ());
                VerifyEmailFragment_MembersInjector
                        .injectPresenter (
                                instance,
                                getVerifyEmailFragmentPresenter ());
                return instance;
            }

            /**
             * The fragment parameter is accepted but not kept. Only the module is stored.
             */
            private VerifyEmailFragmentSubcomponentImpl (
                    VerifyEmailFragmentModule verifyEmailFragmentModuleParam,
                    VerifyEmailFragment verifyEmailFragmentParam) {
                this.verifyEmailFragmentModule = verifyEmailFragmentModuleParam;
            }
        }

        private final class
        VerifyEmailFragmentSubcomponentFactory
                implements EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent.Factory {
            @Override
            public EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent create (
                    VerifyEmailFragment instance) {
                // Rejects null, then pairs a new VerifyEmailFragmentModule with the subcomponent.
                Preconditions.checkNotNull (instance);
                return new VerifyEmailFragmentSubcomponentImpl (new VerifyEmailFragmentModule (),
                        instance);
            }
        }

        /**
         * Injects EditProfileFragment. It follows the same interactor, presenter and module chain
         * as the email subcomponent.
         */
        private final class EditProfileFragmentSubcomponentImpl
                implements EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent {
            private final EditProfileFragmentModule editProfileFragmentModule;

            /**
             * A new interactor on every call, built from the preferences and API providers.
             */
            private EditProfileFragmentInteractorImpl getEditProfileFragmentInteractorImpl () {
                return new EditProfileFragmentInteractorImpl (providePrefHelperProvider.get (),
                        provideAppApiProvider.get ());
            }

            /**
             * The module method exposes the concrete interactor as the
             * EditProfileFragmentInteractor interface.
             */
            private EditProfileFragmentInteractor getEditProfileFragmentInteractor () {
                return EditProfileFragmentModule_ProvideTemplateInteractorFactory
                        .provideTemplateInteractor (editProfileFragmentModule,
                                getEditProfileFragmentInteractorImpl ());
            }

            private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase () {
                return new SendVerifyPhoneUseCase (provideCommonRepositoryProvider.get ());
            }

            /**
             * Constructor injection covers the interactor, scheduler provider and
             * CompositeDisposable. The three use cases follow in
             * injectEditProfileFragmentPresenterImpl.
             */
            private EditProfileFragmentPresenterImpl
            getEditProfileFragmentPresenterImpl () {
                return
                        injectEditProfileFragmentPresenterImpl (
                                EditProfileFragmentPresenterImpl_Factory.newInstance (
                                        getEditProfileFragmentInteractor (),
                                        AppModule_ProvideSchedulerProviderFactory
                                                .provideSchedulerProvider (appModule),
                                        AppModule_ProvideCompositeDisposableFactory
                                                .provideCompositeDisposable (appModule)));
            }

            /**
             * The fragment receives the presenter through this module method, typed as the
             * interface.
             */
            private EditProfileFragmentPresenter getEditProfileFragmentPresenter () {
                return EditProfileFragmentModule_ProvideTemplatePresenterFactory
                        .provideTemplatePresenter (
                                editProfileFragmentModule,
                                getEditProfileFragmentPresenterImpl ());
            }

            @Override
            public void inject (EditProfileFragment fragment) {
                injectEditProfileFragment (fragment);
            }

            /**
             * Sets three use cases in a fixed order. Each getter runs once for each presenter
             * built.
             */
            private EditProfileFragmentPresenterImpl
            injectEditProfileFragmentPresenterImpl (
                    EditProfileFragmentPresenterImpl instance) {
                EditProfileFragmentPresenterImpl_MembersInjector
                        .injectGetInstagramAccessTokenUseCase (
                                instance,
                                getGetInstagramAccessTokenUseCase ());
                EditProfileFragmentPresenterImpl_MembersInjector
                        .injectGetMyProfileUseCase (
                                instance,
                                getGetMyProfileUseCase ());
                EditProfileFragmentPresenterImpl_MembersInjector
                        .injectSendVerifyPhoneUseCase (
                                instance,
                                getSendVerifyPhoneUseCase ());
                return instance;
            }

            private EditProfileFragment injectEditProfileFragment (
                    EditProfileFragment instance) {
                BaseFragment_MembersInjector
                        .injectBuildEnvironment (
                                instance,
                                provideBuildEnvironmentProvider.get ());
                EditProfileFragment_MembersInjector
                        .injectPresenter (
                                instance,
                                getEditProfileFragmentPresenter ());
                return instance;
            }

            /**
             * Only the module is stored. The fragment arrives again through inject().
             */
            private EditProfileFragmentSubcomponentImpl (
                    EditProfileFragmentModule editProfileFragmentModuleParam,
                    EditProfileFragment editProfileFragmentParam) {
                this.editProfileFragmentModule = editProfileFragmentModuleParam;
            }
        }

        private final class
        EditProfileFragmentSubcomponentFactory
                implements EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.Factory {
            @Override
            public EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent create (
                    EditProfileFragment instance) {
                // A null fragment fails here. Otherwise a new EditProfileFragmentModule is created
                // for each subcomponent.
                Preconditions.checkNotNull (instance);
                return new EditProfileFragmentSubcomponentImpl (new EditProfileFragmentModule (),
                        instance);
            }
        }

        /**
         * Injects SearchLocalFragment. It has no module and keeps no state. The presenter comes
         * from getSearchLocalPresenter.
         */
        private final class SearchLocalFragmentSubcomponentImpl
                implements CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent {
            @Override
            public void inject (SearchLocalFragment fragment) {
                injectSearchLocalFragment (fragment);
            }

            /**
             * BuildEnvironment is set before the presenter, the same order used by the other
             * fragments.
             */
            private SearchLocalFragment injectSearchLocalFragment (SearchLocalFragment instance) {
                BaseFragment_MembersInjector
                        .injectBuildEnvironment (
                                instance,
                                provideBuildEnvironmentProvider.get ());
                SearchLocalFragment_MembersInjector
                        .injectPresenter (
                                instance,
                                getSearchLocalPresenter ());
                return instance;
            }

            private SearchLocalFragmentSubcomponentImpl (SearchLocalFragment
                    searchLocalFragmentParam) {
            }
        }

        private final class
        SearchLocalFragmentSubcomponentFactory
                implements CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent.Factory {
            @Override
            public CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent create (
                    SearchLocalFragment instance) {
                // A null fragment fails here, before a subcomponent is created.
                Preconditions.checkNotNull (instance);
                return new SearchLocalFragmentSubcomponentImpl (instance);
            }
        }

        /**
         * Injects SelectVideoTypeFragment. The presenter goes into the field handled by
         * injectFragmentPresenter, not injectPresenter.
         */
        private final class
        SelectVideoTypeFragmentSubcomponentImpl
                implements
                CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent {
            @Override
            public void inject (SelectVideoTypeFragment fragment) {
                injectSelectVideoTypeFragment (fragment);
            }

            /**
             * BuildEnvironment is injected first, then the presenter from
             * getCreatePostFragmentPresenter.
             */
            private SelectVideoTypeFragment injectSelectVideoTypeFragment (
                    SelectVideoTypeFragment instance) {
                BaseFragment_MembersInjector
                        .injectBuildEnvironment (
                                instance,
                                provideBuildEnvironmentProvider.get ());
                SelectVideoTypeFragment_MembersInjector
                        .injectFragmentPresenter (
                                instance,
                                getCreatePostFragmentPresenter ());
                return instance;
            }

            /**
             * Keeps no reference to the fragment it was created for.
             */
            private SelectVideoTypeFragmentSubcomponentImpl (
                    SelectVideoTypeFragment selectVideoTypeFragmentParam) {
            }
        }

    private final class CreatePostFragmentSubcomponentImpl implements CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent {
      private CreatePostFragmentSubcomponentImpl(CreatePostFragment instance) {

      }

      @Override
      public void inject(CreatePostFragment instance) {
        injectCreatePostFragment(instance);
      }

      /**
       * Sets the BaseFragment field first and the subclass presenter second. The two setters are
       * independent, and the instance is returned only to allow chaining.
       */
      private CreatePostFragment injectCreatePostFragment(CreatePostFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        CreatePostFragment_MembersInjector.injectFragmentPresenter(instance, getCreatePostFragmentPresenter());
        return instance;
      }
    }

    private final class CreatePostFragmentSubcomponentFactory implements CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory {
      @Override
      public CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent create(CreatePostFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new CreatePostFragmentSubcomponentImpl(instance);
      }
    }

    private final class SelectVideoTypeFragmentSubcomponentFactory implements CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent.Factory {
      @Override
      public CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent create(SelectVideoTypeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectVideoTypeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Each fragment injection builds a new graph of interactor, use cases and presenter. Nothing
     * here is shared between two TierListFragment instances.
     */
    private final class TierListFragmentSubcomponentImpl implements TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent {
      private final TierListFragmentModule tierListFragmentModule;

      /**
       * The module is supplied by the factory. The fragment instance is only checked for null and
       * is not stored.
       */
      private TierListFragmentSubcomponentImpl(TierListFragmentModule tierListFragmentModule,
          TierListFragment instance) {

        this.tierListFragmentModule = tierListFragmentModule;
      }

      /**
       * A new interactor is built on each call, taking the preferences and API objects from the
       * root providers.
       */
      private TierListInteractor getTierListInteractor() {
        return new TierListInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * Routes the concrete interactor through the module so that callers see it as the
       * TierListMVPInteractor binding.
       */
      private TierListMVPInteractor getTierListMVPInteractor() {
        return TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory.provideTierListInteractor$app_release(tierListFragmentModule, getTierListInteractor());
      }

      private ListTierUseCase getListTierUseCase() {
        return new ListTierUseCase(provideCommonRepositoryProvider.get());
      }

      private CreatorTierUseCase getCreatorTierUseCase() {
        return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * The presenter is constructed first and its member fields are set afterwards. Its
       * constructor therefore cannot use the four use cases injected below.
       */
      private TierListPresenter<TierListMVPView, TierListMVPInteractor> getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return injectTierListPresenter(TierListPresenter_Factory.newInstance(getTierListMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      /**
       * Passes the fully injected presenter to the module. The module's return value is what the
       * fragment receives.
       */
      private TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory.provideTierListPresenter$app_release(tierListFragmentModule, getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor());
      }

      /**
       * Sets the four use-case fields on an already constructed presenter. Each getter call
       * creates a fresh use case around the shared repository provider.
       */
      private TierListPresenter<TierListMVPView, TierListMVPInteractor> injectTierListPresenter(
          TierListPresenter<TierListMVPView, TierListMVPInteractor> instance) {
        TierListPresenter_MembersInjector.injectListTierUseCase(instance, getListTierUseCase());
        TierListPresenter_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
        TierListPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getGetUserProfileUseCase());
        TierListPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
        return instance;
      }

      @Override
      public void inject(TierListFragment instance) {
        injectTierListFragment(instance);
      }

      /**
       * The fragment receives the presenter as the module returns it, not the concrete
       * TierListPresenter directly.
       */
      private TierListFragment injectTierListFragment(TierListFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        TierListFragment_MembersInjector.injectPresenter(instance, getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor());
        return instance;
      }
    }

    private final class TierListFragmentSubcomponentFactory implements TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent.Factory {
      @Override
      public TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent create(TierListFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each create call gets its own new TierListFragmentModule, so no module state carries
        // over between fragments.
        return new TierListFragmentSubcomponentImpl(new TierListFragmentModule(), instance);
      }
    }

    /**
     * Builds the same presenter graph as the TierListFragment subcomponent, but for
     * TierSelectFragment. Each TierSelectFragment gets its own presenter rather than sharing one
     * with a list fragment.
     */
    private final class TierSelectFragmentSubcomponentImpl implements TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent {
      private final TierListFragmentModule tierListFragmentModule;

      private TierSelectFragmentSubcomponentImpl(TierListFragmentModule tierListFragmentModule,
          TierSelectFragment instance) {

        this.tierListFragmentModule = tierListFragmentModule;
      }

      private TierListInteractor getTierListInteractor() {
        return new TierListInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private TierListMVPInteractor getTierListMVPInteractor() {
        return TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory.provideTierListInteractor$app_release(tierListFragmentModule, getTierListInteractor());
      }

      private ListTierUseCase getListTierUseCase() {
        return new ListTierUseCase(provideCommonRepositoryProvider.get());
      }

      private CreatorTierUseCase getCreatorTierUseCase() {
        return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
      }

      private TierListPresenter<TierListMVPView, TierListMVPInteractor> getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return injectTierListPresenter(TierListPresenter_Factory.newInstance(getTierListMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory.provideTierListPresenter$app_release(tierListFragmentModule, getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor());
      }

      /**
       * Injects the same four use cases in the same order as the list subcomponent. Both copies
       * must stay in step if the presenter's injected fields change.
       */
      private TierListPresenter<TierListMVPView, TierListMVPInteractor> injectTierListPresenter(
          TierListPresenter<TierListMVPView, TierListMVPInteractor> instance) {
        TierListPresenter_MembersInjector.injectListTierUseCase(instance, getListTierUseCase());
        TierListPresenter_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
        TierListPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getGetUserProfileUseCase());
        TierListPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
        return instance;
      }

      @Override
      public void inject(TierSelectFragment instance) {
        injectTierSelectFragment(instance);
      }

      private TierSelectFragment injectTierSelectFragment(TierSelectFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        TierSelectFragment_MembersInjector.injectPresenter(instance, getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor());
        return instance;
      }
    }

    private final class TierSelectFragmentSubcomponentFactory implements TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent.Factory {
      @Override
      public TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent create(TierSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new module is created per fragment, as in the list factory.
        return new TierSelectFragmentSubcomponentImpl(new TierListFragmentModule(), instance);
      }
    }

    /**
     * This subcomponent has no module. The presenter is built by its constructor directly.
     */
    private final class CreateTierFragmentSubcomponentImpl implements CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent {
      private CreateTierFragmentSubcomponentImpl(CreateTierFragment instance) {

      }

      /**
       * A new presenter is built on each injection from the tier use case and the upload helper
       * taken from the root provider.
       */
      private CreateTierPresenter getCreateTierPresenter() {
        return new CreateTierPresenter(getTierUseCase(), provideUploadFileManagerHelper$app_releaseProvider.get());
      }

      @Override
      public void inject(CreateTierFragment instance) {
        injectCreateTierFragment(instance);
      }

      private CreateTierFragment injectCreateTierFragment(CreateTierFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        CreateTierFragment_MembersInjector.injectPresenterCreate(instance, getCreateTierPresenter());
        return instance;
      }
    }

    private final class CreateTierFragmentSubcomponentFactory implements CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent.Factory {
      @Override
      public CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent create(CreateTierFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateTierFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Unlike the tier-list presenter, the preview presenter receives everything through its
     * constructor and gets no member-injection step.
     */
    private final class TierPreviewFragmentSubcomponentImpl implements TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent {
      private final TierPreviewFragmentModule tierPreviewFragmentModule;

      private TierPreviewFragmentSubcomponentImpl(
          TierPreviewFragmentModule tierPreviewFragmentModule, TierPreviewFragment instance) {

        this.tierPreviewFragmentModule = tierPreviewFragmentModule;
      }

      private TierPreviewInteractor getTierPreviewInteractor() {
        return new TierPreviewInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private TierPreviewMVPInteractor getTierPreviewMVPInteractor() {
        return TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(tierPreviewFragmentModule, getTierPreviewInteractor());
      }

      private TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> getTierPreviewPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor(
          ) {
        // Argument order follows TierPreviewPresenter's constructor: upload helper, interactor,
        // scheduler provider, composite disposable.
        return TierPreviewPresenter_Factory.newInstance(provideUploadFileManagerHelper$app_releaseProvider.get(), getTierPreviewMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      }

      private TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> getTierPreviewMVPPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor(
          ) {
        // The module's returned presenter, not the concrete instance, is what the fragment's
        // presenterResult field receives.
        return TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(tierPreviewFragmentModule, getTierPreviewPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor());
      }

      @Override
      public void inject(TierPreviewFragment instance) {
        injectTierPreviewFragment(instance);
      }

      private TierPreviewFragment injectTierPreviewFragment(TierPreviewFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        TierPreviewFragment_MembersInjector.injectPresenterResult(instance, getTierPreviewMVPPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor());
        return instance;
      }
    }

    private final class TierPreviewFragmentSubcomponentFactory implements TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent.Factory {
      @Override
      public TierPreviewFragmentProvider_ProvideTierPreviewFragment$app_release.TierPreviewFragmentSubcomponent create(TierPreviewFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each preview fragment gets its own new TierPreviewFragmentModule.
        return new TierPreviewFragmentSubcomponentImpl(new TierPreviewFragmentModule(), instance);
      }
    }

    /**
     * Holds a SearchResultFragmentModule for binding the search-result interactor. Its interactor
     * and follow-user use case are built fresh on each call, like the others.
     */
    private final class SearchShareContactFragmentSubcomponentImpl implements SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent {
      private final SearchResultFragmentModule searchResultFragmentModule;

      private SearchShareContactFragmentSubcomponentImpl(
          SearchResultFragmentModule searchResultFragmentModule,
          SearchShareContactFragment instance) {

        this.searchResultFragmentModule = searchResultFragmentModule;
      }

      private SearchResultInteractor getSearchResultInteractor() {
        return new SearchResultInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * Exposes the concrete interactor through the module as the SearchResultMVPInteractor
       * binding.
       */
      private SearchResultMVPInteractor getSearchResultMVPInteractor() {
        return SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(searchResultFragmentModule, getSearchResultInteractor());
      }

      /**
       * A new use case is built on each call around the root repository provider.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(provideCommonRepositoryProvider.get());
      }

      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       return injectSearchResultPresenter(SearchResultPresenter_Factory.newInstance(getSearchResultMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

      private SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       return SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(searchResultFragmentModule, getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
      }

      @Override
      public void inject(SearchShareContactFragment searchShareContactFragment) {
        injectSearchShareContactFragment(searchShareContactFragment);
      }

      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> injectSearchResultPresenter(SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> instance) {
       SearchResultPresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
       return instance;
      }

      /**
       * BuildEnvironment and the presenter are both set as fields. Neither assignment reads the
       * other, and both are in place before the fragment is returned.
       */
      private SearchShareContactFragment injectSearchShareContactFragment(SearchShareContactFragment searchShareContactFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(searchShareContactFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       SearchShareContactFragment_MembersInjector.injectPresenterResult(searchShareContactFragment, getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
       return searchShareContactFragment;
      }
    }

    private final class SearchShareContactFragmentSubcomponentFactory implements SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent.Factory {
      @Override
      public SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent create(SearchShareContactFragment searchShareContactFragment) {
        // A null fragment throws here, before any module or subcomponent is created.
        Preconditions.checkNotNull(searchShareContactFragment);
        // A fresh module is made on every create call, so module state is never shared between two
        // fragment instances.
        return new SearchShareContactFragmentSubcomponentImpl(new SearchResultFragmentModule(), searchShareContactFragment);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl implements SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent {
      private final SearchResultFragmentModule searchResultFragmentModule;

      /**
       * Only the module is kept; the fragment argument is not stored.
       */
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentModule searchResultFragmentModuleParam, SearchResultFragment searchResultFragmentParam) {
        this.searchResultFragmentModule = searchResultFragmentModuleParam;
      }

      /**
       * Not cached: each call builds a new interactor, so every injection gets its own instance.
       * Only prefs and API come from the shared providers.
       */
      private SearchResultInteractor getSearchResultInteractor() {
        return new SearchResultInteractor(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private SearchResultMVPInteractor getSearchResultMVPInteractor() {
        // The module decides which SearchResultMVPInteractor the presenter sees; the concrete
        // interactor is only its argument.
        return SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(searchResultFragmentModule, getSearchResultInteractor());
      }

      /**
       * A new use case is made per call; only the repository behind it comes from the
       * application-level provider.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       // The constructor runs first and field injection after it. The presenter's constructor
       // therefore cannot rely on its FollowUserUseCase field, which is still unset at that point.
       return injectSearchResultPresenter(SearchResultPresenter_Factory.newInstance(getSearchResultMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

      private SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       // The module receives a fully injected presenter and decides what is exposed as
       // SearchResultMVPPresenter.
       return SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(searchResultFragmentModule, getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
      }

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      /**
       * Sets the follow-user use case on a presenter that is already built. This must finish
       * before the presenter is handed to the module in the method above.
       */
      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> injectSearchResultPresenter(SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> instance) {
       SearchResultPresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
       return instance;
      }

      /**
       * Each inject call builds a whole new presenter chain, so re-injecting the same fragment
       * replaces its presenter rather than reusing it.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment searchResultFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(searchResultFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       SearchResultFragment_MembersInjector.injectPresenterResult(searchResultFragment, getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
       return searchResultFragment;
      }
    }

    private final class SearchResultFragmentSubcomponentFactory implements SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent.Factory {
      @Override
      public SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent create(SearchResultFragment searchResultFragment) {
        Preconditions.checkNotNull(searchResultFragment);
        return new SearchResultFragmentSubcomponentImpl(new SearchResultFragmentModule(), searchResultFragment);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent {
      private final SearchFragmentModule searchFragmentModule;

      private SearchFragmentSubcomponentImpl(SearchFragmentModule searchFragmentModuleParam, SearchFragment searchFragmentParam) {
        this.searchFragmentModule = searchFragmentModuleParam;
      }

      private SearchInteractor getSearchInteractor() {
        return new SearchInteractor(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private SearchMVPInteractor getSearchMVPInteractor() {
        return SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(searchFragmentModule, getSearchInteractor());
      }

      /**
       * Unlike the result presenter, this one gets no members injection; everything it uses
       * arrives through its constructor.
       */
      private SearchPresenter<SearchMVPView, SearchMVPInteractor> getSearchPresenterOfSearchMVPViewAndSearchMVPInteractor() {
       return SearchPresenter_Factory.newInstance(getSearchMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
      }

      private SearchMVPPresenter<SearchMVPView, SearchMVPInteractor> getSearchMVPPresenterOfSearchMVPViewAndSearchMVPInteractor() {
       // The concrete SearchPresenter is passed through the module, which returns the
       // SearchMVPPresenter the fragment actually holds.
       return SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(searchFragmentModule, getSearchPresenterOfSearchMVPViewAndSearchMVPInteractor());
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(searchFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       SearchFragment_MembersInjector.injectPresenterResult(searchFragment, getSearchMVPPresenterOfSearchMVPViewAndSearchMVPInteractor());
       return searchFragment;
      }
    }

    /**
     * Same pattern as the other factories: a null fragment throws, and each call gets its own
     * SearchFragmentModule.
     */
    private final class SearchFragmentSubcomponentFactory implements SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent create(SearchFragment searchFragment) {
        Preconditions.checkNotNull(searchFragment);
        return new SearchFragmentSubcomponentImpl(new SearchFragmentModule(), searchFragment);
      }
    }

    private final class EventDetailFragmentSubcomponentImpl implements EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent {
      private final EventDetailFragmentModule eventDetailFragmentModule;

      private EventDetailFragmentSubcomponentImpl(EventDetailFragmentModule eventDetailFragmentModuleParam, EventDetailFragment eventDetailFragmentParam) {
        this.eventDetailFragmentModule = eventDetailFragmentModuleParam;
      }

      private EventDetailInteractorImpl getEventDetailInteractorImpl() {
        // Prefs and API come from the application providers; the interactor itself is new on every
        // call.
        return new EventDetailInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private EventDetailInteractor getEventDetailInteractor() {
        return EventDetailFragmentModule_ProvideEventDetailInteractorFactory.provideEventDetailInteractor(eventDetailFragmentModule, getEventDetailInteractorImpl());
      }

      private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
        return new MarkAsGoingEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * Bookmark and mark-as-going use cases are separate objects, each built through its own
       * get() on the repository provider.
       */
      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * Same order as the result presenter: constructor with interactor, scheduler provider and
       * composite disposable, then MarkAsGoingEventUseCase and BookmarkUseCase are set as fields.
       * The constructor sees neither use case.
       */
      private EventDetailPresenterImpl getEventDetailPresenterImpl() {
        return injectEventDetailPresenterImpl(EventDetailPresenterImpl_Factory.newInstance(getEventDetailInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

      private EventDetailPresenter getEventDetailPresenter() {
       return EventDetailFragmentModule_ProvideEventDetailPresenterFactory.provideEventDetailPresenter(eventDetailFragmentModule, getEventDetailPresenterImpl());
      }

      @Override
      public void inject(EventDetailFragment eventDetailFragment) {
        injectEventDetailFragment(eventDetailFragment);
      }

      /**
       * Both use cases are set before the presenter reaches the module, so the fragment never
       * receives a presenter missing either one.
       */
      private EventDetailPresenterImpl injectEventDetailPresenterImpl(EventDetailPresenterImpl instance) {
       EventDetailPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, getMarkAsGoingEventUseCase());
       EventDetailPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
       return instance;
      }

      private EventDetailFragment injectEventDetailFragment(EventDetailFragment eventDetailFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(eventDetailFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       // This fragment's presenter is set through injectPresenter, not injectPresenterResult as in
       // the search screens.
       EventDetailFragment_MembersInjector.injectPresenter(eventDetailFragment, getEventDetailPresenter());
       return eventDetailFragment;
      }
    }

    /**
     * A null fragment throws before a module exists; otherwise each fragment gets a new
     * EventDetailFragmentModule.
     */
    private final class EventDetailFragmentSubcomponentFactory implements EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.Factory {
      @Override
      public EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent create(EventDetailFragment eventDetailFragment) {
        Preconditions.checkNotNull(eventDetailFragment);
        return new EventDetailFragmentSubcomponentImpl(new EventDetailFragmentModule(), eventDetailFragment);
      }
    }

    private final class EventListFragmentSubcomponentImpl implements EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent {
      private final EventListFragmentModule eventListFragmentModule;

      private EventListFragmentSubcomponentImpl(EventListFragmentModule eventListFragmentModuleParam, EventListFragment eventListFragmentParam) {
        this.eventListFragmentModule = eventListFragmentModuleParam;
      }

      private EventListInteractorImpl getEventListInteractorImpl() {
        // Same shape as the detail interactor: shared prefs and API, new interactor per call.
        return new EventListInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private EventListInteractor getEventListInteractor() {
        return EventListFragmentModule_ProvideEventListInteractorFactory.provideEventListInteractor(eventListFragmentModule, getEventListInteractorImpl());
      }

      private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
        return new MarkAsGoingEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * Each of these getters constructs one list use case over the repository provider; none is
       * cached, so every call yields a new object.
       */
      private GetSuperfanzOfEventUseCase getGetSuperfanzOfEventUseCase() {
        return new GetSuperfanzOfEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private GetYouMayLikeEventUseCase getGetYouMayLikeEventUseCase() {
        return new GetYouMayLikeEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private GetMyEventUseCase getGetMyEventUseCase() {
        return new GetMyEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private GetEventByUserUseCase getGetEventByUserUseCase() {
        return new GetEventByUserUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * The interactor, scheduler provider and composite disposable go to the constructor; the use
       * cases are added afterwards by members injection.
       */
      private EventListPresenterImpl getEventListPresenterImpl() {
        return injectEventListPresenterImpl(EventListPresenterImpl_Factory.newInstance(getEventListInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

            @Override
            public void inject(EventListFragment arg0) {
                injectEventListFragment(arg0);
            }

            /**
             * Base-class fields from BaseEventListPresenterImpl are set before the subclass's own,
             * following Dagger's supertype-first rule for members injection. Each use case comes
             * from a fresh getter call.
             */
            private EventListPresenterImpl injectEventListPresenterImpl(EventListPresenterImpl instance) {
                BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, getMarkAsGoingEventUseCase());
                BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
                EventListPresenterImpl_MembersInjector.injectGetSuperfanzOfEventUseCase(instance, getGetSuperfanzOfEventUseCase());
                EventListPresenterImpl_MembersInjector.injectGetYouMayLikeEventUseCase(instance, getGetYouMayLikeEventUseCase());
                EventListPresenterImpl_MembersInjector.injectGetMyEventUseCase(instance, getGetMyEventUseCase());
                EventListPresenterImpl_MembersInjector.injectGetEventByUserUseCase(instance, getGetEventByUserUseCase());
                return instance;
            }

            /**
             * Fields are set on the instance passed in. A second inject call on the same fragment
             * builds and assigns a new presenter, because nothing here caches one.
             */
            private EventListFragment injectEventListFragment(EventListFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) provideBuildEnvironmentProvider.get());
                EventListFragment_MembersInjector.injectPresenter(instance, getEventListPresenter());
                return instance;
            }

            /**
             * The module receives the concrete presenter and returns it typed as the
             * EventListPresenter interface, which is what the fragment field holds.
             */
            private EventListPresenter getEventListPresenter() {
                return EventListFragmentModule_ProvideEventListPresenterFactory.provideEventListPresenter(eventListFragmentModule, getEventListPresenterImpl());
            }
        }

        /**
         * Builds one event list subcomponent per fragment instance, each with its own fresh
         * module.
         */
        private final class EventListFragmentSubcomponentFactory
                implements EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent.Factory {
            @Override
            public EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent create(
                    EventListFragment instance) {
                // Fails fast with a NullPointerException, so a subcomponent is never built for a
                // missing fragment.
                Preconditions.checkNotNull(instance);
                return new EventListFragmentSubcomponentImpl(new EventListFragmentModule(), instance);
            }
        }

        /**
         * Superfanz screen has no presenter or module; its subcomponent only fills the base
         * fragment fields.
         */
        private final class BecomeSuperfanzFragmentSubcomponentFactory
                implements BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent.Factory {
            @Override
            public BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent create(
                    BecomeSuperfanzFragment instance) {
                Preconditions.checkNotNull(instance);
                return new BecomeSuperfanzFragmentSubcomponentImpl(instance);
            }
        }

        private final class BecomeSuperfanzFragmentSubcomponentImpl implements BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment.BecomeSuperfanzFragmentSubcomponent {
            private BecomeSuperfanzFragmentSubcomponentImpl(BecomeSuperfanzFragment becomeSuperfanzFragment) {

            }

            @Override
            public void inject(BecomeSuperfanzFragment arg0) {
                injectBecomeSuperfanzFragment(arg0);
            }

            /**
             * Only the BuildEnvironment from the base fragment is injected.
             */
            private BecomeSuperfanzFragment injectBecomeSuperfanzFragment(BecomeSuperfanzFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) provideBuildEnvironmentProvider.get());
                return instance;
            }
        }

        /**
         * A new CreateEditEventFragmentModule is made for every fragment instance, so module state
         * is never shared between two create/edit screens.
         */
        private final class CreateEditEventFragmentSubcomponentFactory
                implements CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.Factory {
            @Override
            public CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent create(
                    CreateEditEventFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CreateEditEventFragmentSubcomponentImpl(new CreateEditEventFragmentModule(), instance);
            }
        }

        private final class CreateEditEventFragmentSubcomponentImpl implements CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent {
            private final CreateEditEventFragmentModule createEditEventFragmentModule;

            private CreateEditEventFragmentSubcomponentImpl(
                    CreateEditEventFragmentModule createEditEventFragmentModule,
                    CreateEditEventFragment createEditEventFragment) {
                this.createEditEventFragmentModule = createEditEventFragmentModule;

            }

            @Override
            public void inject(CreateEditEventFragment arg0) {
                injectCreateEditEventFragment(arg0);
            }

            /**
             * Hands the concrete interactor to the module, which returns it as the
             * CreateEditEventInteractor interface.
             */
            private CreateEditEventInteractor getCreateEditEventInteractor() {
                return CreateEditEventFragmentModule_ProvideCreateEditEventInteractorFactory.provideCreateEditEventInteractor(createEditEventFragmentModule, getCreateEditEventInteractorImpl());
            }

            /**
             * Creates a new interactor on every call, reading preferences and the API from the
             * app-level providers at that moment.
             */
            private CreateEditEventInteractorImpl getCreateEditEventInteractorImpl() {
                return new CreateEditEventInteractorImpl((MvpPreferences) providePrefHelperProvider.get(),
                        (AppApi) provideAppApiProvider.get());
            }

            private CreateEditEventPresenter getCreateEditEventPresenter() {
                return CreateEditEventFragmentModule_ProvideCreateEditEventPresenterFactory.provideCreateEditEventPresenter(createEditEventFragmentModule, getCreateEditEventPresenterImpl());
            }

            /**
             * Constructor injection: a new presenter per call, with a new interactor and a fresh
             * call to each AppModule method. Whether the scheduler provider or disposable
             * container is reused is left to AppModule.
             */
            private CreateEditEventPresenterImpl getCreateEditEventPresenterImpl() {
                return new CreateEditEventPresenterImpl((UploadFileManagerHelper) provideUploadFileManagerHelper$app_releaseProvider.get(), getCreateEditEventInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
            }

            /**
             * BuildEnvironment is assigned before the presenter. Both are plain field writes done
             * in this order.
             */
            private CreateEditEventFragment injectCreateEditEventFragment(
                    CreateEditEventFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) provideBuildEnvironmentProvider.get());
                CreateEditEventFragment_MembersInjector.injectPresenter(instance, getCreateEditEventPresenter());
                return instance;
            }
        }

        private final class RequestSentFragmentSubcomponentFactory
                implements RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent.Factory {
            @Override
            public RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent create(
                    RequestSentFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RequestSentFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Like the superfanz subcomponent, this one only fills the base fragment fields.
         */
        private final class RequestSentFragmentSubcomponentImpl implements RequestSentFragmentProvider_ProvideRequestSentFragment.RequestSentFragmentSubcomponent {
            private RequestSentFragmentSubcomponentImpl(RequestSentFragment requestSentFragment) {

            }

            @Override
            public void inject(RequestSentFragment arg0) {
                injectRequestSentFragment(arg0);
            }

            private RequestSentFragment injectRequestSentFragment(RequestSentFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) provideBuildEnvironmentProvider.get());
                return instance;
            }
        }

        /**
         * A new PendingRequestFragmentModule is made for each fragment, matching the per-fragment
         * modules of the other screens.
         */
        private final class PendingRequestFragmentSubcomponentFactory
                implements PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent.Factory {
            @Override
            public PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent create(
                    PendingRequestFragment instance) {
                Preconditions.checkNotNull(instance);
                return new PendingRequestFragmentSubcomponentImpl(new PendingRequestFragmentModule(), instance
                        );
            }
        }

        /**
         * Pending request screen: constructor-injected presenter plus two field-injected use
         * cases.
         */
        private final class PendingRequestFragmentSubcomponentImpl implements PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent {
            private final PendingRequestFragmentModule pendingRequestFragmentModule;

            private PendingRequestFragmentSubcomponentImpl(
                    PendingRequestFragmentModule pendingRequestFragmentModule,
                    PendingRequestFragment pendingRequestFragment) {
                this.pendingRequestFragmentModule = pendingRequestFragmentModule;

            }

            @Override
            public void inject(PendingRequestFragment arg0) {
                injectPendingRequestFragment(arg0);
            }

            /**
             * New interactor per call, built from the app-level preferences and API providers.
             */
            private PendingRequestInteractorImpl getPendingRequestInteractorImpl() {
                return new PendingRequestInteractorImpl((MvpPreferences) providePrefHelperProvider.get(),
                        (AppApi) provideAppApiProvider.get());
            }

            private PendingRequestInteractor getPendingRequestInteractor() {
                return PendingRequestFragmentModule_ProvidePendingRequestInteractorFactory.providePendingRequestInteractor(pendingRequestFragmentModule, getPendingRequestInteractorImpl());
            }

            /**
             * New use case per call, wrapping the app-level CommonRepository provider's current
             * value.
             */
            private ConfirmDelegateRequestUseCase getConfirmDelegateRequestUseCase() {
                return new ConfirmDelegateRequestUseCase((CommonRepository) provideCommonRepositoryProvider.get());
            }

            /**
             * Two phases: newInstance runs the constructor, then the field injector sets the use
             * cases. Code in the presenter's constructor therefore sees both use case fields still
             * null.
             */
            private PendingRequestPresenterImpl getPendingRequestPresenterImpl() {
                return injectPendingRequestPresenterImpl(PendingRequestPresenterImpl_Factory.newInstance(getPendingRequestInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
            }

            private PendingRequestPresenter getPendingRequestPresenter() {
                return PendingRequestFragmentModule_ProvidePendingRequestPresenterFactory.providePendingRequestPresenter(pendingRequestFragmentModule, getPendingRequestPresenterImpl());
            }

            /**
             * The confirm use case is built inside this subcomponent; the profile use case is
             * taken from the enclosing activity subcomponent through the qualified outer
             * reference.
             */
            private PendingRequestPresenterImpl injectPendingRequestPresenterImpl(PendingRequestPresenterImpl instance) {
                PendingRequestPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, getConfirmDelegateRequestUseCase());
                PendingRequestPresenterImpl_MembersInjector.injectGetUserProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetUserProfileUseCase());
                return instance;
            }

            private PendingRequestFragment injectPendingRequestFragment(PendingRequestFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) provideBuildEnvironmentProvider.get());
                PendingRequestFragment_MembersInjector.injectPresenter(instance, getPendingRequestPresenter());
                return instance;
            }
        }

        /**
         * Social account screen: the fragment receives two distinct presenters, a base one from
         * the activity subcomponent and a screen-specific one built here.
         */
        private final class SocialAccountFragmentSubcomponentImpl implements SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent {
            private final SocialAccountFragmentModule socialAccountFragmentModule;

            private SocialAccountFragmentSubcomponentImpl(
                    SocialAccountFragmentModule socialAccountFragmentModule,
                    SocialAccountFragment socialAccountFragment) {
                this.socialAccountFragmentModule = socialAccountFragmentModule;

            }

            @Override
            public void inject(SocialAccountFragment arg0) {
                injectSocialAccountFragment(arg0);
            }

            private SocialAccountInteractorImpl getSocialAccountInteractorImpl() {
                return new SocialAccountInteractorImpl((MvpPreferences) providePrefHelperProvider.get(),
                        (AppApi) provideAppApiProvider.get());
            }

            private SocialAccountInteractor getSocialAccountInteractor() {
                return SocialAccountFragmentModule_ProvideSocialAccountInteractorFactory.provideSocialAccountInteractor(socialAccountFragmentModule, getSocialAccountInteractorImpl());
            }

            private SocialAccountPresenter getSocialAccountPresenter() {
                return SocialAccountFragmentModule_ProvideSocialAccountPresenterFactory.provideSocialAccountPresenter(socialAccountFragmentModule, getSocialAccountPresenterImpl());
            }

            /**
             * Same two-phase build as the pending request presenter. The seven social use cases
             * are assigned only after the constructor returns.
             */
            private SocialAccountPresenterImpl getSocialAccountPresenterImpl() {
                return injectSocialAccountPresenterImpl(SocialAccountPresenterImpl_Factory.newInstance(getSocialAccountInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
            }

            /**
             * All seven use cases come from the enclosing activity subcomponent and are declared
             * on BaseSocialAccountPresenterImpl. The qualified MainActivitySubcomponentImpl.this
             * makes it plain they are not resolved in this inner class.
             */
            private SocialAccountPresenterImpl injectSocialAccountPresenterImpl(SocialAccountPresenterImpl instance) {
                BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
                BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, MainActivitySubcomponentImpl.this.getConnectSocialUseCase());
                BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, MainActivitySubcomponentImpl.this.getDisconnectSocialUseCase());
                BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, MainActivitySubcomponentImpl.this.getConnectClaimSocialUseCase());
                BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, MainActivitySubcomponentImpl.this.getDisconnectClaimSocialUseCase());
                BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, MainActivitySubcomponentImpl.this.getGetClaimSocialUseCase());
                BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, MainActivitySubcomponentImpl.this.getGetInstagramAccessTokenUseCase());
                return instance;
            }

            /**
             * Injection runs in three layers, base fragment, then base social account fragment,
             * then this screen. Each layer fills fields declared at its own level.
             */
            private SocialAccountFragment injectSocialAccountFragment(SocialAccountFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, (BuildEnvironment) provideBuildEnvironmentProvider.get());
                // The base presenter is obtained from the activity subcomponent. It is a separate
                // object from the one assigned on the next line, even though both serve this
                // fragment.
                BaseSocialAccountFragment_MembersInjector.injectBasePresenter(instance, MainActivitySubcomponentImpl.this.getBaseSocialAccountPresenterOfBaseSocialAccountViewAndBaseSocialAccountInteractor());
                // Screen-specific presenter, freshly built for this injection through the module's
                // interface-typed provider.
                SocialAccountFragment_MembersInjector.injectPresenter(instance, getSocialAccountPresenter());
                return instance;
            }
        }

    private final class SocialAccountFragmentSubcomponentFactory implements SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent.Factory {
      @Override
      public SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent create(SocialAccountFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        // Each fragment gets a new module instance, so no module state carries over between
        // fragments.
        return new SocialAccountFragmentSubcomponentImpl(new SocialAccountFragmentModule(), fragment);
      }
    }

    /**
     * This subcomponent has no module and injects only the build environment. The fragment passed
     * in is not stored.
     */
    private final class UpgradeLevelCreatorFragment2SubcomponentImpl implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent {
      /**
       * The fragment parameter is accepted but unused.
       */
      private UpgradeLevelCreatorFragment2SubcomponentImpl(UpgradeLevelCreatorFragment2 fragment) {

      }

      @Override
      public void inject(UpgradeLevelCreatorFragment2 fragment) {
        injectUpgradeLevelCreatorFragment2(fragment);
      }

      private UpgradeLevelCreatorFragment2 injectUpgradeLevelCreatorFragment2(
          UpgradeLevelCreatorFragment2 instance) {
        // Provider.get() runs once per injection. Whether repeated calls return the same
        // BuildEnvironment depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        return instance;
      }
    }

    private final class UpgradeLevelCreatorFragment2SubcomponentFactory implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent.Factory {
      @Override
      public UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent create(UpgradeLevelCreatorFragment2 fragment) {
        // A null fragment fails here rather than during injection.
        Preconditions.checkNotNull(fragment);
        return new UpgradeLevelCreatorFragment2SubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps the module instance so both the interactor and presenter provide methods are called on
     * the same module object.
     */
    private final class UpgradeLevelCreatorFragmentSubcomponentImpl implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent {
      private final UpgradeLevelCreatorFragmentModule upgradeLevelCreatorFragmentModule;

      /**
       * The fragment argument is not kept; only the module is stored.
       */
      private UpgradeLevelCreatorFragmentSubcomponentImpl(UpgradeLevelCreatorFragmentModule upgradeLevelCreatorFragmentModuleParam, UpgradeLevelCreatorFragment fragment) {
        this.upgradeLevelCreatorFragmentModule = upgradeLevelCreatorFragmentModuleParam;

      }

      /**
       * A new interactor is built on every call. Two fragments injected separately never share
       * one, and no caching happens at this level.
       */
      private UpgradeLevelCreatorInteractorImpl getUpgradeLevelCreatorInteractorImpl() {
        return new UpgradeLevelCreatorInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private UpgradeLevelCreatorInteractor getUpgradeLevelCreatorInteractor() {
        // The module method receives the concrete interactor and decides which instance is exposed
        // under the interface.
        return UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory.provideUpgradeLevelCreatorInteractor(upgradeLevelCreatorFragmentModule, getUpgradeLevelCreatorInteractorImpl());
      }

      private UpgradeLevelCreatorPresenterImpl getUpgradeLevelCreatorPresenterImpl() {
        // Members injection runs on the finished instance. Fields set by
        // injectUpgradeLevelCreatorPresenterImpl are therefore still unset while the constructor
        // runs.
        return injectUpgradeLevelCreatorPresenterImpl(UpgradeLevelCreatorPresenterImpl_Factory.newInstance(getUpgradeLevelCreatorInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private UpgradeLevelCreatorPresenter getUpgradeLevelCreatorPresenter() {
        // The module method receives the concrete presenter and returns it typed as the interface.
        return UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory.provideUpgradeLevelCreatorPresenter(upgradeLevelCreatorFragmentModule, getUpgradeLevelCreatorPresenterImpl());
      }

      @Override
      public void inject(UpgradeLevelCreatorFragment fragment) {
        injectUpgradeLevelCreatorFragment(fragment);
      }

      /**
       * Fills the fields inherited from the base social account presenter after the constructor
       * has run. All seven use cases come from getters on the enclosing
       * MainActivitySubcomponentImpl, not from this fragment subcomponent. A use case added to the
       * base presenter needs a matching line here.
       */
      private UpgradeLevelCreatorPresenterImpl injectUpgradeLevelCreatorPresenterImpl(
          UpgradeLevelCreatorPresenterImpl instance) {
        BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getConnectSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getDisconnectSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getConnectClaimSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getDisconnectClaimSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getGetClaimSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getGetInstagramAccessTokenUseCase());
        return instance;
      }

      /**
       * The order is fixed: base fragment fields first, then the base social account presenter,
       * then this fragment's own presenter. The fragment therefore ends up holding two separate
       * presenter references.
       */
      private UpgradeLevelCreatorFragment injectUpgradeLevelCreatorFragment(
          UpgradeLevelCreatorFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        // This presenter is built by the activity-level subcomponent and is a different object
        // from the one injected on the next line.
        BaseSocialAccountFragment_MembersInjector.injectBasePresenter(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getBaseSocialAccountPresenterOfBaseSocialAccountViewAndBaseSocialAccountInteractor());
        UpgradeLevelCreatorFragment_MembersInjector.injectPresenter(instance, getUpgradeLevelCreatorPresenter());
        return instance;
      }
    }

    private final class UpgradeLevelCreatorFragmentSubcomponentFactory implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent.Factory {
      @Override
      public UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent create(UpgradeLevelCreatorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new module per fragment, so each injection builds its own interactor and presenter
        // chain.
        return new UpgradeLevelCreatorFragmentSubcomponentImpl(new UpgradeLevelCreatorFragmentModule(), fragment);
      }
    }

    private final class CreatorFragmentSubcomponentImpl implements ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent {
      private final CreatorFragmentModule creatorFragmentModule;

      private CreatorFragmentSubcomponentImpl(CreatorFragmentModule creatorFragmentModuleParam, CreatorFragment fragment) {
        this.creatorFragmentModule = creatorFragmentModuleParam;

      }

      /**
       * Fresh interactor per call, built from the shared preferences and API providers.
       */
      private CreatorInteractorImpl getCreatorInteractorImpl() {
        return new CreatorInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private CreatorInteractor getCreatorInteractor() {
        return CreatorFragmentModule_ProvideCreatorInteractorFactory.provideCreatorInteractor(creatorFragmentModule, getCreatorInteractorImpl());
      }

      /**
       * A new use case is built for each presenter injection, backed by the shared repository
       * provider.
       */
      private ConfirmDelegateRequestUseCase getConfirmDelegateRequestUseCase() {
        return new ConfirmDelegateRequestUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private CreatorPresenterImpl getCreatorPresenterImpl() {
        // Same pattern: the delegate-request use case is injected only after construction, so the
        // constructor must not rely on it.
        return injectCreatorPresenterImpl(CreatorPresenterImpl_Factory.newInstance(getCreatorInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private CreatorPresenter getCreatorPresenter() {
        return CreatorFragmentModule_ProvideCreatorPresenterFactory.provideCreatorPresenter(creatorFragmentModule, getCreatorPresenterImpl());
      }

      @Override
      public void inject(CreatorFragment fragment) {
        injectCreatorFragment(fragment);
      }

      private CreatorPresenterImpl injectCreatorPresenterImpl(CreatorPresenterImpl instance) {
        CreatorPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, getConfirmDelegateRequestUseCase());
        return instance;
      }

      private CreatorFragment injectCreatorFragment(CreatorFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        // The base field is injected first, then the presenter. The presenter chain is built fresh
        // on each inject call.
        CreatorFragment_MembersInjector.injectPresenter(instance, getCreatorPresenter());
        return instance;
      }
    }

    private final class CreatorFragmentSubcomponentFactory implements ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory {
      @Override
      public ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent create(CreatorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new CreatorFragmentModule for every fragment instance.
        return new CreatorFragmentSubcomponentImpl(new CreatorFragmentModule(), fragment);
      }
    }

    private final class ManageCreatorFragmentSubcomponentImpl implements ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent {
      private final ManageCreatorFragmentModule manageCreatorFragmentModule;

      private ManageCreatorFragmentSubcomponentImpl(ManageCreatorFragmentModule manageCreatorFragmentModuleParam, ManageCreatorFragment fragment) {
        this.manageCreatorFragmentModule = manageCreatorFragmentModuleParam;

      }

      /**
       * Fresh interactor per call, the same as the other fragment subcomponents.
       */
      private ManageCreatorInteractorImpl getManageCreatorInteractorImpl() {
        return new ManageCreatorInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private ManageCreatorInteractor getManageCreatorInteractor() {
        return ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory.provideManageCreatorInteractor(manageCreatorFragmentModule, getManageCreatorInteractorImpl());
      }

      private ManageCreatorPresenterImpl getManageCreatorPresenterImpl() {
        // Built with a plain constructor and no members injection. Unlike the other presenters
        // here, it gets only its constructor arguments.
        return new ManageCreatorPresenterImpl(getManageCreatorInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      }

      private ManageCreatorPresenter getManageCreatorPresenter() {
        return ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory.provideManageCreatorPresenter(manageCreatorFragmentModule, getManageCreatorPresenterImpl());
      }

      @Override
      public void inject(ManageCreatorFragment fragment) {
        injectManageCreatorFragment(fragment);
      }

      private ManageCreatorFragment injectManageCreatorFragment(ManageCreatorFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        // Only two fields are set for this fragment; it receives no base social account presenter.
        ManageCreatorFragment_MembersInjector.injectPresenter(instance, getManageCreatorPresenter());
        return instance;
      }
    }

    private final class ManageCreatorFragmentSubcomponentFactory implements ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent.Factory {
      @Override
      public ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent create(ManageCreatorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new ManageCreatorFragmentModule per fragment, so presenters are not shared between
        // fragment instances.
        return new ManageCreatorFragmentSubcomponentImpl(new ManageCreatorFragmentModule(), fragment);
      }
    }

    /**
     * Holds the module used for the agency interactor provide method.
     */
    private final class YourAgencyFragmentSubcomponentImpl implements ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent {
      private final YourAgencyFragmentModule yourAgencyFragmentModule;

      private YourAgencyFragmentSubcomponentImpl(YourAgencyFragmentModule yourAgencyFragmentModuleParam, YourAgencyFragment fragment) {
        this.yourAgencyFragmentModule = yourAgencyFragmentModuleParam;

      }

      /**
       * Fresh interactor per call, built from the same preferences and API providers as the
       * creator screens.
       */
      private YourAgencyInteractorImpl getYourAgencyInteractorImpl() {
        return new YourAgencyInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private YourAgencyInteractor getYourAgencyInteractor() {
        return YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory.provideYourAgencyInteractor(yourAgencyFragmentModule, getYourAgencyInteractorImpl());
      }

      /**
       * Builds its own ConfirmDelegateRequestUseCase separately from the creator subcomponent, so
       * the two screens never hold the same instance.
       */
      private ConfirmDelegateRequestUseCase getConfirmDelegateRequestUseCase() {
        return new ConfirmDelegateRequestUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private YourAgencyPresenterImpl getYourAgencyPresenterImpl() {
        // Builds the presenter with the interactor, scheduler and disposable, then injects its
        // fields.
        return injectYourAgencyPresenterImpl(YourAgencyPresenterImpl_Factory.newInstance(getYourAgencyInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

            private YourAgencyPresenter getYourAgencyPresenter() {
                return YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory.provideYourAgencyPresenter(yourAgencyFragmentModule, getYourAgencyPresenterImpl());
            }

            @Override
            public void inject(YourAgencyFragment fragment) {
                injectYourAgencyFragment(fragment);
            }

            /**
             * Member injection runs after the presenter is constructed. The presenter's
             * constructor must not touch these use cases, because they are still unset at that
             * point.
             */
            private YourAgencyPresenterImpl injectYourAgencyPresenterImpl(YourAgencyPresenterImpl instance) {
                YourAgencyPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, getConfirmDelegateRequestUseCase());
                // This use case comes from the activity subcomponent rather than this one, so
                // YourAgency and FollowProfile obtain it from the same place.
                YourAgencyPresenterImpl_MembersInjector.injectGetUserProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetUserProfileUseCase());
                return instance;
            }

            /**
             * BuildEnvironment is set before the presenter. Both are set before this returns, and
             * the return value is ignored by inject().
             */
            private YourAgencyFragment injectYourAgencyFragment(YourAgencyFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                YourAgencyFragment_MembersInjector.injectPresenter(instance, getYourAgencyPresenter());
                return instance;
            }
        }

        private final class YourAgencyFragmentSubcomponentFactory implements ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent.Factory {
            @Override
            public ManageAgencyFragmentProvider_ProvideYourAgencyFragment.YourAgencyFragmentSubcomponent create(YourAgencyFragment fragment) {
                // A null fragment throws NullPointerException here, before any module or
                // subcomponent is created.
                Preconditions.checkNotNull(fragment);
                // A new module and subcomponent are created per fragment instance. Nothing built
                // below outlives that subcomponent.
                return new YourAgencyFragmentSubcomponentImpl(new YourAgencyFragmentModule(), fragment);
            }
        }

        private final class SelectAgencyFragmentSubcomponentImpl implements ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent {
            private final SelectAgencyFragmentModule selectAgencyFragmentModule;

            private SelectAgencyFragmentSubcomponentImpl(SelectAgencyFragmentModule selectAgencyFragmentModule, SelectAgencyFragment fragment) {
                this.selectAgencyFragmentModule = selectAgencyFragmentModule;
            }

            private SelectAgencyInteractor getSelectAgencyInteractor() {
                return SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory.provideSelectAgencyInteractor(selectAgencyFragmentModule, getSelectAgencyInteractorImpl());
            }

            /**
             * This builds a new interactor on every call. Preferences and API come from the
             * app-level providers, so any sharing between interactors depends on those providers.
             */
            private SelectAgencyInteractorImpl getSelectAgencyInteractorImpl() {
                return new SelectAgencyInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
            }

            /**
             * This is built separately from FollowProfile's copy. The two presenters hold
             * different FollowUserUseCase objects, though both wrap whatever the repository
             * provider returns.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private SelectAgencyPresenter getSelectAgencyPresenter() {
                return SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory.provideSelectAgencyPresenter(selectAgencyFragmentModule, getSelectAgencyPresenterImpl());
            }

            private SelectAgencyPresenterImpl getSelectAgencyPresenterImpl() {
                // Java evaluates arguments left to right: the interactor is built first, then the
                // scheduler provider, then the composite disposable. Member injection is applied
                // only after the constructor returns.
                return injectSelectAgencyPresenterImpl(SelectAgencyPresenterImpl_Factory.newInstance(getSelectAgencyInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
            }

            @Override
            public void inject(SelectAgencyFragment fragment) {
                injectSelectAgencyFragment(fragment);
            }

            /**
             * This presenter receives only FollowUserUseCase by field injection. Its other
             * collaborators arrive through the constructor.
             */
            private SelectAgencyPresenterImpl injectSelectAgencyPresenterImpl(SelectAgencyPresenterImpl instance) {
                SelectAgencyPresenterImpl_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
                return instance;
            }

            private SelectAgencyFragment injectSelectAgencyFragment(SelectAgencyFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                SelectAgencyFragment_MembersInjector.injectPresenter(instance, getSelectAgencyPresenter());
                return instance;
            }
        }

        private final class SelectAgencyFragmentSubcomponentFactory implements ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent.Factory {
            @Override
            public ManageAgencyFragmentProvider_ProvideSelectAgencyFragment.SelectAgencyFragmentSubcomponent create(SelectAgencyFragment fragment) {
                // A null fragment fails here, before the SelectAgency module is created.
                Preconditions.checkNotNull(fragment);
                return new SelectAgencyFragmentSubcomponentImpl(new SelectAgencyFragmentModule(), fragment);
            }
        }

        /**
         * This subcomponent has no module and no presenter. ManageAgencyFragment receives only
         * BuildEnvironment.
         */
        private final class ManageAgencyFragmentSubcomponentImpl implements ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent {
            private ManageAgencyFragmentSubcomponentImpl(ManageAgencyFragment fragment) {

            }

            @Override
            public void inject(ManageAgencyFragment fragment) {
                injectManageAgencyFragment(fragment);
            }

            private ManageAgencyFragment injectManageAgencyFragment(ManageAgencyFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                return instance;
            }
        }

        private final class ManageAgencyFragmentSubcomponentFactory implements ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent.Factory {
            @Override
            public ManageAgencyFragmentProvider_ProvideManageAgencyFragment.ManageAgencyFragmentSubcomponent create(ManageAgencyFragment fragment) {
                // A null fragment fails here, before the subcomponent is created.
                Preconditions.checkNotNull(fragment);
                return new ManageAgencyFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FollowProfileFragmentSubcomponentImpl implements FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent {
            private final FollowProfileFragmentModule followProfileFragmentModule;

            private FollowProfileFragmentSubcomponentImpl(FollowProfileFragmentModule followProfileFragmentModule, FollowProfileFragment fragment) {
                this.followProfileFragmentModule = followProfileFragmentModule;
            }

            private FollowProfileInteractor getFollowProfileInteractor() {
                return FollowProfileFragmentModule_ProvideFollowProfileInteractorFactory.provideFollowProfileInteractor(followProfileFragmentModule, getFollowProfileInteractorImpl());
            }

            /**
             * A new interactor is built for each presenter, backed by the app-level preferences
             * and API providers.
             */
            private FollowProfileInteractorImpl getFollowProfileInteractorImpl() {
                return new FollowProfileInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
            }

            /**
             * Each use-case getter constructs a fresh object per call. All of them wrap the
             * CommonRepository returned by the provider at that moment.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetFollowerUseCase getGetFollowerUseCase() {
                return new GetFollowerUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetFollowingUseCase getGetFollowingUseCase() {
                return new GetFollowingUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetVipMemberShipUseCase getGetVipMemberShipUseCase() {
                return new GetVipMemberShipUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetVipFansUseCase getGetVipFansUseCase() {
                return new GetVipFansUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private GetTopSuperFanzUseCase getGetTopSuperFanzUseCase() {
                return new GetTopSuperFanzUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * The interactor is built first and passed to the constructor. The use cases are
             * attached afterwards by field injection.
             */
            private FollowProfilePresenterImpl getFollowProfilePresenterImpl() {
                return injectFollowProfilePresenterImpl(FollowProfilePresenterImpl_Factory.newInstance(getFollowProfileInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
            }

            private FollowProfilePresenter getFollowProfilePresenter() {
                return FollowProfileFragmentModule_ProvideFollowProfilePresenterFactory.provideFollowProfilePresenter(followProfileFragmentModule, getFollowProfilePresenterImpl());
            }

            @Override
            public void inject(FollowProfileFragment fragment) {
                injectFollowProfileFragment(fragment);
            }

            /**
             * Six use cases are built locally. GetMyProfileUseCase and GetUserProfileUseCase come
             * from the enclosing activity subcomponent. All eight are set after construction, so
             * the presenter's constructor cannot use them.
             */
            private FollowProfilePresenterImpl injectFollowProfilePresenterImpl(FollowProfilePresenterImpl instance) {
                FollowProfilePresenterImpl_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetFollowerUseCase(instance, getGetFollowerUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetFollowingUseCase(instance, getGetFollowingUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetVipMemberShipUseCase(instance, getGetVipMemberShipUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetVipFansUseCase(instance, getGetVipFansUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetUserProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetUserProfileUseCase());
                FollowProfilePresenterImpl_MembersInjector.injectGetTopSuperFanzUseCase(instance, getGetTopSuperFanzUseCase());
                return instance;
            }

            /**
             * The presenter is resolved through the module, so the fragment holds whatever
             * FollowProfilePresenter that module returns for the implementation built above.
             */
            private FollowProfileFragment injectFollowProfileFragment(FollowProfileFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                FollowProfileFragment_MembersInjector.injectPresenter(instance, getFollowProfilePresenter());
                return instance;
            }
        }

        private final class FollowProfileFragmentSubcomponentFactory implements FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent.Factory {
            @Override
            public FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent create(FollowProfileFragment fragment) {
                // A null fragment throws NullPointerException here, before the module is created.
                Preconditions.checkNotNull(fragment);
                return new FollowProfileFragmentSubcomponentImpl(new FollowProfileFragmentModule(), fragment);
            }
        }

        private final class EventCalendarFragmentSubcomponentImpl implements EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent {
            private final EventCalendarFragmentModule eventCalendarFragmentModule;

            private EventCalendarFragmentSubcomponentImpl(EventCalendarFragmentModule eventCalendarFragmentModule, EventCalendarFragment fragment) {
                this.eventCalendarFragmentModule = eventCalendarFragmentModule;
            }

            private EventCalendarInteractor getEventCalendarInteractor() {
                return EventCalendarFragmentModule_ProvideEventCalendarInteractorFactory.provideEventCalendarInteractor(eventCalendarFragmentModule, getEventCalendarInteractorImpl());
            }

            /**
             * This builds a new interactor per presenter from the app-level preferences and API
             * providers.
             */
            private EventCalendarInteractorImpl getEventCalendarInteractorImpl() {
                return new EventCalendarInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
                return new MarkAsGoingEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private BookmarkUseCase getBookmarkUseCase() {
                return new BookmarkUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            /**
             * The interactor, scheduler provider and composite disposable go to the constructor,
             * in that order. MarkAsGoing and Bookmark use cases are injected after construction.
             */
            private EventCalendarPresenterImpl getEventCalendarPresenterImpl() {
                return injectEventCalendarPresenterImpl(EventCalendarPresenterImpl_Factory.newInstance(getEventCalendarInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
            }

            private EventCalendarPresenter getEventCalendarPresenter() {
                return EventCalendarFragmentModule_ProvideEventCalendarPresenterFactory.provideEventCalendarPresenter(eventCalendarFragmentModule, getEventCalendarPresenterImpl());
            }

            @Override
            public void inject(EventCalendarFragment fragment) {
                injectEventCalendarFragment(fragment);
            }

            /**
             * The two use-case fields are assigned only here, so they are unset while the
             * constructor runs.
             */
            private EventCalendarPresenterImpl injectEventCalendarPresenterImpl(EventCalendarPresenterImpl instance) {
                EventCalendarPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, getMarkAsGoingEventUseCase());
                EventCalendarPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
                return instance;
            }

            /**
             * BuildEnvironment is injected first, then the presenter. Each call builds a new
             * presenter graph, so injecting the same fragment twice replaces its presenter with a
             * new one.
             */
            private EventCalendarFragment injectEventCalendarFragment(EventCalendarFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                EventCalendarFragment_MembersInjector.injectPresenter(instance, getEventCalendarPresenter());
                return instance;
            }
        }


    private final class EventCalendarFragmentSubcomponentFactory
        implements EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.Factory {
      @Override
      public EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent create(
          final EventCalendarFragment fragment) {
        // A null fragment fails here with NullPointerException, before any module or subcomponent
        // is created.
        Preconditions.checkNotNull(fragment);
        // Each create call gets its own module instance, so no module state is shared between two
        // fragments.
        return new EventCalendarFragmentSubcomponentImpl(new EventCalendarFragmentModule(), fragment);
      }
    }

    private final class HashTagSearchFragmentSubcomponentFactory
        implements PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent.Factory {
      @Override
      public PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent create(
          final HashTagSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // HashTagSearchFragment is wired through HomeFragmentModule, not a module of its own.
        // Changes to that module's interactor or presenter bindings affect this screen as well as
        // the home feed.
        return new HashTagSearchFragmentSubcomponentImpl(new HomeFragmentModule(), fragment);
      }
    }

    /**
     * Builds the home-feed presenter stack for a hashtag search fragment. The fragment argument to
     * the constructor is not stored; only the module is kept.
     */
    private final class HashTagSearchFragmentSubcomponentImpl
        implements PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent {
      private final HomeFragmentModule homeFragmentModule;

      private HashTagSearchFragmentSubcomponentImpl(HomeFragmentModule homeFragmentModuleParam,
          HashTagSearchFragment fragment) {
        this.homeFragmentModule = homeFragmentModuleParam;
      }

      /**
       * Creates a new interactor on every call from the shared preferences and API providers.
       */
      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * The concrete interactor is handed to the module, which decides what is exposed as
       * HomeFeedMVPInteractor.
       */
      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        return HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(homeFragmentModule, getHomeHomeFeedInteractor());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(provideCommonRepositoryProvider.get());
      }

      private HomePostUseCase getHomePostUseCase() {
        return new HomePostUseCase(provideCommonRepositoryProvider.get());
      }

      private HashTagPostUseCase getHashTagPostUseCase() {
        return new HashTagPostUseCase(provideCommonRepositoryProvider.get());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Constructor arguments are filled first and the use cases are set afterwards by
       * injectHomePresenter. The presenter's constructor therefore cannot rely on any of the six
       * use cases.
       */
      private HomePresenter<HomeMVPView, HomeFeedMVPInteractor> getHomePresenterOfHomeMVPViewAndHomeFeedMVPInteractor(
          ) {
        return injectHomePresenter(HomePresenter_Factory.newInstance(getHomeFeedMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor(
          ) {
        return HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(homeFragmentModule, getHomePresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(HashTagSearchFragment fragment) {
        injectHashTagSearchFragment(fragment);
      }

      /**
       * Sets the six use-case members on an already constructed presenter. Each getter makes a new
       * use case, so no use case instance is shared with another presenter. The order of these
       * calls carries no dependency; each one sets a single member.
       */
      private HomePresenter<HomeMVPView, HomeFeedMVPInteractor> injectHomePresenter(
          HomePresenter<HomeMVPView, HomeFeedMVPInteractor> instance) {
        HomePresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
        HomePresenter_MembersInjector.injectHomePostUseCase(instance, getHomePostUseCase());
        HomePresenter_MembersInjector.injectHashTagPostUseCase(instance, getHashTagPostUseCase());
        HomePresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        HomePresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        HomePresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * Sets the build environment declared on BaseFragment, then the screen's presenter. Both are
       * set before the fragment gets back from inject. Code that runs only after injection can use
       * them, but earlier lifecycle code cannot.
       */
      private HashTagSearchFragment injectHashTagSearchFragment(HashTagSearchFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        HashTagSearchFragment_MembersInjector.injectPresenter(instance, getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class PostDetailFragmentSubcomponentFactory
        implements PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent.Factory {
      @Override
      public PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent create(
          final PostDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PostDetailFragmentSubcomponentImpl(new PostDetailFragmentModule(), fragment);
      }
    }

    /**
     * Same layout as the hashtag subcomponent, but with PostDetailFragmentModule. The presenter
     * receives only reaction, share-count and bookmark use cases.
     */
    private final class PostDetailFragmentSubcomponentImpl
        implements PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent {
      private final PostDetailFragmentModule postDetailFragmentModule;

      private PostDetailFragmentSubcomponentImpl(PostDetailFragmentModule postDetailFragmentModuleParam,
          PostDetailFragment fragment) {
        this.postDetailFragmentModule = postDetailFragmentModuleParam;
      }

      /**
       * New interactor per call, built from the same preferences and API providers as the other
       * screens.
       */
      private PostDetailInteractorImpl getPostDetailInteractorImpl() {
        return new PostDetailInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private PostDetailInteractor getPostDetailInteractor() {
        return PostDetailFragmentModule_ProvidePostDetailInteractorFactory.providePostDetailInteractor(postDetailFragmentModule, getPostDetailInteractorImpl());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Built in two steps: the constructor takes the interactor, scheduler provider and composite
       * disposable, and then the use-case members are injected.
       */
      private PostDetailFragmentPresenterImpl getPostDetailFragmentPresenterImpl() {
        return injectPostDetailFragmentPresenterImpl(PostDetailFragmentPresenterImpl_Factory.newInstance(getPostDetailInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private PostDetailFragmentPresenter getPostDetailFragmentPresenter() {
        return PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory.providePostDetailFragmentPresenter(postDetailFragmentModule, getPostDetailFragmentPresenterImpl());
      }

      @Override
      public void inject(PostDetailFragment fragment) {
        injectPostDetailFragment(fragment);
      }

      /**
       * Only three members are set here. If a member is added to PostDetailFragmentPresenterImpl,
       * it needs a matching call here or it stays unset.
       */
      private PostDetailFragmentPresenterImpl injectPostDetailFragmentPresenterImpl(
          PostDetailFragmentPresenterImpl instance) {
        PostDetailFragmentPresenterImpl_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        PostDetailFragmentPresenterImpl_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        PostDetailFragmentPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * The presenter that is set on the fragment is the one returned by PostDetailFragmentModule,
       * not necessarily the Impl instance itself.
       */
      private PostDetailFragment injectPostDetailFragment(PostDetailFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        PostDetailFragment_MembersInjector.injectPresenter(instance, getPostDetailFragmentPresenter());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent create(
          final ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(new ProfileFragmentModule(), fragment);
      }
    }

    /**
     * Profile screen graph. Its presenter receives the widest set of use cases of the screens
     * shown here.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent {
      private final ProfileFragmentModule profileFragmentModule;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentModule profileFragmentModuleParam,
          ProfileFragment fragment) {
        this.profileFragmentModule = profileFragmentModuleParam;
      }

      private ProfileFragmentInteractorImpl getProfileFragmentInteractorImpl() {
        return new ProfileFragmentInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private ProfileFragmentInteractor getProfileFragmentInteractor() {
        return ProfileFragmentModule_ProvideTemplateInteractorFactory.provideTemplateInteractor(profileFragmentModule, getProfileFragmentInteractorImpl());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      private CreatorTierUseCase getCreatorTierUseCase() {
        return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
      }

      private BlockUseCase getBlockUseCase() {
        return new BlockUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Same two-step build as the other presenters: constructor dependencies first, then member
       * injection.
       */
      private ProfileFragmentPresenterImpl getProfileFragmentPresenterImpl() {
        return injectProfileFragmentPresenterImpl(ProfileFragmentPresenterImpl_Factory.newInstance(getProfileFragmentInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private ProfileFragmentPresenter getProfileFragmentPresenter() {
        return ProfileFragmentModule_ProvideTemplatePresenterFactory.provideTemplatePresenter(profileFragmentModule, getProfileFragmentPresenterImpl());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Five use cases are built fresh for this presenter. The sixth, the tier use case, comes
       * from the enclosing activity subcomponent.
       */
      private ProfileFragmentPresenterImpl injectProfileFragmentPresenterImpl(
          ProfileFragmentPresenterImpl instance) {
        ProfileFragmentPresenterImpl_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectBlockUseCase(instance, getBlockUseCase());
        // This is the only binding in these fragment graphs that is resolved through
        // MainActivitySubcomponentImpl and not through this subcomponent or the root providers.
        // Moving it into this class changes where it comes from.
        ProfileFragmentPresenterImpl_MembersInjector.injectTierUseCase(instance, MainActivitySubcomponentImpl.this.getTierUseCase());
        return instance;
      }

      /**
       * Build environment first, then the presenter that ProfileFragmentModule exposes.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfileFragmentPresenter());
        return instance;
      }
    }

    /**
     * Feed-fragment graph. It builds the same HomeHomeFeedInteractor as the home and hashtag
     * screens, but exposes it through FeedFragmentModule.
     */
    private final class FeedFragmentSubcomponentImpl
        implements FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent {
      private final FeedFragmentModule feedFragmentModule;

      private FeedFragmentSubcomponentImpl(FeedFragmentModule feedFragmentModuleParam,
          FeedFragment fragment) {
        this.feedFragmentModule = feedFragmentModuleParam;
      }

      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * A new concrete interactor is created on every call and passed to FeedFragmentModule, which
       * decides what is exposed as HomeFeedMVPInteractor.
       */
      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        return FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(feedFragmentModule, getHomeHomeFeedInteractor());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Builds a new presenter on every call. The use cases are set after the constructor returns,
       * so the constructor must not touch them.
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor(
          ) {
        return injectFeedPresenter(FeedPresenter_Factory.newInstance(getHomeFeedMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      /**
       * The fragment receives whatever the module returns for the concrete presenter, typed as
       * FeedMVPPresenter.
       */
      private FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor(
          ) {
        return FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(feedFragmentModule, getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      /**
       * Field injection on an already-built presenter. Each getter creates a fresh use case, so
       * one presenter never shares a use case instance with another.
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> injectFeedPresenter(
          FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> instance) {
        FeedPresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        FeedPresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        FeedPresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * The build environment is set before the presenter, so it is already present when the
       * presenter is created and assigned.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        FeedFragment_MembersInjector.injectPresenter(instance, getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentFactory
        implements FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.Factory {
      @Override
      public FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent create(
          FeedFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any module is created.
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentSubcomponentImpl(new FeedFragmentModule(), fragment);
      }
    }

    /**
     * Each inject builds a new interactor, a new presenter and new use cases. Nothing here is
     * cached between calls.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent {
      private final HomeFragmentModule homeFragmentModule;

      private HomeFragmentSubcomponentImpl(HomeFragmentModule homeFragmentModule,
          HomeFragment fragment) {
        this.homeFragmentModule = homeFragmentModule;

      }

      /**
       * Calls get() on both providers every time, so whether instances are shared depends on how
       * those providers are scoped.
       */
      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(),provideAppApiProvider.get());
      }

      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        return HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(homeFragmentModule, getHomeHomeFeedInteractor());
      }

      /**
       * The use case getters all wrap the same repository provider, calling get() again for each
       * use case.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(provideCommonRepositoryProvider.get());
      }

      private HomePostUseCase getHomePostUseCase() {
        return new HomePostUseCase(provideCommonRepositoryProvider.get());
      }

      private HashTagPostUseCase getHashTagPostUseCase() {
        return new HashTagPostUseCase(provideCommonRepositoryProvider.get());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * The presenter is constructed first and then handed to injectHomePresenter. Its six use
       * cases are null until that call returns.
       */
      private HomePresenter<HomeMVPView, HomeFeedMVPInteractor> getHomePresenterOfHomeMVPViewAndHomeFeedMVPInteractor(
          ) {
        return injectHomePresenter(HomePresenter_Factory.newInstance(getHomeFeedMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor(
          ) {
        return HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(homeFragmentModule, getHomePresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Sets six use cases in a fixed order. A new use case added to HomePresenter needs its own
       * getter and an inject line here, or its field stays unset.
       */
      private HomePresenter<HomeMVPView, HomeFeedMVPInteractor> injectHomePresenter(
          HomePresenter<HomeMVPView, HomeFeedMVPInteractor> instance) {
        HomePresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
        HomePresenter_MembersInjector.injectHomePostUseCase(instance, getHomePostUseCase());
        HomePresenter_MembersInjector.injectHashTagPostUseCase(instance, getHashTagPostUseCase());
        HomePresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        HomePresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        HomePresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * The build environment is injected before the presenter, matching injectFeedFragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        HomeFragment_MembersInjector.injectPresenter(instance, getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        // A null fragment is rejected here. The fragment is not kept; only a new
        // HomeFragmentModule is passed on.
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(new HomeFragmentModule(), fragment);
      }
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before the four modules are created. Each MainActivity
      // subcomponent gets its own set of modules.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(new MainActivityModule(), new CreatePostFragmentModule(), new SearchLocalFragmentModule(), new BaseSocialAccountModule(), activity);
    }
  }

  private final class SplashMVPActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent {
    /**
     * This module is kept only to supply the splash interactor and presenter.
     */
    private final SplashActivityModule splashActivityModule;

    private SplashMVPActivitySubcomponentImpl(SplashActivityModule splashActivityModule,
        SplashMVPActivity activity) {
      this.splashActivityModule = splashActivityModule;

    }

    /**
     * The string-keyed map is always empty, so fragments can be resolved only through the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new SplashInteractor per call, built from the shared preference and API providers.
     */
    private SplashInteractor getSplashInteractor() {
      return new SplashInteractor(providePrefHelperProvider.get(),provideAppApiProvider.get());
    }

    private SplashMVPInteractor getSplashMVPInteractor() {
      return SplashActivityModule_ProvideSplashInteractor$app_releaseFactory.provideSplashInteractor$app_release(splashActivityModule, getSplashInteractor());
    }

    private SplashPresenter<SplashMVPView, SplashMVPInteractor> getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor(
        ) {
      // Unlike the home and feed presenters, this one gets no member injection after construction.
      // It depends only on its constructor arguments.
      return SplashPresenter_Factory.newInstance(getSplashMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
    }

    private SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor(
        ) {
      return SplashActivityModule_ProvideSplashPresenter$app_releaseFactory.provideSplashPresenter$app_release(splashActivityModule, getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor());
    }

    @Override
    public void inject(SplashMVPActivity activity) {
      injectSplashMVPActivity(activity);
    }

    /**
     * The fragment injector is set before the presenter, so the activity already has it once the
     * presenter is assigned.
     */
    private SplashMVPActivity injectSplashMVPActivity(SplashMVPActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashMVPActivity_MembersInjector.injectPresenter(instance, getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor());
      return instance;
    }
  }

  private final class SplashMVPActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent create(
        SplashMVPActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SplashMVPActivitySubcomponentImpl(new SplashActivityModule(), activity);
    }
  }

  /**
   * Holds only the Application. All modules are created fresh in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null right away, so the later requirement check fails only when application() was
      // never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was not called before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes new AppModule, NetworkModule and RepositoryModule instances. Two
      // components built from this builder never share module objects.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RepositoryModule(), application);
    }
  }

}
