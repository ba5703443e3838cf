package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase;
import com.android.savvycom.mvp.data.usecase.GetTopSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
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
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideManageAgency4Fragment;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideSelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.SelectAgencyFragmentModule;
import com.android.savvycom.mvp.ui.manage_agency.SelectAgencyFragmentModule_ProvideSelectAgencyInteractorFactory;
import com.android.savvycom.mvp.ui.manage_agency.SelectAgencyFragmentModule_ProvideSelectAgencyPresenterFactory;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule_ProvideYourAgencyPresenterFactory;
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractor;
import com.android.savvycom.mvp.ui.manage_agency.interactor.SelectAgencyInteractorImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenter;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.manage_agency.presenter.SelectAgencyPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenter;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. The app-wide providers and the AppModule live here, and every nested
 * subcomponent reads them through DaggerAppComponent.this. The provider fields are read with get()
 * on each fragment injection, so they must be assigned before the first inject call, or that call
 * throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppApi> provideAppApiProvider;
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    private Provider<CommonRepository> provideCommonRepositoryProvider;
    private Provider<MvpPreferences> providePrefHelperProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    /**
     * The module is called directly for the scheduler and composite disposable instead of through
     * a provider. Its provide methods therefore run once per presenter that is built.
     */
    private final AppModule appModule;
    /**
     * This is a non-static inner class, so the fragment subcomponents below can reach
     * activity-level bindings such as getGetUserProfileUseCase() through
     * MainActivitySubcomponentImpl.this. They can also reach the app-level providers.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        private final class YourAgencyFragmentSubcomponentImpl implements ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent {
            private final YourAgencyFragmentModule yourAgencyFragmentModule;

            /**
             * The fragment argument is accepted but not stored. Only the module is needed to build
             * the presenter.
             */
            private YourAgencyFragmentSubcomponentImpl(YourAgencyFragmentModule yourAgencyFragmentModule, YourAgencyFragment fragment) {
                this.yourAgencyFragmentModule = yourAgencyFragmentModule;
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

        private final class YourAgencyFragmentSubcomponentFactory implements ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent.Factory {
            @Override
            public ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent create(YourAgencyFragment fragment) {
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

    }

}
