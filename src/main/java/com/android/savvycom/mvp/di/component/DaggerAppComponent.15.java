package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.data.usecase.VerifyPhoneUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhonePresenter;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhonePresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhonePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSearchLocalFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment_MembersInjector;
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
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule_ProvideManageFollowProfilePresenterFactory;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenter;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.managefollowprofile.presenter.ManageFollowProfilePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment_MembersInjector;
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
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. The fragment subcomponents are inner classes, so they read this object's
 * providers and appModule directly instead of receiving them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Passed straight to the scheduler and CompositeDisposable factory methods each time a
     * presenter is built. The results are not cached at this level.
     */
    private final AppModule appModule;

    /**
     * The provider fields below are not final and are read through get() by every inject path.
     * They must hold a value before the first fragment is injected, or injection fails with a
     * NullPointerException.
     */
    private Provider<AppApi> provideAppApiProvider;

    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    private Provider<MvpPreferences> providePrefHelperProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Subcomponent for MainActivity. The fragment subcomponents nested in it are inner classes as
     * well, so they reach the outer component's providers.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

        /**
         * Injects ManageFollowProfileFragment. The module instance is the only state it keeps. The
         * fragment given to the constructor is not stored, and inject() receives the fragment
         * again.
         */
        private final class ManageFollowProfileFragmentSubcomponentImpl
                implements ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent {
            private final ManageFollowProfileFragmentModule manageFollowProfileFragmentModule;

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

            /**
             * The module arrives from the factory, which creates a new one for each subcomponent.
             */
            private ManageFollowProfileFragmentSubcomponentImpl (
                    ManageFollowProfileFragmentModule manageFollowProfileFragmentModule,
                    ManageFollowProfileFragment manageFollowProfileFragmentParam) {
                this.manageFollowProfileFragmentModule = manageFollowProfileFragmentModule;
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
    }
}
