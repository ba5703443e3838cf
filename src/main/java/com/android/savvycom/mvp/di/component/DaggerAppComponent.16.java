package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.ListTierUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideCreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.CreatePostFragmentProvider_ProvideSelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.search_result.SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultInteractor;
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragment;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragmentProvider_ProvideSearchFragment$app_release;
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.create.CreateTierPresenter;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentModule;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider_ProvideTierListFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.TierListFragmentProvider_ProvideTierSelectFragment$app_release;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListInteractor;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter_Factory;
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentModule;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.tier.preview.TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewInteractor;
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewMVPPresenter;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewPresenter;
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewPresenter_Factory;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment_MembersInjector;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app graph. It holds one module instance and the top-level providers that
 * every nested subcomponent below reads from.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the AppModule static provide methods on every presenter build, so the scheduler and
   * composite disposable are requested again each time rather than cached in this class.
   */
  private final AppModule appModule;

  /**
   * Each provider field is read with get() at the moment an object is built, so an object gets
   * whatever the provider returns at that time.
   */
  private Provider<AppApi> provideAppApiProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<UploadFileManagerHelper> provideUploadFileManagerHelper$app_releaseProvider;

  /**
   * Groups the per-fragment subcomponents and factories. Inner classes reach the enclosing
   * component's provider fields directly, so they need no provider arguments of their own.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    private final class CreatePostFragmentSubcomponentImpl implements CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent {
      private CreatePostFragmentSubcomponentImpl(CreatePostFragment instance) {

      }

      @Override
      public void inject(CreatePostFragment instance) {
        injectCreatePostFragment(instance);
      }

      /**
       * Sets the BaseFragment field first and the subclass presenter second. The two setters are
       * independent, and the instance is returned only to allow chaining.
       */
      private CreatePostFragment injectCreatePostFragment(CreatePostFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        CreatePostFragment_MembersInjector.injectFragmentPresenter(instance, getCreatePostFragmentPresenter());
        return instance;
      }
    }

    private final class CreatePostFragmentSubcomponentFactory implements CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.Factory {
      @Override
      public CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent create(CreatePostFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new CreatePostFragmentSubcomponentImpl(instance);
      }
    }

    private final class SelectVideoTypeFragmentSubcomponentFactory implements CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent.Factory {
      @Override
      public CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent create(SelectVideoTypeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectVideoTypeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Each fragment injection builds a new graph of interactor, use cases and presenter. Nothing
     * here is shared between two TierListFragment instances.
     */
    private final class TierListFragmentSubcomponentImpl implements TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent {
      private final TierListFragmentModule tierListFragmentModule;

      /**
       * The module is supplied by the factory. The fragment instance is only checked for null and
       * is not stored.
       */
      private TierListFragmentSubcomponentImpl(TierListFragmentModule tierListFragmentModule,
          TierListFragment instance) {

        this.tierListFragmentModule = tierListFragmentModule;
      }

      /**
       * A new interactor is built on each call, taking the preferences and API objects from the
       * root providers.
       */
      private TierListInteractor getTierListInteractor() {
        return new TierListInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * Routes the concrete interactor through the module so that callers see it as the
       * TierListMVPInteractor binding.
       */
      private TierListMVPInteractor getTierListMVPInteractor() {
        return TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory.provideTierListInteractor$app_release(tierListFragmentModule, getTierListInteractor());
      }

      private ListTierUseCase getListTierUseCase() {
        return new ListTierUseCase(provideCommonRepositoryProvider.get());
      }

      private CreatorTierUseCase getCreatorTierUseCase() {
        return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * The presenter is constructed first and its member fields are set afterwards. Its
       * constructor therefore cannot use the four use cases injected below.
       */
      private TierListPresenter<TierListMVPView, TierListMVPInteractor> getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return injectTierListPresenter(TierListPresenter_Factory.newInstance(getTierListMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      /**
       * Passes the fully injected presenter to the module. The module's return value is what the
       * fragment receives.
       */
      private TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory.provideTierListPresenter$app_release(tierListFragmentModule, getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor());
      }

      /**
       * Sets the four use-case fields on an already constructed presenter. Each getter call
       * creates a fresh use case around the shared repository provider.
       */
      private TierListPresenter<TierListMVPView, TierListMVPInteractor> injectTierListPresenter(
          TierListPresenter<TierListMVPView, TierListMVPInteractor> instance) {
        TierListPresenter_MembersInjector.injectListTierUseCase(instance, getListTierUseCase());
        TierListPresenter_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
        TierListPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getGetUserProfileUseCase());
        TierListPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
        return instance;
      }

      @Override
      public void inject(TierListFragment instance) {
        injectTierListFragment(instance);
      }

      /**
       * The fragment receives the presenter as the module returns it, not the concrete
       * TierListPresenter directly.
       */
      private TierListFragment injectTierListFragment(TierListFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        TierListFragment_MembersInjector.injectPresenter(instance, getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor());
        return instance;
      }
    }

    private final class TierListFragmentSubcomponentFactory implements TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent.Factory {
      @Override
      public TierListFragmentProvider_ProvideTierListFragment$app_release.TierListFragmentSubcomponent create(TierListFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each create call gets its own new TierListFragmentModule, so no module state carries
        // over between fragments.
        return new TierListFragmentSubcomponentImpl(new TierListFragmentModule(), instance);
      }
    }

    /**
     * Builds the same presenter graph as the TierListFragment subcomponent, but for
     * TierSelectFragment. Each TierSelectFragment gets its own presenter rather than sharing one
     * with a list fragment.
     */
    private final class TierSelectFragmentSubcomponentImpl implements TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent {
      private final TierListFragmentModule tierListFragmentModule;

      private TierSelectFragmentSubcomponentImpl(TierListFragmentModule tierListFragmentModule,
          TierSelectFragment instance) {

        this.tierListFragmentModule = tierListFragmentModule;
      }

      private TierListInteractor getTierListInteractor() {
        return new TierListInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private TierListMVPInteractor getTierListMVPInteractor() {
        return TierListFragmentModule_ProvideTierListInteractor$app_releaseFactory.provideTierListInteractor$app_release(tierListFragmentModule, getTierListInteractor());
      }

      private ListTierUseCase getListTierUseCase() {
        return new ListTierUseCase(provideCommonRepositoryProvider.get());
      }

      private CreatorTierUseCase getCreatorTierUseCase() {
        return new CreatorTierUseCase(provideCommonRepositoryProvider.get());
      }

      private TierListPresenter<TierListMVPView, TierListMVPInteractor> getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return injectTierListPresenter(TierListPresenter_Factory.newInstance(getTierListMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private TierListMVPPresenter<TierListMVPView, TierListMVPInteractor> getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor(
          ) {
        return TierListFragmentModule_ProvideTierListPresenter$app_releaseFactory.provideTierListPresenter$app_release(tierListFragmentModule, getTierListPresenterOfTierListMVPViewAndTierListMVPInteractor());
      }

      /**
       * Injects the same four use cases in the same order as the list subcomponent. Both copies
       * must stay in step if the presenter's injected fields change.
       */
      private TierListPresenter<TierListMVPView, TierListMVPInteractor> injectTierListPresenter(
          TierListPresenter<TierListMVPView, TierListMVPInteractor> instance) {
        TierListPresenter_MembersInjector.injectListTierUseCase(instance, getListTierUseCase());
        TierListPresenter_MembersInjector.injectCreatorTierUseCase(instance, getCreatorTierUseCase());
        TierListPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getGetUserProfileUseCase());
        TierListPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
        return instance;
      }

      @Override
      public void inject(TierSelectFragment instance) {
        injectTierSelectFragment(instance);
      }

      private TierSelectFragment injectTierSelectFragment(TierSelectFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        TierSelectFragment_MembersInjector.injectPresenter(instance, getTierListMVPPresenterOfTierListMVPViewAndTierListMVPInteractor());
        return instance;
      }
    }

    private final class TierSelectFragmentSubcomponentFactory implements TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent.Factory {
      @Override
      public TierListFragmentProvider_ProvideTierSelectFragment$app_release.TierSelectFragmentSubcomponent create(TierSelectFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new module is created per fragment, as in the list factory.
        return new TierSelectFragmentSubcomponentImpl(new TierListFragmentModule(), instance);
      }
    }

    /**
     * This subcomponent has no module. The presenter is built by its constructor directly.
     */
    private final class CreateTierFragmentSubcomponentImpl implements CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent {
      private CreateTierFragmentSubcomponentImpl(CreateTierFragment instance) {

      }

      /**
       * A new presenter is built on each injection from the tier use case and the upload helper
       * taken from the root provider.
       */
      private CreateTierPresenter getCreateTierPresenter() {
        return new CreateTierPresenter(getTierUseCase(), provideUploadFileManagerHelper$app_releaseProvider.get());
      }

      @Override
      public void inject(CreateTierFragment instance) {
        injectCreateTierFragment(instance);
      }

      private CreateTierFragment injectCreateTierFragment(CreateTierFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        CreateTierFragment_MembersInjector.injectPresenterCreate(instance, getCreateTierPresenter());
        return instance;
      }
    }

    private final class CreateTierFragmentSubcomponentFactory implements CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent.Factory {
      @Override
      public CreateTierFragmentProvider_ProvideSearchFragment$app_release.CreateTierFragmentSubcomponent create(CreateTierFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateTierFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Unlike the tier-list presenter, the preview presenter receives everything through its
     * constructor and gets no member-injection step.
     */
    private final class TierPreviewFragmentSubcomponentImpl implements TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release.TierPreviewFragmentSubcomponent {
      private final TierPreviewFragmentModule tierPreviewFragmentModule;

      private TierPreviewFragmentSubcomponentImpl(
          TierPreviewFragmentModule tierPreviewFragmentModule, TierPreviewFragment instance) {

        this.tierPreviewFragmentModule = tierPreviewFragmentModule;
      }

      private TierPreviewInteractor getTierPreviewInteractor() {
        return new TierPreviewInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      private TierPreviewMVPInteractor getTierPreviewMVPInteractor() {
        return TierPreviewFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(tierPreviewFragmentModule, getTierPreviewInteractor());
      }

      private TierPreviewPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> getTierPreviewPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor(
          ) {
        // Argument order follows TierPreviewPresenter's constructor: upload helper, interactor,
        // scheduler provider, composite disposable.
        return TierPreviewPresenter_Factory.newInstance(provideUploadFileManagerHelper$app_releaseProvider.get(), getTierPreviewMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      }

      private TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor> getTierPreviewMVPPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor(
          ) {
        // The module's returned presenter, not the concrete instance, is what the fragment's
        // presenterResult field receives.
        return TierPreviewFragmentModule_ProvideSearchPresenter$app_releaseFactory.provideSearchPresenter$app_release(tierPreviewFragmentModule, getTierPreviewPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor());
      }

      @Override
      public void inject(TierPreviewFragment instance) {
        injectTierPreviewFragment(instance);
      }

      private TierPreviewFragment injectTierPreviewFragment(TierPreviewFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        TierPreviewFragment_MembersInjector.injectPresenterResult(instance, getTierPreviewMVPPresenterOfTierPreviewMVPViewAndTierPreviewMVPInteractor());
        return instance;
      }
    }

    private final class TierPreviewFragmentSubcomponentFactory implements TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release.TierPreviewFragmentSubcomponent.Factory {
      @Override
      public TierPreviewFragmentProvider_ProvideSearchFragmentFactory$app_release.TierPreviewFragmentSubcomponent create(TierPreviewFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each preview fragment gets its own new TierPreviewFragmentModule.
        return new TierPreviewFragmentSubcomponentImpl(new TierPreviewFragmentModule(), instance);
      }
    }

    /**
     * Holds a SearchResultFragmentModule for binding the search-result interactor. Its interactor
     * and follow-user use case are built fresh on each call, like the others.
     */
    private final class SearchShareContactFragmentSubcomponentImpl implements SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent {
      private final SearchResultFragmentModule searchResultFragmentModule;

      private SearchShareContactFragmentSubcomponentImpl(
          SearchResultFragmentModule searchResultFragmentModule,
          SearchShareContactFragment instance) {

        this.searchResultFragmentModule = searchResultFragmentModule;
      }

      private SearchResultInteractor getSearchResultInteractor() {
        return new SearchResultInteractor(providePrefHelperProvider.get(), provideAppApiProvider.get());
      }

      /**
       * Exposes the concrete interactor through the module as the SearchResultMVPInteractor
       * binding.
       */
      private SearchResultMVPInteractor getSearchResultMVPInteractor() {
        return SearchResultFragmentModule_ProvideSearchInteractor$app_releaseFactory.provideSearchInteractor$app_release(searchResultFragmentModule, getSearchResultInteractor());
      }

      /**
       * A new use case is built on each call around the root repository provider.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(provideCommonRepositoryProvider.get());
      }
    }
  }
}
