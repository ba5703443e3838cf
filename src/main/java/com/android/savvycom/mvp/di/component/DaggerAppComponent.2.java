package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.GetTopHightLightCreator;
import com.android.savvycom.mvp.data.usecase.SearchUserFanzOnBoardingUserCase;
import com.android.savvycom.mvp.data.usecase.SendListFollowUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindOnBoardingActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideBalanceFragment;
import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkFragment;
import com.android.savvycom.mvp.ui.chat.ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider_ProvideComingSoonFragment;
import com.android.savvycom.mvp.ui.conversationSetting.ConversationSettingFragmentProvider_ProvideConversationSettingFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBecomeCreatorFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideClaimProfileFragment;
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.BlockedUserFragmentProvider_ProvideFragment;
import com.android.savvycom.mvp.ui.messenger.setting.chat.ChatSettingFragmentProvider_ProvideFragment;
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
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. Nested subcomponents reach its providers and its AppModule through
 * DaggerAppComponent.this, so these fields must be set before any activity or fragment
 * subcomponent is asked for a dependency.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppApi> provideAppApiProvider;
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    private Provider<CommonRepository> provideCommonRepositoryProvider;
    private Provider<MvpPreferences> providePrefHelperProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    /**
     * Kept as a field because the onboarding presenters call AppModule's factory methods directly
     * with it, not through a provider field.
     */
    private final AppModule appModule;

    /**
     * Graph for one OnBoardingActivity. It holds one factory provider per onboarding fragment type
     * and a single OnBoardingFragmentModule that all of its OnBoardingFragment subcomponents
     * share.
     */
    private final class OnBoardingActivitySubcomponentImpl
            implements ActivityBuilder_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
        private Provider<OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz.OnBoardingConnectFanzFragmentSubcomponent.Factory> onBoardingConnectFanzFragmentSubcomponentFactoryProvider;
        private Provider<OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator.OnBoardingFollowCreatorFragmentSubcomponent.Factory> onBoardingFollowCreatorFragmentSubcomponentFactoryProvider;
        private Provider<OnBoardingFragmentProvider_ProvideOnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;
        private Provider<OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent.Factory> onBoardingWelcomeChatFragmentSubcomponentFactoryProvider;
        /**
         * Created in OnBoardingActivitySubcomponentFactory.create, so every activity instance gets
         * its own module object.
         */
        private final OnBoardingFragmentModule onBoardingFragmentModule;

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
    }
}
