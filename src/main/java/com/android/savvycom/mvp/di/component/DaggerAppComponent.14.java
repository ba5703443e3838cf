package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase;
import com.android.savvycom.mvp.data.usecase.ListBookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideManageEventInteractorFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentModule_ProvideManageEventPresenterFactory;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.BookmarkFragmentProvider_ProvideTabBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractorImpl;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor;
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractorImpl;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenter;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenterImpl;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkEventPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenter;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.bookmark.presenter.BookmarkPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment_MembersInjector;
import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment;
import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule_ProvideManageEventPresenterFactory;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentProvider_ProvideManageEventFragment;
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenter;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment_MembersInjector;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory;
import com.android.savvycom.mvp.ui.managefollowprofile.ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor;
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractorImpl;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter_Factory;
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor;
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. Each injection calls get() on these providers, so whether two injections
 * share an instance depends on how each provider was built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppApi> provideAppApiProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Final and read directly by nested presenter builders, which call its provide methods instead
   * of going through the provider fields above.
   */
  private final AppModule appModule;

  /**
   * Inner, not static, so it and its nested fragment subcomponents reach the outer providers and
   * appModule without copying them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    /**
     * Builds the graph for one ManageEventFragment. The module is the one its factory passes in.
     */
    private final class ManageEventFragmentSubcomponentImpl implements ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent {
      private final ManageEventFragmentModule manageEventFragmentModule;

      /**
       * Each call wraps a newly built presenter implementation through the module, so repeated
       * calls never return the same object.
       */
      private ManageEventPresenter getManageEventPresenter() {
        return ManageEventFragmentModule_ProvideManageEventPresenterFactory.provideManageEventPresenter(manageEventFragmentModule, getManageEventPresenterImpl());
      }

      @Override
      public void inject(ManageEventFragment manageEventFragment) {
        injectManageEventFragment(manageEventFragment);
      }

      /**
       * Fields are set on an already constructed fragment, so they stay null until inject() has
       * run. Nothing in the fragment may use them before then.
       */
      private ManageEventFragment injectManageEventFragment(ManageEventFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        ManageEventFragment_MembersInjector.injectPresenter(instance, getManageEventPresenter());
        return instance;
      }
    }

    private final class ManageEventFragmentSubcomponentFactory implements ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent.Factory {
      @Override
      public ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent create(ManageEventFragment manageEventFragment) {
        // Throws NullPointerException here, before any object of the graph is built.
        Preconditions.checkNotNull(manageEventFragment);
        // A fresh module per fragment, so no module state is shared between two fragment
        // instances.
        return new ManageEventFragmentSubcomponentImpl(new ManageEventFragmentModule(), manageEventFragment);
      }
    }

    /**
     * Builds the graph for one BookmarkEventFragment. Every getter builds new objects on each
     * call; nothing is cached in this class.
     */
    private final class BookmarkEventFragmentSubcomponentImpl implements BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent {
      private final BookmarkFragmentModule bookmarkFragmentModule;

      /**
       * The fragment argument is only null-checked by the factory and is not stored.
       */
      private BookmarkEventFragmentSubcomponentImpl(BookmarkFragmentModule bookmarkFragmentModuleParam,
          BookmarkEventFragment bookmarkEventFragment) {
        this.bookmarkFragmentModule = bookmarkFragmentModuleParam;
      }

      private BookmarkEventInteractorImpl getBookmarkEventInteractorImpl() {
        // Arguments follow the constructor order, preferences first and then the API.
        return new BookmarkEventInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private BookmarkEventInteractor getBookmarkEventInteractor() {
        return BookmarkFragmentModule_ProvideBookmarkEventInteractorFactory.provideBookmarkEventInteractor(bookmarkFragmentModule, getBookmarkEventInteractorImpl());
      }

      private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
        return new MarkAsGoingEventUseCase(provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Two phases: the constructor gets the interactor, scheduler provider and composite
       * disposable, and the use cases are set afterwards. The use-case fields are therefore still
       * null while the presenter's constructor runs.
       */
      private BookmarkEventPresenterImpl getBookmarkEventPresenterImpl() {
        // The module methods are called once per presenter built. Whether that yields a new
        // CompositeDisposable depends on AppModule.
        return injectBookmarkEventPresenterImpl(BookmarkEventPresenterImpl_Factory.newInstance(getBookmarkEventInteractor(),
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
            AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private BookmarkEventPresenter getBookmarkEventPresenter() {
        return BookmarkFragmentModule_ProvideBookmarkEventPresenterFactory.provideBookmarkEventPresenter(bookmarkFragmentModule, getBookmarkEventPresenterImpl());
      }

      @Override
      public void inject(BookmarkEventFragment bookmarkEventFragment) {
        injectBookmarkEventFragment(bookmarkEventFragment);
      }

      /**
       * Sets fields declared on the base event-list presenter, so any presenter built on that base
       * needs both calls.
       */
      private BookmarkEventPresenterImpl injectBookmarkEventPresenterImpl(BookmarkEventPresenterImpl instance) {
        BaseEventListPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, getMarkAsGoingEventUseCase());
        BaseEventListPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      /**
       * BuildEnvironment goes in before the presenter. Building the presenter here also builds its
       * interactor and use cases.
       */
      private BookmarkEventFragment injectBookmarkEventFragment(BookmarkEventFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BookmarkEventFragment_MembersInjector.injectPresenter(instance, getBookmarkEventPresenter());
        return instance;
      }
    }

    private final class BookmarkEventFragmentSubcomponentFactory implements BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory {
      @Override
      public BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent create(BookmarkEventFragment bookmarkEventFragment) {
        Preconditions.checkNotNull(bookmarkEventFragment);
        return new BookmarkEventFragmentSubcomponentImpl(new BookmarkFragmentModule(), bookmarkEventFragment);
      }
    }

    /**
     * The tab bookmark screen is wired with FeedFragmentModule and the home feed interactor and
     * presenter, not with BookmarkFragmentModule.
     */
    private final class TabBookmarkFragmentSubcomponentImpl implements BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent {
      private final FeedFragmentModule feedFragmentModule;

      private TabBookmarkFragmentSubcomponentImpl(FeedFragmentModule feedFragmentModuleParam,
          TabBookmarkFragment tabBookmarkFragment) {
        this.feedFragmentModule = feedFragmentModuleParam;
      }

      private HomeHomeFeedInteractor getHomeHomeFeedInteractor() {
        return new HomeHomeFeedInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private HomeFeedMVPInteractor getHomeFeedMVPInteractor() {
        // The module receives the concrete interactor and returns it under the
        // HomeFeedMVPInteractor type used by the presenter.
        return FeedFragmentModule_ProvideVideoInteractor$app_releaseFactory.provideVideoInteractor$app_release(feedFragmentModule, getHomeHomeFeedInteractor());
      }

      private ReactionUseCase getReactionUseCase() {
        return new ReactionUseCase(provideCommonRepositoryProvider.get());
      }

      private CountShareUseCase getCountShareUseCase() {
        return new CountShareUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * A separate method from the one in the BookmarkEventFragment graph, so the two screens
       * never share a BookmarkUseCase object.
       */
      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Same two-phase build: constructed with interactor, scheduler provider and composite
       * disposable, then the three use cases are injected.
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor() {
        return injectFeedPresenter(FeedPresenter_Factory.newInstance(getHomeFeedMVPInteractor(),
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
            AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor() {
        return FeedFragmentModule_ProvideVideoPresenter$app_releaseFactory.provideVideoPresenter$app_release(feedFragmentModule, getFeedPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
      }

      @Override
      public void inject(TabBookmarkFragment tabBookmarkFragment) {
        injectTabBookmarkFragment(tabBookmarkFragment);
      }

      /**
       * Reaction, share-count and bookmark use cases each wrap a CommonRepository from the
       * provider's get().
       */
      private FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> injectFeedPresenter(FeedPresenter<FeedMVPView, HomeFeedMVPInteractor> instance) {
        FeedPresenter_MembersInjector.injectReactionUseCase(instance, getReactionUseCase());
        FeedPresenter_MembersInjector.injectCountShareUseCase(instance, getCountShareUseCase());
        FeedPresenter_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
        return instance;
      }

      private TabBookmarkFragment injectTabBookmarkFragment(TabBookmarkFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // The presenter goes in under the FeedMVPPresenter type, so the fragment gets the module's
        // returned object, not the concrete FeedPresenter reference.
        TabBookmarkFragment_MembersInjector.injectPresenter(instance, getFeedMVPPresenterOfFeedMVPViewAndHomeFeedMVPInteractor());
        return instance;
      }
    }

    private final class TabBookmarkFragmentSubcomponentFactory implements BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.Factory {
      @Override
      public BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent create(TabBookmarkFragment tabBookmarkFragment) {
        Preconditions.checkNotNull(tabBookmarkFragment);
        // A fresh FeedFragmentModule per TabBookmarkFragment.
        return new TabBookmarkFragmentSubcomponentImpl(new FeedFragmentModule(), tabBookmarkFragment);
      }
    }

    /**
     * Builds the graph for one BookmarkFragment. The bookmark interactor and presenter come from
     * the module methods named provideManageEventInteractor and provideManageEventPresenter.
     */
    private final class BookmarkFragmentSubcomponentImpl implements BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent {
      private final BookmarkFragmentModule bookmarkFragmentModule;

      private BookmarkFragmentSubcomponentImpl(BookmarkFragmentModule bookmarkFragmentModuleParam,
          BookmarkFragment bookmarkFragment) {
        this.bookmarkFragmentModule = bookmarkFragmentModuleParam;
      }

      private BookmarkInteractorImpl getBookmarkInteractorImpl() {
        return new BookmarkInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private BookmarkInteractor getBookmarkInteractor() {
        return BookmarkFragmentModule_ProvideManageEventInteractorFactory.provideManageEventInteractor(bookmarkFragmentModule, getBookmarkInteractorImpl());
      }

      private ListBookmarkUseCase getListBookmarkUseCase() {
        return new ListBookmarkUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * Constructed first, then given the list use case. The use case is null inside the
       * constructor.
       */
      private BookmarkPresenterImpl getBookmarkPresenterImpl() {
        return injectBookmarkPresenterImpl(BookmarkPresenterImpl_Factory.newInstance(getBookmarkInteractor(),
            AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule),
            AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private BookmarkPresenter getBookmarkPresenter() {
        return BookmarkFragmentModule_ProvideManageEventPresenterFactory.provideManageEventPresenter(bookmarkFragmentModule, getBookmarkPresenterImpl());
      }

      @Override
      public void inject(BookmarkFragment bookmarkFragment) {
        injectBookmarkFragment(bookmarkFragment);
      }

      /**
       * Only the list use case is injected here. The mark-as-going and bookmark use cases of the
       * event-list base are not set on this presenter.
       */
      private BookmarkPresenterImpl injectBookmarkPresenterImpl(BookmarkPresenterImpl instance) {
        BookmarkPresenterImpl_MembersInjector.injectListBookmarkUseCase(instance, getListBookmarkUseCase());
        return instance;
      }

      private BookmarkFragment injectBookmarkFragment(BookmarkFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BookmarkFragment_MembersInjector.injectPresenter(instance, getBookmarkPresenter());
        return instance;
      }
    }

    private final class BookmarkFragmentSubcomponentFactory implements BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory {
      @Override
      public BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent create(BookmarkFragment bookmarkFragment) {
        Preconditions.checkNotNull(bookmarkFragment);
        // A fresh BookmarkFragmentModule per fragment, separate from the one a
        // BookmarkEventFragment gets.
        return new BookmarkFragmentSubcomponentImpl(new BookmarkFragmentModule(), bookmarkFragment);
      }
    }

    /**
     * Builds the graph for one ManageFollowProfileFragment. Each getter makes a new object on
     * every call.
     */
    private final class ManageFollowProfileFragmentSubcomponentImpl implements ManageFollowProfileFragmentProvider_ProvideManageFollowProfileFragment.ManageFollowProfileFragmentSubcomponent {
      private final ManageFollowProfileFragmentModule manageFollowProfileFragmentModule;

      private ManageFollowProfileFragmentSubcomponentImpl(ManageFollowProfileFragmentModule manageFollowProfileFragmentModuleParam,
          ManageFollowProfileFragment manageFollowProfileFragment) {
        this.manageFollowProfileFragmentModule = manageFollowProfileFragmentModuleParam;
      }

      /**
       * Preferences then API, matching the other interactor builders.
       */
      private ManageFollowProfileInteractorImpl getManageFollowProfileInteractorImpl() {
        return new ManageFollowProfileInteractorImpl(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private ManageFollowProfileInteractor getManageFollowProfileInteractor() {
        return ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory.provideManageFollowProfileInteractor(manageFollowProfileFragmentModule, getManageFollowProfileInteractorImpl());
      }

      /**
       * The follower, following, VIP membership and VIP fans use cases each take the
       * CommonRepository from a separate get() call.
       */
      private GetFollowerUseCase getGetFollowerUseCase() {
        return new GetFollowerUseCase(provideCommonRepositoryProvider.get());
      }

      private GetFollowingUseCase getGetFollowingUseCase() {
        return new GetFollowingUseCase(provideCommonRepositoryProvider.get());
      }

      private GetVipMemberShipUseCase getGetVipMemberShipUseCase() {
        return new GetVipMemberShipUseCase(provideCommonRepositoryProvider.get());
      }

      private GetVipFansUseCase getGetVipFansUseCase() {
        return new GetVipFansUseCase(provideCommonRepositoryProvider.get());
      }
    }
  }
}
