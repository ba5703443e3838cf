package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.BlockUseCase;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.HashTagPostUseCase;
import com.android.savvycom.mvp.data.usecase.HomePostUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentModule;
import com.android.savvycom.mvp.ui.event_calendar.EventCalendarFragmentProvider_ProvideEventCalendarFragment;
import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentProvider_ProvideVideoFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule_ProvideVideoPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter_Factory;
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentModule;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentModule_ProvidePostDetailInteractorFactory;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider_ProvideHashTagSearchFragment;
import com.android.savvycom.mvp.ui.postdetail.PostDetailFragmentProvider_ProvidePostDetailFragment;
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor;
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractorImpl;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenter;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment_MembersInjector;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentModule;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentModule_ProvideTemplateInteractorFactory;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentModule_ProvideTemplatePresenterFactory;
import com.android.savvycom.mvp.ui.profile.ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractorImpl;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The provider fields hold the app-wide bindings that every fragment
 * subcomponent below reads through get(). Fragment-level objects are built fresh on each request,
 * not cached here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppApi> provideAppApiProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  /**
   * Passed straight to the AppModule factory methods for the scheduler provider and composite
   * disposable, so those two are obtained per presenter rather than through a Provider field.
   */
  private final AppModule appModule;

  private Provider<MvpPreferences> providePrefHelperProvider;

  /**
   * Activity-level subcomponent. Its inner classes can reach both the outer component's providers
   * and this class's own bindings, such as getTierUseCase.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    private final class EventCalendarFragmentSubcomponentFactory
        implements EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent.Factory {
      @Override
      public EventCalendarFragmentProvider_ProvideEventCalendarFragment.EventCalendarFragmentSubcomponent create(
          final EventCalendarFragment fragment) {
        // A null fragment fails here with NullPointerException, before any module or subcomponent
        // is created.
        Preconditions.checkNotNull(fragment);
        // Each create call gets its own module instance, so no module state is shared between two
        // fragments.
        return new EventCalendarFragmentSubcomponentImpl(new EventCalendarFragmentModule(), fragment);
      }
    }

    private final class HashTagSearchFragmentSubcomponentFactory
        implements PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent.Factory {
      @Override
      public PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent create(
          final HashTagSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // HashTagSearchFragment is wired through HomeFragmentModule, not a module of its own.
        // Changes to that module's interactor or presenter bindings affect this screen as well as
        // the home feed.
        return new HashTagSearchFragmentSubcomponentImpl(new HomeFragmentModule(), fragment);
      }
    }

    /**
     * Builds the home-feed presenter stack for a hashtag search fragment. The fragment argument to
     * the constructor is not stored; only the module is kept.
     */
    private final class HashTagSearchFragmentSubcomponentImpl
        implements PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent {
      private final HomeFragmentModule homeFragmentModule;

      private HashTagSearchFragmentSubcomponentImpl(HomeFragmentModule homeFragmentModuleParam,
          HashTagSearchFragment fragment) {
        this.homeFragmentModule = homeFragmentModuleParam;
      }

      /**
       * Creates a new interactor on every call from the shared preferences and API providers.
       */
      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * The concrete interactor is handed to the module, which decides what is exposed as
       * HomeFeedMVPInteractor.
       */
      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        return HomeFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(homeFragmentModule, getHomeHomeFeedInteractor());
      }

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
       * Constructor arguments are filled first and the use cases are set afterwards by
       * injectHomePresenter. The presenter's constructor therefore cannot rely on any of the six
       * use cases.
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
      public void inject(HashTagSearchFragment fragment) {
        injectHashTagSearchFragment(fragment);
      }

      /**
       * Sets the six use-case members on an already constructed presenter. Each getter makes a new
       * use case, so no use case instance is shared with another presenter. The order of these
       * calls carries no dependency; each one sets a single member.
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
       * Sets the build environment declared on BaseFragment, then the screen's presenter. Both are
       * set before the fragment gets back from inject. Code that runs only after injection can use
       * them, but earlier lifecycle code cannot.
       */
      private HashTagSearchFragment injectHashTagSearchFragment(HashTagSearchFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        HashTagSearchFragment_MembersInjector.injectPresenter(instance, getHomeMVPPresenterOfHomeMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class PostDetailFragmentSubcomponentFactory
        implements PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent.Factory {
      @Override
      public PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent create(
          final PostDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PostDetailFragmentSubcomponentImpl(new PostDetailFragmentModule(), fragment);
      }
    }

    /**
     * Same layout as the hashtag subcomponent, but with PostDetailFragmentModule. The presenter
     * receives only reaction, share-count and bookmark use cases.
     */
    private final class PostDetailFragmentSubcomponentImpl
        implements PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent {
      private final PostDetailFragmentModule postDetailFragmentModule;

      private PostDetailFragmentSubcomponentImpl(PostDetailFragmentModule postDetailFragmentModuleParam,
          PostDetailFragment fragment) {
        this.postDetailFragmentModule = postDetailFragmentModuleParam;
      }

      /**
       * New interactor per call, built from the same preferences and API providers as the other
       * screens.
       */
      private PostDetailInteractorImpl getPostDetailInteractorImpl() {
        return new PostDetailInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private PostDetailInteractor getPostDetailInteractor() {
        return PostDetailFragmentModule_ProvidePostDetailInteractorFactory.providePostDetailInteractor(postDetailFragmentModule, getPostDetailInteractorImpl());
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
       * Built in two steps: the constructor takes the interactor, scheduler provider and composite
       * disposable, and then the use-case members are injected.
       */
      private PostDetailFragmentPresenterImpl getPostDetailFragmentPresenterImpl() {
        return injectPostDetailFragmentPresenterImpl(PostDetailFragmentPresenterImpl_Factory.newInstance(getPostDetailInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private PostDetailFragmentPresenter getPostDetailFragmentPresenter() {
        return PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory.providePostDetailFragmentPresenter(postDetailFragmentModule, getPostDetailFragmentPresenterImpl());
      }

      @Override
      public void inject(PostDetailFragment fragment) {
        injectPostDetailFragment(fragment);
      }

      /**
       * Only three members are set here. If a member is added to PostDetailFragmentPresenterImpl,
       * it needs a matching call here or it stays unset.
       */
      private PostDetailFragmentPresenterImpl injectPostDetailFragmentPresenterImpl(
          PostDetailFragmentPresenterImpl instance) {
        PostDetailFragmentPresenterImpl_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        PostDetailFragmentPresenterImpl_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        PostDetailFragmentPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * The presenter that is set on the fragment is the one returned by PostDetailFragmentModule,
       * not necessarily the Impl instance itself.
       */
      private PostDetailFragment injectPostDetailFragment(PostDetailFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        PostDetailFragment_MembersInjector.injectPresenter(instance, getPostDetailFragmentPresenter());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent create(
          final ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(new ProfileFragmentModule(), fragment);
      }
    }

    /**
     * Profile screen graph. Its presenter receives the widest set of use cases of the screens
     * shown here.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent {
      private final ProfileFragmentModule profileFragmentModule;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentModule profileFragmentModuleParam,
          ProfileFragment fragment) {
        this.profileFragmentModule = profileFragmentModuleParam;
      }

      private ProfileFragmentInteractorImpl getProfileFragmentInteractorImpl() {
        return new ProfileFragmentInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private ProfileFragmentInteractor getProfileFragmentInteractor() {
        return ProfileFragmentModule_ProvideTemplateInteractorFactory.provideTemplateInteractor(profileFragmentModule, getProfileFragmentInteractorImpl());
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

      private CreatorTierUseCase getCreatorTierUseCase() {
        return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
      }

      private BlockUseCase getBlockUseCase() {
        return new BlockUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Same two-step build as the other presenters: constructor dependencies first, then member
       * injection.
       */
      private ProfileFragmentPresenterImpl getProfileFragmentPresenterImpl() {
        return injectProfileFragmentPresenterImpl(ProfileFragmentPresenterImpl_Factory.newInstance(getProfileFragmentInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private ProfileFragmentPresenter getProfileFragmentPresenter() {
        return ProfileFragmentModule_ProvideTemplatePresenterFactory.provideTemplatePresenter(profileFragmentModule, getProfileFragmentPresenterImpl());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Five use cases are built fresh for this presenter. The sixth, the tier use case, comes
       * from the enclosing activity subcomponent.
       */
      private ProfileFragmentPresenterImpl injectProfileFragmentPresenterImpl(
          ProfileFragmentPresenterImpl instance) {
        ProfileFragmentPresenterImpl_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
        ProfileFragmentPresenterImpl_MembersInjector.injectBlockUseCase(instance, getBlockUseCase());
        // This is the only binding in these fragment graphs that is resolved through
        // MainActivitySubcomponentImpl and not through this subcomponent or the root providers.
        // Moving it into this class changes where it comes from.
        ProfileFragmentPresenterImpl_MembersInjector.injectTierUseCase(instance, MainActivitySubcomponentImpl.this.getTierUseCase());
        return instance;
      }

      /**
       * Build environment first, then the presenter that ProfileFragmentModule exposes.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        ProfileFragment_MembersInjector.injectPresenter(instance, getProfileFragmentPresenter());
        return instance;
      }
    }

    /**
     * Feed-fragment graph. It builds the same HomeHomeFeedInteractor as the home and hashtag
     * screens, but exposes it through FeedFragmentModule.
     */
    private final class FeedFragmentSubcomponentImpl
        implements FeedFragmentProvider_ProvideVideoFragmentFactory$app_release.FeedFragmentSubcomponent {
      private final FeedFragmentModule feedFragmentModule;

      private FeedFragmentSubcomponentImpl(FeedFragmentModule feedFragmentModuleParam,
          FeedFragment fragment) {
        this.feedFragmentModule = feedFragmentModuleParam;
      }

      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * A new concrete interactor is created on every call and passed to FeedFragmentModule, which
       * decides what is exposed as HomeFeedMVPInteractor.
       */
      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        return FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(feedFragmentModule, getHomeHomeFeedInteractor());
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
    }
  }
}
