package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment_MembersInjector;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragment;
import com.android.savvycom.mvp.ui.become_superfanz.BecomeSuperfanzFragmentProvider_ProvideBecomeSuperfanzFragment;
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
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule_ProvideEventListPresenterFactory;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider_ProvideEventListFragment;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenter;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment;
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment_MembersInjector;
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
import com.android.savvycom.mvp.ui.request_sent.RequestSentFragmentProvider_ProvideRequestSentFragment;
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment;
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
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated dependency graph. This section holds the fragment subcomponents of the main
 * activity for the event list, event creation and editing, superfanz, request and social
 * account screens, and injects their presenters and fragments.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Module instance the app-wide providers read from; the presenter-building methods below call
     * its scheduler and disposable methods directly on every construction.
     */
    private final AppModule appModule;

    /**
     * App-level providers shared by every fragment subcomponent in this graph; each get() call is
     * made at injection time, not when a subcomponent is created.
     */
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    private Provider<MvpPreferences> providePrefHelperProvider;
    private Provider<AppApi> provideAppApiProvider;
    private Provider<UploadFileManagerHelper> provideUploadFileManagerHelper$app_releaseProvider;
    private Provider<CommonRepository> provideCommonRepositoryProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Subcomponent for the main activity; every fragment subcomponent below is an inner class, so
     * it can read both the app-level providers and this activity's own builder methods.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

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
         * Sets the fields of an existing event list fragment; the fragment is never constructed
         * here.
         */
        private final class EventListFragmentSubcomponentImpl implements EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent {
            private final EventListFragmentModule eventListFragmentModule;

            private EventListFragmentSubcomponentImpl(EventListFragmentModule eventListFragmentModule,
                    EventListFragment eventListFragment) {
                this.eventListFragmentModule = eventListFragmentModule;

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
    }
}
