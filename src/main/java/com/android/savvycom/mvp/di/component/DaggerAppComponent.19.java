package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.ConfirmDelegateRequestUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_agency.ManageAgencyFragmentProvider_ProvideManageAgency4Fragment;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule;
import com.android.savvycom.mvp.ui.manage_agency.YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory;
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor;
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractorImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl;
import com.android.savvycom.mvp.ui.manage_agency.presenter.YourAgencyPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment;
import com.android.savvycom.mvp.ui.manage_creator.CreatorFragmentModule;
import com.android.savvycom.mvp.ui.manage_creator.CreatorFragmentModule_ProvideCreatorInteractorFactory;
import com.android.savvycom.mvp.ui.manage_creator.CreatorFragmentModule_ProvideCreatorPresenterFactory;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentModule;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.ManageCreatorFragmentProvider_ProvideManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor;
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractorImpl;
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor;
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractorImpl;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenter;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenter;
import com.android.savvycom.mvp.ui.manage_creator.presenter.ManageCreatorPresenterImpl;
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment_MembersInjector;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentModule;
import com.android.savvycom.mvp.ui.social_account.SocialAccountFragmentProvider_ProvideSocialAccountFragment;
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentModule;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2;
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor;
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractorImpl;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenter;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenterImpl;
import com.android.savvycom.mvp.ui.upgrade_level_creator.presenter.UpgradeLevelCreatorPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment2;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. Fragment subcomponents below reach back into these providers and into
 * appModule through DaggerAppComponent.this, so every field here must be set before any fragment
 * is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are not final, so they are assigned after construction. A subcomponent
   * that calls get() on one still null fails with a NullPointerException.
   */
  private Provider<AppApi> provideAppApiProvider;
  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;
  private Provider<CommonRepository> provideCommonRepositoryProvider;
  private Provider<MvpPreferences> providePrefHelperProvider;
  private Provider<SchedulerProvider> provideSchedulerProvider;
  /**
   * Subcomponents read appModule directly rather than through a provider. Each presenter built
   * below calls its provide methods once, and nothing here keeps the results.
   */
  private final AppModule appModule;

  private final class MainActivitySubcomponentImpl implements
      ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    private final class SocialAccountFragmentSubcomponentFactory implements SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent.Factory {
      @Override
      public SocialAccountFragmentProvider_ProvideSocialAccountFragment.SocialAccountFragmentSubcomponent create(SocialAccountFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        // Each fragment gets a new module instance, so no module state carries over between
        // fragments.
        return new SocialAccountFragmentSubcomponentImpl(new SocialAccountFragmentModule(), fragment);
      }
    }

    /**
     * This subcomponent has no module and injects only the build environment. The fragment passed
     * in is not stored.
     */
    private final class UpgradeLevelCreatorFragment2SubcomponentImpl implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent {
      /**
       * The fragment parameter is accepted but unused.
       */
      private UpgradeLevelCreatorFragment2SubcomponentImpl(UpgradeLevelCreatorFragment2 fragment) {

      }

      @Override
      public void inject(UpgradeLevelCreatorFragment2 fragment) {
        injectUpgradeLevelCreatorFragment2(fragment);
      }

      private UpgradeLevelCreatorFragment2 injectUpgradeLevelCreatorFragment2(
          UpgradeLevelCreatorFragment2 instance) {
        // Provider.get() runs once per injection. Whether repeated calls return the same
        // BuildEnvironment depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        return instance;
      }
    }

    private final class UpgradeLevelCreatorFragment2SubcomponentFactory implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent.Factory {
      @Override
      public UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment2.UpgradeLevelCreatorFragment2Subcomponent create(UpgradeLevelCreatorFragment2 fragment) {
        // A null fragment fails here rather than during injection.
        Preconditions.checkNotNull(fragment);
        return new UpgradeLevelCreatorFragment2SubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps the module instance so both the interactor and presenter provide methods are called on
     * the same module object.
     */
    private final class UpgradeLevelCreatorFragmentSubcomponentImpl implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent {
      private final UpgradeLevelCreatorFragmentModule upgradeLevelCreatorFragmentModule;

      /**
       * The fragment argument is not kept; only the module is stored.
       */
      private UpgradeLevelCreatorFragmentSubcomponentImpl(UpgradeLevelCreatorFragmentModule upgradeLevelCreatorFragmentModuleParam, UpgradeLevelCreatorFragment fragment) {
        this.upgradeLevelCreatorFragmentModule = upgradeLevelCreatorFragmentModuleParam;

      }

      /**
       * A new interactor is built on every call. Two fragments injected separately never share
       * one, and no caching happens at this level.
       */
      private UpgradeLevelCreatorInteractorImpl getUpgradeLevelCreatorInteractorImpl() {
        return new UpgradeLevelCreatorInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private UpgradeLevelCreatorInteractor getUpgradeLevelCreatorInteractor() {
        // The module method receives the concrete interactor and decides which instance is exposed
        // under the interface.
        return UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory.provideUpgradeLevelCreatorInteractor(upgradeLevelCreatorFragmentModule, getUpgradeLevelCreatorInteractorImpl());
      }

      private UpgradeLevelCreatorPresenterImpl getUpgradeLevelCreatorPresenterImpl() {
        // Members injection runs on the finished instance. Fields set by
        // injectUpgradeLevelCreatorPresenterImpl are therefore still unset while the constructor
        // runs.
        return injectUpgradeLevelCreatorPresenterImpl(UpgradeLevelCreatorPresenterImpl_Factory.newInstance(getUpgradeLevelCreatorInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private UpgradeLevelCreatorPresenter getUpgradeLevelCreatorPresenter() {
        // The module method receives the concrete presenter and returns it typed as the interface.
        return UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorPresenterFactory.provideUpgradeLevelCreatorPresenter(upgradeLevelCreatorFragmentModule, getUpgradeLevelCreatorPresenterImpl());
      }

      @Override
      public void inject(UpgradeLevelCreatorFragment fragment) {
        injectUpgradeLevelCreatorFragment(fragment);
      }

      /**
       * Fills the fields inherited from the base social account presenter after the constructor
       * has run. All seven use cases come from getters on the enclosing
       * MainActivitySubcomponentImpl, not from this fragment subcomponent. A use case added to the
       * base presenter needs a matching line here.
       */
      private UpgradeLevelCreatorPresenterImpl injectUpgradeLevelCreatorPresenterImpl(
          UpgradeLevelCreatorPresenterImpl instance) {
        BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getConnectSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getDisconnectSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getConnectClaimSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getDisconnectClaimSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getGetClaimSocialUseCase());
        BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getGetInstagramAccessTokenUseCase());
        return instance;
      }

      /**
       * The order is fixed: base fragment fields first, then the base social account presenter,
       * then this fragment's own presenter. The fragment therefore ends up holding two separate
       * presenter references.
       */
      private UpgradeLevelCreatorFragment injectUpgradeLevelCreatorFragment(
          UpgradeLevelCreatorFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        // This presenter is built by the activity-level subcomponent and is a different object
        // from the one injected on the next line.
        BaseSocialAccountFragment_MembersInjector.injectBasePresenter(instance, DaggerAppComponent.MainActivitySubcomponentImpl.this.getBaseSocialAccountPresenterOfBaseSocialAccountViewAndBaseSocialAccountInteractor());
        UpgradeLevelCreatorFragment_MembersInjector.injectPresenter(instance, getUpgradeLevelCreatorPresenter());
        return instance;
      }
    }

    private final class UpgradeLevelCreatorFragmentSubcomponentFactory implements UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent.Factory {
      @Override
      public UpgradeLevelCreatorFragmentProvider_ProvideUpgradeLevelCreatorFragment.UpgradeLevelCreatorFragmentSubcomponent create(UpgradeLevelCreatorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new module per fragment, so each injection builds its own interactor and presenter
        // chain.
        return new UpgradeLevelCreatorFragmentSubcomponentImpl(new UpgradeLevelCreatorFragmentModule(), fragment);
      }
    }

    private final class CreatorFragmentSubcomponentImpl implements ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent {
      private final CreatorFragmentModule creatorFragmentModule;

      private CreatorFragmentSubcomponentImpl(CreatorFragmentModule creatorFragmentModuleParam, CreatorFragment fragment) {
        this.creatorFragmentModule = creatorFragmentModuleParam;

      }

      /**
       * Fresh interactor per call, built from the shared preferences and API providers.
       */
      private CreatorInteractorImpl getCreatorInteractorImpl() {
        return new CreatorInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private CreatorInteractor getCreatorInteractor() {
        return CreatorFragmentModule_ProvideCreatorInteractorFactory.provideCreatorInteractor(creatorFragmentModule, getCreatorInteractorImpl());
      }

      /**
       * A new use case is built for each presenter injection, backed by the shared repository
       * provider.
       */
      private ConfirmDelegateRequestUseCase getConfirmDelegateRequestUseCase() {
        return new ConfirmDelegateRequestUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private CreatorPresenterImpl getCreatorPresenterImpl() {
        // Same pattern: the delegate-request use case is injected only after construction, so the
        // constructor must not rely on it.
        return injectCreatorPresenterImpl(CreatorPresenterImpl_Factory.newInstance(getCreatorInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }

      private CreatorPresenter getCreatorPresenter() {
        return CreatorFragmentModule_ProvideCreatorPresenterFactory.provideCreatorPresenter(creatorFragmentModule, getCreatorPresenterImpl());
      }

      @Override
      public void inject(CreatorFragment fragment) {
        injectCreatorFragment(fragment);
      }

      private CreatorPresenterImpl injectCreatorPresenterImpl(CreatorPresenterImpl instance) {
        CreatorPresenterImpl_MembersInjector.injectConfirmDelegateRequestUseCase(instance, getConfirmDelegateRequestUseCase());
        return instance;
      }

      private CreatorFragment injectCreatorFragment(CreatorFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        // The base field is injected first, then the presenter. The presenter chain is built fresh
        // on each inject call.
        CreatorFragment_MembersInjector.injectPresenter(instance, getCreatorPresenter());
        return instance;
      }
    }

    private final class CreatorFragmentSubcomponentFactory implements ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.Factory {
      @Override
      public ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent create(CreatorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new CreatorFragmentModule for every fragment instance.
        return new CreatorFragmentSubcomponentImpl(new CreatorFragmentModule(), fragment);
      }
    }

    private final class ManageCreatorFragmentSubcomponentImpl implements ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent {
      private final ManageCreatorFragmentModule manageCreatorFragmentModule;

      private ManageCreatorFragmentSubcomponentImpl(ManageCreatorFragmentModule manageCreatorFragmentModuleParam, ManageCreatorFragment fragment) {
        this.manageCreatorFragmentModule = manageCreatorFragmentModuleParam;

      }

      /**
       * Fresh interactor per call, the same as the other fragment subcomponents.
       */
      private ManageCreatorInteractorImpl getManageCreatorInteractorImpl() {
        return new ManageCreatorInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private ManageCreatorInteractor getManageCreatorInteractor() {
        return ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory.provideManageCreatorInteractor(manageCreatorFragmentModule, getManageCreatorInteractorImpl());
      }

      private ManageCreatorPresenterImpl getManageCreatorPresenterImpl() {
        // Built with a plain constructor and no members injection. Unlike the other presenters
        // here, it gets only its constructor arguments.
        return new ManageCreatorPresenterImpl(getManageCreatorInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
      }

      private ManageCreatorPresenter getManageCreatorPresenter() {
        return ManageCreatorFragmentModule_ProvideManageCreatorPresenterFactory.provideManageCreatorPresenter(manageCreatorFragmentModule, getManageCreatorPresenterImpl());
      }

      @Override
      public void inject(ManageCreatorFragment fragment) {
        injectManageCreatorFragment(fragment);
      }

      private ManageCreatorFragment injectManageCreatorFragment(ManageCreatorFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
        // Only two fields are set for this fragment; it receives no base social account presenter.
        ManageCreatorFragment_MembersInjector.injectPresenter(instance, getManageCreatorPresenter());
        return instance;
      }
    }

    private final class ManageCreatorFragmentSubcomponentFactory implements ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent.Factory {
      @Override
      public ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent create(ManageCreatorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new ManageCreatorFragmentModule per fragment, so presenters are not shared between
        // fragment instances.
        return new ManageCreatorFragmentSubcomponentImpl(new ManageCreatorFragmentModule(), fragment);
      }
    }

    /**
     * Holds the module used for the agency interactor provide method.
     */
    private final class YourAgencyFragmentSubcomponentImpl implements ManageAgencyFragmentProvider_ProvideManageAgency4Fragment.YourAgencyFragmentSubcomponent {
      private final YourAgencyFragmentModule yourAgencyFragmentModule;

      private YourAgencyFragmentSubcomponentImpl(YourAgencyFragmentModule yourAgencyFragmentModuleParam, YourAgencyFragment fragment) {
        this.yourAgencyFragmentModule = yourAgencyFragmentModuleParam;

      }

      /**
       * Fresh interactor per call, built from the same preferences and API providers as the
       * creator screens.
       */
      private YourAgencyInteractorImpl getYourAgencyInteractorImpl() {
        return new YourAgencyInteractorImpl(DaggerAppComponent.this.providePrefHelperProvider.get(), DaggerAppComponent.this.provideAppApiProvider.get());
      }

      private YourAgencyInteractor getYourAgencyInteractor() {
        return YourAgencyFragmentModule_ProvideYourAgencyInteractorFactory.provideYourAgencyInteractor(yourAgencyFragmentModule, getYourAgencyInteractorImpl());
      }

      /**
       * Builds its own ConfirmDelegateRequestUseCase separately from the creator subcomponent, so
       * the two screens never hold the same instance.
       */
      private ConfirmDelegateRequestUseCase getConfirmDelegateRequestUseCase() {
        return new ConfirmDelegateRequestUseCase(DaggerAppComponent.this.provideCommonRepositoryProvider.get());
      }

      private YourAgencyPresenterImpl getYourAgencyPresenterImpl() {
        // Builds the presenter with the interactor, scheduler and disposable, then injects its
        // fields.
        return injectYourAgencyPresenterImpl(YourAgencyPresenterImpl_Factory.newInstance(getYourAgencyInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }
    }
  }
}
