package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.TierNotificationPurchasedUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter_Factory;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectMusicTypeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.creator_event.CreatorEventFragment;
import com.android.savvycom.mvp.ui.creator_event.CreatorFragmentProvider_ProvideCreatorEventFragment;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentModule;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentModule_ProvideSWebViewPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentModule_ProvideWebViewInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.internal_webview.WebViewFragmentProvider_ProvideWebViewFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewInteractor;
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewMVPPresenter;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewPresenter;
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewPresenter_Factory;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment_MembersInjector;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView;
import com.android.savvycom.mvp.ui.main.MainProvider_SelectMusicTypeFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule_ProvidePaymentInteractorFactory;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentFragment;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentFragment3;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractorImpl;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter_Factory;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentSuccessPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentView;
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
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component. Each fragment subcomponent below builds its objects from the
 * providers held here and from appModule.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This module is final and set once. Presenters of every fragment pass it to the static
     * AppModule factory methods to get their scheduler provider and composite disposable.
     */
    private final AppModule appModule;

    /**
     * Each injection calls get() on these providers rather than holding a resolved value. Whether
     * two calls return the same object depends on how each provider is bound.
     */
    private Provider<MvpPreferences> providePrefHelperProvider;
    private Provider<AppApi> provideAppApiProvider;
    private Provider<CommonRepository> provideCommonRepositoryProvider;
    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * This is an inner, non-static class, as are the fragment subcomponents inside it. That lets
     * each fragment subcomponent reach both DaggerAppComponent.this for app-wide providers and
     * MainActivitySubcomponentImpl.this for activity-level use cases.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

        private final class SignUpAutoSongFragmentSubcomponentImpl implements MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent {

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

        }

        private final class PaymentSuccessfulFragmentSubcomponentImpl implements PaymentFragmentProvider_ProvidePaymentFragment3.PaymentSuccessfulFragmentSubcomponent {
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

        private final class PaymentSuccessfulFragmentSubcomponentFactory implements PaymentFragmentProvider_ProvidePaymentFragment3.PaymentSuccessfulFragmentSubcomponent.Factory {
            @Override
            public PaymentFragmentProvider_ProvidePaymentFragment3.PaymentSuccessfulFragmentSubcomponent create(PaymentSuccessfulFragment fragment) {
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
    }
}
