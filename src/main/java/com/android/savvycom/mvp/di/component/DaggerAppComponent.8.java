package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment;
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractor;
import com.android.savvycom.mvp.ui.addFriendToChat.interactor.AddFriendToChatInteractorImpl;
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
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
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentModule;
import com.android.savvycom.mvp.ui.replyComment.ReplyCommentFragmentProvider_ProvideCommentFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The fragment subcomponents nest inside MainActivitySubcomponentImpl and resolve
 * app-wide dependencies through the fields declared here.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Factory methods are called on this module directly each time a presenter is built; no
     * Provider wraps them.
     */
    private final AppModule appModule;
    /**
     * The provider fields are read with get() inside every inject. They must be assigned before
     * any fragment subcomponent is used, or the first get() throws a NullPointerException.
     */
    private Provider<AppApi> provideAppApiProvider;
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    private Provider<MvpPreferences> providePrefHelperProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Inner, non-static class, so every fragment subcomponent below can read the enclosing
     * component's appModule and provider fields directly. Each one keeps a reference to its
     * DaggerAppComponent.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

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
        }
    }
}
