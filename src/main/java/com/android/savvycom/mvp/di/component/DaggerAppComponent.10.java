package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.BlockUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.ReportUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment_MembersInjector;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingPresenter;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingPresenter_Factory;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipDialog_MembersInjector;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipPresenter;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipPresenter_Factory;
import com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership.ListTierVipMembershipPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment_MembersInjector;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory;
import com.android.savvycom.mvp.ui.invoice.InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter_Factory;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragmentMVPView;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment_MembersInjector;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideClaimProfileFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideDialogListTierVipMembership$app_release;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideHomeWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideNotificationFragmentFactory$app_release;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvidePostReportFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideUserReportFragment;
import com.android.savvycom.mvp.ui.notification.NotificationFragment;
import com.android.savvycom.mvp.ui.notification.NotificationFragment_MembersInjector;
import com.android.savvycom.mvp.ui.notification.NotificationPresenter;
import com.android.savvycom.mvp.ui.notification.NotificationPresenter_Factory;
import com.android.savvycom.mvp.ui.notification.NotificationPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.report.PostReportFragment;
import com.android.savvycom.mvp.ui.report.UserReportFragment;
import com.android.savvycom.mvp.ui.report.base.BaseReportFragment_MembersInjector;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter_Factory;
import com.android.savvycom.mvp.ui.report.base.ReportPresenter_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. Use cases and presenters are built fresh on every
 * injection, so no two fragments share one unless a provider below returns the same object.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  /**
   * Read with get() on every fragment injection, so each injected fragment receives whatever this
   * provider returns at that moment.
   */
  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Non-static inner class, so every nested subcomponent can reach the outer providers and
   * appModule without copying them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    private final class NotificationFragmentSubcomponentImpl implements MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent {
      /**
       * The fragment argument is dropped because none of this subcomponent's bindings depend on
       * the fragment instance.
       */
      private NotificationFragmentSubcomponentImpl(NotificationFragment notificationFragment) {
      }

      @Override
      public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
      }

      private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
        NotificationPresenter_MembersInjector.injectNotificationUseCase(instance, getNotificationUseCase());
        return instance;
      }

      /**
       * The base-class field is set before the presenter. Calling inject again builds a new
       * presenter and replaces the previous one.
       */
      private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        NotificationFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
        return instance;
      }

      private NotificationPresenter getNotificationPresenter() {
        // A new presenter per call: state held in a presenter does not survive re-injection.
        return injectNotificationPresenter(NotificationPresenter_Factory.newInstance());
      }
    }

    private final class HomeWebViewFragmentSubcomponentImpl implements MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent {
      /**
       * The fragment given to the factory, kept so it can be bound later as the presenter.
       */
      private final HomeWebViewFragment arg0;

      private HomeWebViewFragmentSubcomponentImpl(HomeWebViewFragment arg0) {
        this.arg0 = arg0;
      }

      @Override
      public void inject(HomeWebViewFragment fragment) {
        injectHomeWebViewFragment(fragment);
      }

      /**
       * The presenter comes from arg0, not from the argument. If inject receives a different
       * instance than create did, that instance points at the fragment bound at creation.
       */
      private HomeWebViewFragment injectHomeWebViewFragment(HomeWebViewFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // The fragment bound at creation serves as its own presenter.
        HomeWebViewFragment_MembersInjector.injectPresenter(instance, arg0);
        return instance;
      }
    }

    private final class BlockedUserOnSettingFragmentSubcomponentImpl implements MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent {
      /**
       * The fragment is only checked for null by the factory. Nothing here keeps it.
       */
      private BlockedUserOnSettingFragmentSubcomponentImpl(
          BlockedUserOnSettingFragment blockedUserOnSettingFragment) {
      }

      @Override
      public void inject(BlockedUserOnSettingFragment fragment) {
        injectBlockedUserOnSettingFragment(fragment);
      }

      private BlockedUserOnSettingPresenter injectBlockedUserOnSettingPresenter(
          BlockedUserOnSettingPresenter instance) {
        BlockedUserOnSettingPresenter_MembersInjector.injectBlockUseCase(instance, getBlockUseCase());
        return instance;
      }

      /**
       * The build environment is set first, then a freshly built presenter. The presenter's use
       * case is also built new for this call.
       */
      private BlockedUserOnSettingFragment injectBlockedUserOnSettingFragment(
          BlockedUserOnSettingFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BlockedUserOnSettingFragment_MembersInjector.injectPresenter(instance, getBlockedUserOnSettingPresenter());
        return instance;
      }

      private BlockUseCase getBlockUseCase() {
        // A new use case per call, so each presenter gets its own instance over the shared
        // repository provider.
        return new BlockUseCase(provideCommonRepositoryProvider.get());
      }

      private BlockedUserOnSettingPresenter getBlockedUserOnSettingPresenter() {
        return injectBlockedUserOnSettingPresenter(BlockedUserOnSettingPresenter_Factory.newInstance());
      }
    }

    /**
     * Post and user report fragments are wired identically. Each subcomponent builds its own
     * ReportPresenter and ReportUseCase, so the two fragment types never share a presenter.
     */
    private final class PostReportFragmentSubcomponentImpl implements MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent {
      private PostReportFragmentSubcomponentImpl(PostReportFragment postReportFragment) {
      }

      @Override
      public void inject(PostReportFragment fragment) {
        injectPostReportFragment(fragment);
      }

      private ReportUseCase getReportUseCase() {
        return new ReportUseCase(provideCommonRepositoryProvider.get());
      }

      private ReportPresenter injectReportPresenter(ReportPresenter instance) {
        ReportPresenter_MembersInjector.injectReportUseCase(instance, getReportUseCase());
        return instance;
      }

      /**
       * Both report fragments receive the presenter through the common base-report injector, so
       * they share one presenter field.
       */
      private PostReportFragment injectPostReportFragment(PostReportFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BaseReportFragment_MembersInjector.injectPresenter(instance, getReportPresenter());
        return instance;
      }

      private ReportPresenter getReportPresenter() {
        return injectReportPresenter(ReportPresenter_Factory.newInstance());
      }
    }

    private final class UserReportFragmentSubcomponentImpl implements MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent {
      private UserReportFragmentSubcomponentImpl(UserReportFragment userReportFragment) {
      }

      @Override
      public void inject(UserReportFragment fragment) {
        injectUserReportFragment(fragment);
      }

      private ReportUseCase getReportUseCase() {
        return new ReportUseCase(provideCommonRepositoryProvider.get());
      }

      private ReportPresenter injectReportPresenter(ReportPresenter instance) {
        ReportPresenter_MembersInjector.injectReportUseCase(instance, getReportUseCase());
        return instance;
      }

      private UserReportFragment injectUserReportFragment(UserReportFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BaseReportFragment_MembersInjector.injectPresenter(instance, getReportPresenter());
        return instance;
      }

      private ReportPresenter getReportPresenter() {
        return injectReportPresenter(ReportPresenter_Factory.newInstance());
      }
    }

    private final class ClaimProfileFragmentSubcomponentImpl implements MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent {
      private ClaimProfileFragmentSubcomponentImpl(ClaimProfileFragment claimProfileFragment) {
      }

      @Override
      public void inject(ClaimProfileFragment fragment) {
        injectClaimProfileFragment(fragment);
      }

      /**
       * All four use cases are set on every injection, each as a new instance. A presenter built
       * by this method never keeps a use case from an earlier one.
       */
      private BaseEditProfileRequestPresenterImpl injectBaseEditProfileRequestPresenterImpl(
          BaseEditProfileRequestPresenterImpl instance) {
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getGetMyProfileUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, getSendVerifyOtpEmailUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getGetProfileByUserNameUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, getSendVerifyPhoneUseCase());
        return instance;
      }

      /**
       * The presenter goes in through the base edit-profile injector, so any fragment using that
       * base expects the same four use cases to be set.
       */
      private ClaimProfileFragment injectClaimProfileFragment(ClaimProfileFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        BaseEditProfileRequestFragment_MembersInjector.injectPresenter(instance, getBaseEditProfileRequestPresenterImpl());
        return instance;
      }

      /**
       * Needs both the repository and preferences. The verify-phone use case below takes the
       * repository alone.
       */
      private SendVerifyOtpEmailUseCase getSendVerifyOtpEmailUseCase() {
        return new SendVerifyOtpEmailUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private GetProfileByUserNameUseCase getGetProfileByUserNameUseCase() {
        return new GetProfileByUserNameUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase() {
        return new SendVerifyPhoneUseCase(provideCommonRepositoryProvider.get());
      }

      private BaseEditProfileRequestPresenterImpl getBaseEditProfileRequestPresenterImpl() {
        return injectBaseEditProfileRequestPresenterImpl(BaseEditProfileRequestPresenterImpl_Factory.newInstance());
      }
    }

    private final class ListTierVipMembershipDialogSubcomponentImpl implements MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent {
      private ListTierVipMembershipDialogSubcomponentImpl(
          ListTierVipMembershipDialog listTierVipMembershipDialog) {
      }

      @Override
      public void inject(ListTierVipMembershipDialog dialog) {
        injectListTierVipMembershipDialog(dialog);
      }

      private ListTierVipMembershipPresenter injectListTierVipMembershipPresenter(
          ListTierVipMembershipPresenter instance) {
        ListTierVipMembershipPresenter_MembersInjector.injectTierUseCase(instance, getTierUseCase());
        return instance;
      }

      /**
       * Only the presenter is set on the dialog. Unlike the fragments here, no build environment
       * is injected.
       */
      private ListTierVipMembershipDialog injectListTierVipMembershipDialog(
          ListTierVipMembershipDialog instance) {
        ListTierVipMembershipDialog_MembersInjector.injectPresenter(instance, getListTierVipMembershipPresenter());
        return instance;
      }

      private ListTierVipMembershipPresenter getListTierVipMembershipPresenter() {
        return injectListTierVipMembershipPresenter(ListTierVipMembershipPresenter_Factory.newInstance());
      }
    }

    private final class InvoiceFragmentSubcomponentImpl implements InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent {
      /**
       * The module is kept per subcomponent because the presenter provider method is called on
       * this instance.
       */
      private final InvoiceFragmentModule invoiceFragmentModule;

      /**
       * The fragment argument is checked for null by the factory and then discarded. Only the
       * module is stored.
       */
      private InvoiceFragmentSubcomponentImpl(InvoiceFragmentModule invoiceFragmentModule,
          InvoiceFragment invoiceFragment) {
        this.invoiceFragmentModule = invoiceFragmentModule;
      }

      @Override
      public void inject(InvoiceFragment fragment) {
        injectInvoiceFragment(fragment);
      }

      private InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> injectInvoiceFragmentPresenter(
          InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> instance) {
        InvoiceFragmentPresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getGetLinkUploadMusicUseCase());
        return instance;
      }

      private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        InvoiceFragment_MembersInjector.injectPresenter(instance, getInvoiceFragmentMVPPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor());
        return instance;
      }

      /**
       * The module method receives the concrete presenter and returns it typed as the MVP
       * presenter interface, which is what the fragment's field expects.
       */
      private InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> getInvoiceFragmentMVPPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor(
          ) {
        return InvoiceFragmentModule_ProvideInvoiceFragmentPresenter$app_releaseFactory.provideInvoiceFragmentPresenter$app_release(invoiceFragmentModule, getInvoiceFragmentPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor());
      }

      private InvoiceFragmentPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> getInvoiceFragmentPresenterOfInvoiceFragmentMVPViewAndInvoiceFragmentMVPInteractor(
          ) {
        // Constructor order is interactor, scheduler provider, disposables. The scheduler provider
        // and the composite disposable come straight from appModule on each call, not through the
        // cached provideSchedulerProvider field.
        return injectInvoiceFragmentPresenter(InvoiceFragmentPresenter_Factory.newInstance(getInvoiceFragmentMVPInteractor(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule)));
      }
    }

    /**
     * Every factory rejects a null fragment with the Dagger precondition, which throws
     * NullPointerException before any subcomponent is built.
     */
    private final class HomeWebViewFragmentSubcomponentFactory implements MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideHomeWebViewFragment.HomeWebViewFragmentSubcomponent create(HomeWebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The fragment is passed on and stored, because this subcomponent later injects it as the
        // presenter.
        return new HomeWebViewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PostReportFragmentSubcomponentFactory implements MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvidePostReportFragment.PostReportFragmentSubcomponent create(PostReportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PostReportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserReportFragmentSubcomponentFactory implements MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideUserReportFragment.UserReportFragmentSubcomponent create(UserReportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserReportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ListTierVipMembershipDialogSubcomponentFactory implements MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent.Factory {
      @Override
      public MainProvider_ProvideDialogListTierVipMembership$app_release.ListTierVipMembershipDialogSubcomponent create(
          ListTierVipMembershipDialog listTierVipMembershipDialog) {
        Preconditions.checkNotNull(listTierVipMembershipDialog);
        return new ListTierVipMembershipDialogSubcomponentImpl(listTierVipMembershipDialog);
      }
    }

    private final class BlockedUserOnSettingFragmentSubcomponentFactory implements MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideBlockedUserOnSettingFragment.BlockedUserOnSettingFragmentSubcomponent create(
          BlockedUserOnSettingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BlockedUserOnSettingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InvoiceFragmentSubcomponentFactory implements InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent.Factory {
      @Override
      public InvoiceFragmentProvider_ProvideInvoiceFragmentFactory$app_release.InvoiceFragmentSubcomponent create(InvoiceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new module per create call, so each invoice subcomponent has its own module instance.
        return new InvoiceFragmentSubcomponentImpl(new InvoiceFragmentModule(), fragment);
      }
    }

    private final class NotificationFragmentSubcomponentFactory implements MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent create(NotificationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
