package com.android.savvycom.mvp.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.repository.RepositoryModule;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.HashTagPostUseCase;
import com.android.savvycom.mvp.data.usecase.HomePostUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindSplashActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.di.module.NetworkModule;
import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.BaseSocialAccountModule;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentModule;
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.SearchLocalFragmentModule;
import com.android.savvycom.mvp.ui.main.MainActivityModule;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter_Factory;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter_Factory;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor;
import com.android.savvycom.mvp.ui.splash.SplashActivityModule;
import com.android.savvycom.mvp.ui.splash.SplashActivityModule_ProvideSplashInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.splash.SplashActivityModule_ProvideSplashPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.splash.interactor.SplashInteractor;
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor;
import com.android.savvycom.mvp.ui.splash.presenter.SplashMVPPresenter;
import com.android.savvycom.mvp.ui.splash.presenter.SplashPresenter;
import com.android.savvycom.mvp.ui.splash.presenter.SplashPresenter_Factory;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity_MembersInjector;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It builds the per-activity and per-fragment subcomponents below, which draw on
 * its module providers and the one AppModule instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppApi> provideAppApiProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Scheduler and CompositeDisposable for presenters come from direct calls on this module, not
   * from provideSchedulerProvider, so every presenter triggers its own module calls.
   */
  private final AppModule appModule;

  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModule,
        CreatePostFragmentModule createPostFragmentModule,
        SearchLocalFragmentModule searchLocalFragmentModule,
        BaseSocialAccountModule baseSocialAccountModule, MainActivity activity) {
    }

    private final class FeedFragmentSubcomponentImpl
        implements FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent {
      /**
       * A new FeedFragmentModule is made for each subcomponent, so module state is never shared
       * between fragments.
       */
      private final FeedFragmentModule feedFragmentModule;

      private FeedFragmentSubcomponentImpl(FeedFragmentModule feedFragmentModule,
          FeedFragment fragment) {
        this.feedFragmentModule = feedFragmentModule;

      }

      /**
       * Builds a new presenter on every call. The use cases are set after the constructor returns,
       * so the constructor must not touch them.
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor(
          ) {
        return injectFeedPresenter(FeedPresenter_Factory.newInstance(getHomeFeedMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      /**
       * The fragment receives whatever the module returns for the concrete presenter, typed as
       * FeedMVPPresenter.
       */
      private FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor(
          ) {
        return FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(feedFragmentModule, getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      /**
       * Field injection on an already-built presenter. Each getter creates a fresh use case, so
       * one presenter never shares a use case instance with another.
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> injectFeedPresenter(
          FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> instance) {
        FeedPresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        FeedPresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        FeedPresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * The build environment is set before the presenter, so it is already present when the
       * presenter is created and assigned.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        FeedFragment_MembersInjector.injectPresenter(instance, getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentFactory
        implements FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent.Factory {
      @Override
      public FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent create(
          FeedFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any module is created.
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentSubcomponentImpl(new FeedFragmentModule(), fragment);
      }
    }

    /**
     * Each inject builds a new interactor, a new presenter and new use cases. Nothing here is
     * cached between calls.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent {
      private final HomeFragmentModule homeFragmentModule;

      private HomeFragmentSubcomponentImpl(HomeFragmentModule homeFragmentModule,
          HomeFragment fragment) {
        this.homeFragmentModule = homeFragmentModule;

      }

      /**
       * Calls get() on both providers every time, so whether instances are shared depends on how
       * those providers are scoped.
       */
      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(),provideAppApiProvider.get());
      }

      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        return HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(homeFragmentModule, getHomeHomeFeedInteractor());
      }

      /**
       * The use case getters all wrap the same repository provider, calling get() again for each
       * use case.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(provideCommonRepositoryProvider.get());
      }

      private HomePostUseCase getHomePostUseCase() {
        return new HomePostUseCase(provideCommonRepositoryProvider.get());
      }

      private HashTagPostUseCase getHashTagPostUseCase() {
        return new HashTagPostUseCase(provideCommonRepositoryProvider.get());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * The presenter is constructed first and then handed to injectHomePresenter. Its six use
       * cases are null until that call returns.
       */
      private HomePresenter<HomeMVPView, HomeFeedMVPInteractor> getHomePresenterOfHomeMVPViewAndHomeFeedMVPInteractor(
          ) {
        return injectHomePresenter(HomePresenter_Factory.newInstance(getHomeFeedMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor(
          ) {
        return HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(homeFragmentModule, getHomePresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Sets six use cases in a fixed order. A new use case added to HomePresenter needs its own
       * getter and an inject line here, or its field stays unset.
       */
      private HomePresenter<HomeMVPView, HomeFeedMVPInteractor> injectHomePresenter(
          HomePresenter<HomeMVPView, HomeFeedMVPInteractor> instance) {
        HomePresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
        HomePresenter_MembersInjector.injectHomePostUseCase(instance, getHomePostUseCase());
        HomePresenter_MembersInjector.injectHashTagPostUseCase(instance, getHashTagPostUseCase());
        HomePresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        HomePresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        HomePresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * The build environment is injected before the presenter, matching injectFeedFragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        HomeFragment_MembersInjector.injectPresenter(instance, getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentProvider_ProvideVideoFragmentFactory$app_release.HomeFragmentSubcomponent create(
          HomeFragment fragment) {
        // A null fragment is rejected here. The fragment is not kept; only a new
        // HomeFragmentModule is passed on.
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(new HomeFragmentModule(), fragment);
      }
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before the four modules are created. Each MainActivity
      // subcomponent gets its own set of modules.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(new MainActivityModule(), new CreatePostFragmentModule(), new SearchLocalFragmentModule(), new BaseSocialAccountModule(), activity);
    }
  }

  private final class SplashMVPActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent {
    /**
     * This module is kept only to supply the splash interactor and presenter.
     */
    private final SplashActivityModule splashActivityModule;

    private SplashMVPActivitySubcomponentImpl(SplashActivityModule splashActivityModule,
        SplashMVPActivity activity) {
      this.splashActivityModule = splashActivityModule;

    }

    /**
     * The string-keyed map is always empty, so fragments can be resolved only through the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new SplashInteractor per call, built from the shared preference and API providers.
     */
    private SplashInteractor getSplashInteractor() {
      return new SplashInteractor(providePrefHelperProvider.get(),provideAppApiProvider.get());
    }

    private SplashMVPInteractor getSplashMVPInteractor() {
      return SplashActivityModule_ProvideSplashInteractor$app_releaseFactory.provideSplashInteractor$app_release(splashActivityModule, getSplashInteractor());
    }

    private SplashPresenter<SplashMVPView, SplashMVPInteractor> getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor(
        ) {
      // Unlike the home and feed presenters, this one gets no member injection after construction.
      // It depends only on its constructor arguments.
      return SplashPresenter_Factory.newInstance(getSplashMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
    }

    private SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor(
        ) {
      return SplashActivityModule_ProvideSplashPresenter$app_releaseFactory.provideSplashPresenter$app_release(splashActivityModule, getSplashPresenterOfSplashMVPViewAndSplashMVPInteractor());
    }

    @Override
    public void inject(SplashMVPActivity activity) {
      injectSplashMVPActivity(activity);
    }

    /**
     * The fragment injector is set before the presenter, so the activity already has it once the
     * presenter is assigned.
     */
    private SplashMVPActivity injectSplashMVPActivity(SplashMVPActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashMVPActivity_MembersInjector.injectPresenter(instance, getSplashMVPPresenterOfSplashMVPViewAndSplashMVPInteractor());
      return instance;
    }
  }

  private final class SplashMVPActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashMVPActivitySubcomponent create(
        SplashMVPActivity activity) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SplashMVPActivitySubcomponentImpl(new SplashActivityModule(), activity);
    }
  }

  /**
   * Holds only the Application. All modules are created fresh in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null right away, so the later requirement check fails only when application() was
      // never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was not called before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes new AppModule, NetworkModule and RepositoryModule instances. Two
      // components built from this builder never share module objects.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RepositoryModule(), application);
    }
  }
}
