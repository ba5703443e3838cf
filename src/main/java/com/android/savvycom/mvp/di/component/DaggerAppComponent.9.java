package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.addFriendToChat.AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment;
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenter;
import com.android.savvycom.mvp.ui.addFriendToChat.presenter.AddFriendToChatPresenterImpl;
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment;
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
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
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule_ProvideInvoiceFragmentInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentInteractor;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment;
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
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Fragment subcomponents reach these fields through DaggerAppComponent.this, so
 * preferences, API, repository and build environment are shared by all of them and are never
 * rebuilt per fragment.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Presenters call AppModule's static factory methods with this module directly instead of
     * going through a Provider. Each presenter therefore gets the result of its own
     * provideSchedulerProvider and provideCompositeDisposable call.
     */
    private final AppModule appModule;
    private Provider<AppApi> provideAppApiProvider;
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    private Provider<CommonRepository> provideCommonRepositoryProvider;
    private Provider<MvpPreferences> providePrefHelperProvider;
    /**
     * This field is not used by the presenters below. They call
     * AppModule_ProvideSchedulerProviderFactory themselves, so changing this Provider does not
     * change what presenters receive.
     */
    private Provider<SchedulerProvider> provideSchedulerProvider;
    /**
     * Holds the factory and subcomponent pairs for the fragments bound under the main activity.
     * Each factory makes one subcomponent per create call.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        private final class AddFriendToChatFragmentSubcomponentImpl implements AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent {
            private final AddFriendToChatFragmentModule addFriendToChatFragmentModule;
            private AddFriendToChatFragmentSubcomponentImpl(AddFriendToChatFragmentModule addFriendToChatFragmentModule, AddFriendToChatFragment addFriendToChatFragment) {
                this.addFriendToChatFragmentModule = addFriendToChatFragmentModule;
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
        }
    }
}
