package com.android.savvycom.mvp.di.component;
import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.GetAutoSongUserWithAccessToken;
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.LoginAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.PackageAutoSongUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.data.usecase.SignUpAutoSongUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.introduce.IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.payment.PaymentAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongPresenter;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongPresenter_Factory;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongPresenter_MembersInjector;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment;
import com.android.savvycom.mvp.ui.claimprofile.ClaimProfileFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutMyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_AboutUploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_IntroduceAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PackageAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_PaymentAutoSongFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideBecomeCreatorFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_ProvideClaimProfileFragment;
import com.android.savvycom.mvp.ui.main.MainProvider_SignUpAutoSongFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. The three providers below are shared by every nested activity and
 * fragment subcomponent, which read them straight from this enclosing instance rather than holding
 * copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

  private Provider<MvpPreferences> providePrefHelperProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  /**
   * Inner (non-static) class, so each activity subcomponent is tied to one DaggerAppComponent and
   * reaches its providers through the outer instance. Fragment subcomponents nest one level deeper
   * and can reach both levels.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    private final class ClaimProfileFragmentSubcomponentFactory implements MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideClaimProfileFragment.ClaimProfileFragmentSubcomponent create(ClaimProfileFragment instance) {
        // A null fragment is rejected here with a NullPointerException before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new ClaimProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class BecomeCreatorFragmentSubcomponentFactory implements MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent.Factory {
      @Override
      public MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent create(BecomeCreatorFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BecomeCreatorFragmentSubcomponentImpl(instance);
      }
    }

    private final class BecomeCreatorFragmentSubcomponentImpl implements MainProvider_ProvideBecomeCreatorFragment.BecomeCreatorFragmentSubcomponent {
      /**
       * The fragment passed at creation is not kept. Only the instance given to inject() is filled
       * in.
       */
      private BecomeCreatorFragmentSubcomponentImpl(BecomeCreatorFragment fragment) {

      }

      private SendVerifyOtpEmailUseCase getSendVerifyOtpEmailUseCase() {
        // A new use case is built on every call. Each injection therefore gets its own use cases,
        // even though they share whatever the repository and preference providers return.
        return new SendVerifyOtpEmailUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private GetProfileByUserNameUseCase getGetProfileByUserNameUseCase() {
        return new GetProfileByUserNameUseCase(provideCommonRepositoryProvider.get(), providePrefHelperProvider.get());
      }

      private SendVerifyPhoneUseCase getSendVerifyPhoneUseCase() {
        return new SendVerifyPhoneUseCase(provideCommonRepositoryProvider.get());
      }

      private BaseEditProfileRequestPresenterImpl getBaseEditProfileRequestPresenterImpl() {
        // The presenter is created with no arguments and only then gets its use cases set. Its
        // use-case fields are therefore still null while its constructor runs, so the constructor
        // must not touch them.
        return injectBaseEditProfileRequestPresenterImpl(BaseEditProfileRequestPresenterImpl_Factory.newInstance());
      }

      @Override
      public void inject(BecomeCreatorFragment fragment) {
        injectBecomeCreatorFragment(fragment);
      }

      /**
       * Sets all four use cases on an already constructed presenter and returns the same instance,
       * so the caller can chain from the factory call.
       */
      private BaseEditProfileRequestPresenterImpl injectBaseEditProfileRequestPresenterImpl(BaseEditProfileRequestPresenterImpl instance) {
        // The profile use case is taken from the activity-level subcomponent, not built here. Any
        // change to how that method supplies it affects every fragment presenter that calls it.
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, getSendVerifyOtpEmailUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getGetProfileByUserNameUseCase());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, getSendVerifyPhoneUseCase());
        return instance;
      }

      private BecomeCreatorFragment injectBecomeCreatorFragment(BecomeCreatorFragment instance) {
        // Base-class members are set before the subclass presenter, following the class hierarchy.
        // BaseFragment's build environment is in place by the time the presenter field is
        // assigned.
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // A new presenter is built on each inject call. Injecting the same fragment twice replaces
        // its presenter with a fresh one holding fresh use cases.
        BaseEditProfileRequestFragment_MembersInjector.injectPresenter(instance, getBaseEditProfileRequestPresenterImpl());
        return instance;
      }
    }

    private final class UploadMusicWebViewFragmentSubcomponentFactory implements MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent.Factory {
      @Override
      public MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent create(UploadMusicWebViewFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UploadMusicWebViewFragmentSubcomponentImpl(instance);
      }
    }

    private final class UploadMusicWebViewFragmentSubcomponentImpl implements MainProvider_AboutUploadMusicWebViewFragment.UploadMusicWebViewFragmentSubcomponent {
      /**
       * This subcomponent needs no use cases. The fragment only receives the build environment.
       */
      private UploadMusicWebViewFragmentSubcomponentImpl(UploadMusicWebViewFragment fragment) {

      }


      @Override
      public void inject(UploadMusicWebViewFragment fragment) {
        injectUploadMusicWebViewFragment(fragment);
      }

      /**
       * The only member set is BaseFragment's build environment. This fragment gets no presenter
       * from this subcomponent.
       */
      private UploadMusicWebViewFragment injectUploadMusicWebViewFragment(UploadMusicWebViewFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        return instance;
      }
    }

    private final class MyPackageAutoSongFragmentSubcomponentFactory implements MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent create(MyPackageAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MyPackageAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class MyPackageAutoSongFragmentSubcomponentImpl implements MainProvider_AboutMyPackageAutoSongFragment.MyPackageAutoSongFragmentSubcomponent {
      private MyPackageAutoSongFragmentSubcomponentImpl(MyPackageAutoSongFragment fragment) {

      }

      /**
       * Built fresh per call around the shared repository, so the presenter of each injected
       * fragment holds its own instance.
       */
      private CheckLoginAutoSongUseCase getCheckLoginAutoSongUseCase() {
        return new CheckLoginAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

      private MyPackageAutoSongPresenter getMyPackageAutoSongPresenter() {
        return injectMyPackageAutoSongPresenter(MyPackageAutoSongPresenter_Factory.newInstance());
      }

      @Override
      public void inject(MyPackageAutoSongFragment fragment) {
        injectMyPackageAutoSongFragment(fragment);
      }

      /**
       * The presenter's only injected member is the login-check use case. It stays null until this
       * returns.
       */
      private MyPackageAutoSongPresenter injectMyPackageAutoSongPresenter(MyPackageAutoSongPresenter instance) {
        MyPackageAutoSongPresenter_MembersInjector.injectCheckLoginAutoSongUseCase(instance, getCheckLoginAutoSongUseCase());
        return instance;
      }

      /**
       * The build environment is set first, then a presenter that is already fully populated.
       */
      private MyPackageAutoSongFragment injectMyPackageAutoSongFragment(MyPackageAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        MyPackageAutoSongFragment_MembersInjector.injectPresenter(instance, getMyPackageAutoSongPresenter());
        return instance;
      }
    }

    private final class AboutAutoSongFragmentSubcomponentFactory implements MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent create(AboutAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutAutoSongFragmentSubcomponentImpl implements MainProvider_AboutAutoSongFragment.AboutAutoSongFragmentSubcomponent {
      private AboutAutoSongFragmentSubcomponentImpl(AboutAutoSongFragment fragment) {

      }


      @Override
      public void inject(AboutAutoSongFragment fragment) {
        injectAboutAutoSongFragment(fragment);
      }

      private AboutAutoSongFragment injectAboutAutoSongFragment(AboutAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // Created with a plain constructor, with no members injected into the presenter. Each
        // injection still gets a new instance.
        AboutAutoSongFragment_MembersInjector.injectPresenter(instance, new AboutAutoSongPresenter());
        return instance;
      }
    }

    private final class PaymentAutoSongFragmentSubcomponentFactory implements MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent create(PaymentAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PaymentAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class PaymentAutoSongFragmentSubcomponentImpl implements MainProvider_PaymentAutoSongFragment.PaymentAutoSongFragmentSubcomponent {
      private PaymentAutoSongFragmentSubcomponentImpl(PaymentAutoSongFragment fragment) {

      }


      @Override
      public void inject(PaymentAutoSongFragment fragment) {
        injectPaymentAutoSongFragment(fragment);
      }

      private PaymentAutoSongFragment injectPaymentAutoSongFragment(PaymentAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        // Same pattern as the about screen: a bare presenter built directly, one per injection,
        // with nothing injected into it.
        PaymentAutoSongFragment_MembersInjector.injectPresenter(instance, new PaymentAutoSongPresenter());
        return instance;
      }
    }

    private final class PlanAutoSongFragmentSubcomponentFactory implements MainProvider_PackageAutoSongFragment.PlanAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_PackageAutoSongFragment.PlanAutoSongFragmentSubcomponent create(PlanAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PlanAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class PlanAutoSongFragmentSubcomponentImpl implements MainProvider_PackageAutoSongFragment.PlanAutoSongFragmentSubcomponent {
      private PlanAutoSongFragmentSubcomponentImpl(PlanAutoSongFragment fragment) {

      }

      /**
       * New use case per call, wrapping whatever the repository provider returns at that moment.
       */
      private PackageAutoSongUseCase getPackageAutoSongUseCase() {
        return new PackageAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

      private PlanAutoSongPresenter getPlanAutoSongPresenter() {
        return injectPlanAutoSongPresenter(PlanAutoSongPresenter_Factory.newInstance());
      }

      @Override
      public void inject(PlanAutoSongFragment fragment) {
        injectPlanAutoSongFragment(fragment);
      }

      /**
       * Only the package use case is set. Nothing else on this presenter is populated by this
       * subcomponent.
       */
      private PlanAutoSongPresenter injectPlanAutoSongPresenter(PlanAutoSongPresenter instance) {
        PlanAutoSongPresenter_MembersInjector.injectPackageAutoSongUseCase(instance, getPackageAutoSongUseCase());
        return instance;
      }

      private PlanAutoSongFragment injectPlanAutoSongFragment(PlanAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        PlanAutoSongFragment_MembersInjector.injectPresenter(instance, getPlanAutoSongPresenter());
        return instance;
      }
    }

    private final class IntroduceAutoSongFragmentSubcomponentFactory implements MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent create(IntroduceAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new IntroduceAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class IntroduceAutoSongFragmentSubcomponentImpl implements MainProvider_IntroduceAutoSongFragment.IntroduceAutoSongFragmentSubcomponent {
      private IntroduceAutoSongFragmentSubcomponentImpl(IntroduceAutoSongFragment fragment) {

      }


      @Override
      public void inject(IntroduceAutoSongFragment fragment) {
        injectIntroduceAutoSongFragment(fragment);
      }

      /**
       * Only the build environment is injected. This fragment receives no presenter here.
       */
      private IntroduceAutoSongFragment injectIntroduceAutoSongFragment(IntroduceAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        return instance;
      }
    }

    private final class LoginAutoSongFragmentSubcomponentFactory implements MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent.Factory {
      @Override
      public MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent create(LoginAutoSongFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginAutoSongFragmentSubcomponentImpl(instance);
      }
    }

    private final class LoginAutoSongFragmentSubcomponentImpl implements MainProvider_LoginAutoSongFragment.LoginAutoSongFragmentSubcomponent {
      private LoginAutoSongFragmentSubcomponentImpl(LoginAutoSongFragment fragment) {

      }

      private LoginAutoSongUseCase getLoginAutoSongUseCase() {
        return new LoginAutoSongUseCase(provideCommonRepositoryProvider.get());
      }

      private GetLinkUploadMusicUseCase getGetLinkUploadMusicUseCase() {
        return new GetLinkUploadMusicUseCase(provideCommonRepositoryProvider.get());
      }

      /**
       * The presenter is constructed first and then has its three use cases set in the injector
       * below.
       */
      private LoginAutoSongPresenter getLoginAutoSongPresenter() {
        return injectLoginAutoSongPresenter(LoginAutoSongPresenter_Factory.newInstance());
      }

      @Override
      public void inject(LoginAutoSongFragment fragment) {
        injectLoginAutoSongFragment(fragment);
      }

      /**
       * Two use cases are built here per call, and the profile use case comes from the
       * activity-level subcomponent. The three setters are independent, so their order carries no
       * dependency.
       */
      private LoginAutoSongPresenter injectLoginAutoSongPresenter(LoginAutoSongPresenter instance) {
        LoginAutoSongPresenter_MembersInjector.injectLoginAutoSongUseCase(instance, getLoginAutoSongUseCase());
        LoginAutoSongPresenter_MembersInjector.injectGetLinkUploadMusicUseCase(instance, getGetLinkUploadMusicUseCase());
        LoginAutoSongPresenter_MembersInjector.injectGetMyProfileUseCase(instance, MainActivitySubcomponentImpl.this.getGetMyProfileUseCase());
        return instance;
      }

      /**
       * The presenter passed in has all three use cases set before the fragment stores it.
       */
      private LoginAutoSongFragment injectLoginAutoSongFragment(LoginAutoSongFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, provideBuildEnvironmentProvider.get());
        LoginAutoSongFragment_MembersInjector.injectPresenter(instance, getLoginAutoSongPresenter());
        return instance;
      }
    }

    /**
     * Both use cases below wrap the shared repository, and each call returns a new instance.
     */
    private final class SignUpAutoSongFragmentSubcomponentImpl implements MainProvider_SignUpAutoSongFragment.SignUpAutoSongFragmentSubcomponent {
      private SignUpAutoSongFragmentSubcomponentImpl(SignUpAutoSongFragment fragment) {

      }

      /**
       * A new instance per call, taking only the repository.
       */
      private GetAutoSongUserWithAccessToken getGetAutoSongUserWithAccessToken() {
        return new GetAutoSongUserWithAccessToken(provideCommonRepositoryProvider.get());
      }

      private SignUpAutoSongUseCase getSignUpAutoSongUseCase() {
        return new SignUpAutoSongUseCase(provideCommonRepositoryProvider.get());
      }
    }
  }
}
