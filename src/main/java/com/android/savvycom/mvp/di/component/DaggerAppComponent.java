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
import com.android.savvycom.mvp.data.usecase.GetContentCategoriesUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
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
import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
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
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentModule;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingConnectFanz;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingFollowCreator;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingFragment;
import com.android.savvycom.mvp.ui.onboarding.OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingConnectFanzFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFollowCreatorFragment;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFragment;
import com.android.savvycom.mvp.ui.onboarding_popup_welcome_chat.OnBoardingWelcomeChatFragment;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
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
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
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
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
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
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }
  }

}
