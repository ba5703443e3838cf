package com.android.savvycom.mvp.di.component;

import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.CheckWhiteListUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.NotificationUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractorImpl;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor;
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractorImpl;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule_ProvideSearchLocalInteractorFactory;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule_ProvideSearchLocalPresenterFactory;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractorImpl;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenter;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.ui.main.MainActivityModule;
import com.android.savvycom.mvp.ui.main.MainActivityModule_ProvideMainInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.main.MainActivityModule_ProvideMainPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.main.interactor.MainInteractor;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.presenter.MainMVPPresenter;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter_Factory;
import com.android.savvycom.mvp.ui.main.view.MainMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Top-level component. It keeps one Provider per app-wide dependency, and the nested activity
 * graph reads them through the enclosing instance. These fields are not final, so each must be
 * assigned before any get() on it in the nested class, or that call throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The scheduler and disposable have no stored Provider. Every presenter build passes this module
   * to their factory methods again instead of reading a cached Provider.
   */
  private final AppModule appModule;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<UploadFileManagerHelper> provideUploadFileManagerHelper$app_releaseProvider;

  /**
   * Object graph for MainActivity and its fragments. No get* method here caches its result: each
   * call builds a fresh interactor and presenter chain. Only what the outer providers return can
   * be shared between two chains.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private final MainActivityModule mainActivityModule;

    private final BaseSocialAccountModule baseSocialAccountModule;

    private final CreatePostFragmentModule createPostFragmentModule;

    private final SearchLocalFragmentModule searchLocalFragmentModule;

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
  }
}
