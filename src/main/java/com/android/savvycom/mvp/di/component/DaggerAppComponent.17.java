package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetEventByUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetSuperfanzOfEventUseCase;
import com.android.savvycom.mvp.data.usecase.GetYouMayLikeEventUseCase;
import com.android.savvycom.mvp.data.usecase.MarkAsGoingEventUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentModule_ProvideEventListInteractorFactory;
import com.android.savvycom.mvp.ui.event_list.EventListFragmentProvider_ProvideEventListFragment;
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor;
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractorImpl;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl;
import com.android.savvycom.mvp.ui.event_list.presenter.EventListPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.event_list.view.EventListFragment;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentModule;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentModule_ProvideEventDetailInteractorFactory;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentModule_ProvideEventDetailPresenterFactory;
import com.android.savvycom.mvp.ui.eventdetail.EventDetailFragmentProvider_ProvideEventDetailFragment;
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractor;
import com.android.savvycom.mvp.ui.eventdetail.interactor.EventDetailInteractorImpl;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenter;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment;
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search.SearchFragmentModule;
import com.android.savvycom.mvp.ui.search.SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.search.SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.search.SearchFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search.interactor.SearchInteractor;
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor;
import com.android.savvycom.mvp.ui.search.presenter.SearchMVPPresenter;
import com.android.savvycom.mvp.ui.search.presenter.SearchPresenter;
import com.android.savvycom.mvp.ui.search.presenter.SearchPresenter_Factory;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.search.view.SearchFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search.view.SearchMVPView;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultInteractor;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter_Factory;
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the app. The five providers below are read through DaggerAppComponent.this only
 * at inject time. They must be assigned before any fragment subcomponent injects, or the first
 * get() fails with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AppApi> provideAppApiProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Used directly, not through a provider, for the scheduler provider and composite disposable
   * passed to every presenter. Whether presenters share those objects depends on what AppModule
   * returns per call.
   */
  private final AppModule appModule;

  /**
   * Non-static, so every nested subcomponent reaches the application-level providers through
   * DaggerAppComponent.this and keeps the outer component reachable while it lives.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    /**
     * Builds the share-contact screen's graph from SearchResultFragmentModule, the same module
     * type the search result screen uses, so both fragments receive the same kind of result
     * presenter.
     */
    private final class SearchShareContactFragmentSubcomponentImpl implements SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent {
      private final SearchResultFragmentModule searchResultFragmentModule;

      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       return injectSearchResultPresenter(SearchResultPresenter_Factory.newInstance(getSearchResultMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

      private SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       return SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(searchResultFragmentModule, getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
      }

      @Override
      public void inject(SearchShareContactFragment searchShareContactFragment) {
        injectSearchShareContactFragment(searchShareContactFragment);
      }

      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> injectSearchResultPresenter(SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> instance) {
       SearchResultPresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
       return instance;
      }

      /**
       * BuildEnvironment and the presenter are both set as fields. Neither assignment reads the
       * other, and both are in place before the fragment is returned.
       */
      private SearchShareContactFragment injectSearchShareContactFragment(SearchShareContactFragment searchShareContactFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(searchShareContactFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       SearchShareContactFragment_MembersInjector.injectPresenterResult(searchShareContactFragment, getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
       return searchShareContactFragment;
      }
    }

    private final class SearchShareContactFragmentSubcomponentFactory implements SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent.Factory {
      @Override
      public SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent create(SearchShareContactFragment searchShareContactFragment) {
        // A null fragment throws here, before any module or subcomponent is created.
        Preconditions.checkNotNull(searchShareContactFragment);
        // A fresh module is made on every create call, so module state is never shared between two
        // fragment instances.
        return new SearchShareContactFragmentSubcomponentImpl(new SearchResultFragmentModule(), searchShareContactFragment);
      }
    }

    private final class SearchResultFragmentSubcomponentImpl implements SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent {
      private final SearchResultFragmentModule searchResultFragmentModule;

      /**
       * Only the module is kept; the fragment argument is not stored.
       */
      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentModule searchResultFragmentModuleParam, SearchResultFragment searchResultFragmentParam) {
        this.searchResultFragmentModule = searchResultFragmentModuleParam;
      }

      /**
       * Not cached: each call builds a new interactor, so every injection gets its own instance.
       * Only prefs and API come from the shared providers.
       */
      private SearchResultInteractor getSearchResultInteractor() {
        return new SearchResultInteractor(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private SearchResultMVPInteractor getSearchResultMVPInteractor() {
        // The module decides which SearchResultMVPInteractor the presenter sees; the concrete
        // interactor is only its argument.
        return SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(searchResultFragmentModule, getSearchResultInteractor());
      }

      /**
       * A new use case is made per call; only the repository behind it comes from the
       * application-level provider.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       // The constructor runs first and field injection after it. The presenter's constructor
       // therefore cannot rely on its FollowUserUseCase field, which is still unset at that point.
       return injectSearchResultPresenter(SearchResultPresenter_Factory.newInstance(getSearchResultMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

      private SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor() {
       // The module receives a fully injected presenter and decides what is exposed as
       // SearchResultMVPPresenter.
       return SearchResultFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(searchResultFragmentModule, getSearchResultPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
      }

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      /**
       * Sets the follow-user use case on a presenter that is already built. This must finish
       * before the presenter is handed to the module in the method above.
       */
      private SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> injectSearchResultPresenter(SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor> instance) {
       SearchResultPresenter_MembersInjector.injectFollowUserUseCase(instance, getFollowUserUseCase());
       return instance;
      }

      /**
       * Each inject call builds a whole new presenter chain, so re-injecting the same fragment
       * replaces its presenter rather than reusing it.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment searchResultFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(searchResultFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       SearchResultFragment_MembersInjector.injectPresenterResult(searchResultFragment, getSearchResultMVPPresenterOfSearchResultMVPViewAndSearchResultMVPInteractor());
       return searchResultFragment;
      }
    }

    private final class SearchResultFragmentSubcomponentFactory implements SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent.Factory {
      @Override
      public SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent create(SearchResultFragment searchResultFragment) {
        Preconditions.checkNotNull(searchResultFragment);
        return new SearchResultFragmentSubcomponentImpl(new SearchResultFragmentModule(), searchResultFragment);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent {
      private final SearchFragmentModule searchFragmentModule;

      private SearchFragmentSubcomponentImpl(SearchFragmentModule searchFragmentModuleParam, SearchFragment searchFragmentParam) {
        this.searchFragmentModule = searchFragmentModuleParam;
      }

      private SearchInteractor getSearchInteractor() {
        return new SearchInteractor(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private SearchMVPInteractor getSearchMVPInteractor() {
        return SearchFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(searchFragmentModule, getSearchInteractor());
      }

      /**
       * Unlike the result presenter, this one gets no members injection; everything it uses
       * arrives through its constructor.
       */
      private SearchPresenter<SearchMVPView, SearchMVPInteractor> getSearchPresenterOfSearchMVPViewAndSearchMVPInteractor() {
       return SearchPresenter_Factory.newInstance(getSearchMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule));
      }

      private SearchMVPPresenter<SearchMVPView, SearchMVPInteractor> getSearchMVPPresenterOfSearchMVPViewAndSearchMVPInteractor() {
       // The concrete SearchPresenter is passed through the module, which returns the
       // SearchMVPPresenter the fragment actually holds.
       return SearchFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(searchFragmentModule, getSearchPresenterOfSearchMVPViewAndSearchMVPInteractor());
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(searchFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       SearchFragment_MembersInjector.injectPresenterResult(searchFragment, getSearchMVPPresenterOfSearchMVPViewAndSearchMVPInteractor());
       return searchFragment;
      }
    }

    /**
     * Same pattern as the other factories: a null fragment throws, and each call gets its own
     * SearchFragmentModule.
     */
    private final class SearchFragmentSubcomponentFactory implements SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent create(SearchFragment searchFragment) {
        Preconditions.checkNotNull(searchFragment);
        return new SearchFragmentSubcomponentImpl(new SearchFragmentModule(), searchFragment);
      }
    }

    private final class EventDetailFragmentSubcomponentImpl implements EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent {
      private final EventDetailFragmentModule eventDetailFragmentModule;

      private EventDetailFragmentSubcomponentImpl(EventDetailFragmentModule eventDetailFragmentModuleParam, EventDetailFragment eventDetailFragmentParam) {
        this.eventDetailFragmentModule = eventDetailFragmentModuleParam;
      }

      private EventDetailInteractorImpl getEventDetailInteractorImpl() {
        // Prefs and API come from the application providers; the interactor itself is new on every
        // call.
        return new EventDetailInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private EventDetailInteractor getEventDetailInteractor() {
        return EventDetailFragmentModule_ProvideEventDetailInteractorFactory.provideEventDetailInteractor(eventDetailFragmentModule, getEventDetailInteractorImpl());
      }

      private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
        return new MarkAsGoingEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * Bookmark and mark-as-going use cases are separate objects, each built through its own
       * get() on the repository provider.
       */
      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * Same order as the result presenter: constructor with interactor, scheduler provider and
       * composite disposable, then MarkAsGoingEventUseCase and BookmarkUseCase are set as fields.
       * The constructor sees neither use case.
       */
      private EventDetailPresenterImpl getEventDetailPresenterImpl() {
        return injectEventDetailPresenterImpl(EventDetailPresenterImpl_Factory.newInstance(getEventDetailInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }

      private EventDetailPresenter getEventDetailPresenter() {
       return EventDetailFragmentModule_ProvideEventDetailPresenterFactory.provideEventDetailPresenter(eventDetailFragmentModule, getEventDetailPresenterImpl());
      }

      @Override
      public void inject(EventDetailFragment eventDetailFragment) {
        injectEventDetailFragment(eventDetailFragment);
      }

      /**
       * Both use cases are set before the presenter reaches the module, so the fragment never
       * receives a presenter missing either one.
       */
      private EventDetailPresenterImpl injectEventDetailPresenterImpl(EventDetailPresenterImpl instance) {
       EventDetailPresenterImpl_MembersInjector.injectMarkAsGoingEventUseCase(instance, getMarkAsGoingEventUseCase());
       EventDetailPresenterImpl_MembersInjector.injectBookmarkUseCase(instance, getBookmarkUseCase());
       return instance;
      }

      private EventDetailFragment injectEventDetailFragment(EventDetailFragment eventDetailFragment) {
       BaseFragment_MembersInjector.injectBuildEnvironment(eventDetailFragment, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
       // This fragment's presenter is set through injectPresenter, not injectPresenterResult as in
       // the search screens.
       EventDetailFragment_MembersInjector.injectPresenter(eventDetailFragment, getEventDetailPresenter());
       return eventDetailFragment;
      }
    }

    /**
     * A null fragment throws before a module exists; otherwise each fragment gets a new
     * EventDetailFragmentModule.
     */
    private final class EventDetailFragmentSubcomponentFactory implements EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent.Factory {
      @Override
      public EventDetailFragmentProvider_ProvideEventDetailFragment.EventDetailFragmentSubcomponent create(EventDetailFragment eventDetailFragment) {
        Preconditions.checkNotNull(eventDetailFragment);
        return new EventDetailFragmentSubcomponentImpl(new EventDetailFragmentModule(), eventDetailFragment);
      }
    }

    private final class EventListFragmentSubcomponentImpl implements EventListFragmentProvider_ProvideEventListFragment.EventListFragmentSubcomponent {
      private final EventListFragmentModule eventListFragmentModule;

      private EventListFragmentSubcomponentImpl(EventListFragmentModule eventListFragmentModuleParam, EventListFragment eventListFragmentParam) {
        this.eventListFragmentModule = eventListFragmentModuleParam;
      }

      private EventListInteractorImpl getEventListInteractorImpl() {
        // Same shape as the detail interactor: shared prefs and API, new interactor per call.
        return new EventListInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private EventListInteractor getEventListInteractor() {
        return EventListFragmentModule_ProvideEventListInteractorFactory.provideEventListInteractor(eventListFragmentModule, getEventListInteractorImpl());
      }

      private MarkAsGoingEventUseCase getMarkAsGoingEventUseCase() {
        return new MarkAsGoingEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private BookmarkUseCase getBookmarkUseCase() {
        return new BookmarkUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * Each of these getters constructs one list use case over the repository provider; none is
       * cached, so every call yields a new object.
       */
      private GetSuperfanzOfEventUseCase getGetSuperfanzOfEventUseCase() {
        return new GetSuperfanzOfEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private GetYouMayLikeEventUseCase getGetYouMayLikeEventUseCase() {
        return new GetYouMayLikeEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private GetMyEventUseCase getGetMyEventUseCase() {
        return new GetMyEventUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private GetEventByUserUseCase getGetEventByUserUseCase() {
        return new GetEventByUserUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      /**
       * The interactor, scheduler provider and composite disposable go to the constructor; the use
       * cases are added afterwards by members injection.
       */
      private EventListPresenterImpl getEventListPresenterImpl() {
        return injectEventListPresenterImpl(EventListPresenterImpl_Factory.newInstance(getEventListInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(DaggerAppComponent.this.appModule)));
      }
    }
  }
}
