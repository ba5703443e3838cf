package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetOtherSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity_MembersInjector;
import com.android.savvycom.mvp.ui.main.view.MainMVPView;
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
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root Dagger component. Fragment subcomponents live inside the activity subcomponent, so they can
 * use both app-level providers and activity-level use cases.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept for direct calls to its scheduler and composite-disposable methods each time a fragment
     * presenter is built.
     */
    private final AppModule appModule;

    /**
     * These providers are shared by every subcomponent below. Whether get() returns one object or
     * a new one each time depends on how each was bound.
     */
    private Provider<AppApi> provideAppApiProvider;
    private Provider<MvpPreferences> providePrefHelperProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<CommonRepository> provideCommonRepositoryProvider;
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    /**
     * Activity-level subcomponent. Being an inner class lets it, and every fragment subcomponent
     * nested in it, read the outer component's provider fields and appModule.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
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
    }
}
