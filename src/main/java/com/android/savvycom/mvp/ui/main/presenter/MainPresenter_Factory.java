package com.android.savvycom.mvp.ui.main.presenter;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.usecase.CheckWhiteListUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.NotificationUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.view.MainMVPView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Generic over the view and interactor types, so one factory class serves any pair within the
 * MainMVPView and MainMVPInteractor bounds.
 */
public final class MainPresenter_Factory<V extends MainMVPView, I extends MainMVPInteractor>
    implements Factory<MainPresenter<V, I>> {
  /**
   * Only this provider depends on a type parameter; the other eight supply fixed types.
   */
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<CheckWhiteListUseCase> checkWhiteListUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<TierUseCase> tierUseCaseProvider;

  /**
   * The first four parameters feed the constructor and the last five feed field injection; create
   * passes them in this same order.
   */
  public MainPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CheckWhiteListUseCase> checkWhiteListUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.checkWhiteListUseCaseProvider = checkWhiteListUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  @Override
  public MainPresenter<V, I> get() {
    // Constructor arguments are fetched in this order: interactor, schedulers, disposable
    // container, build environment.
    MainPresenter<V, I> instance = new MainPresenter<>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), buildEnvironmentProvider.get());
    // Field injection comes after construction, so these five fields have not yet received their
    // provider values while the MainPresenter constructor runs.
    MainPresenter_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    MainPresenter_MembersInjector.injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    MainPresenter_MembersInjector.injectCheckWhiteListUseCase(instance, checkWhiteListUseCaseProvider.get());
    MainPresenter_MembersInjector.injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    MainPresenter_MembersInjector.injectTierUseCase(instance, tierUseCaseProvider.get());
    // The presenter is returned only after all five fields have been assigned.
    return instance;
  }

  /**
   * Only stores the nine providers; no dependency is resolved until get is called on the returned
   * factory.
   */
  public static <V extends MainMVPView, I extends MainMVPInteractor> MainPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CheckWhiteListUseCase> checkWhiteListUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    return new MainPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, buildEnvironmentProvider, getMyProfileUseCaseProvider, notificationUseCaseProvider, checkWhiteListUseCaseProvider, getUserProfileUseCaseProvider, tierUseCaseProvider);
  }

  /**
   * Builds a presenter from constructor values only and does not assign the five use-case fields;
   * a caller using this must set them separately, for example with MainPresenter_MembersInjector.
   */
  public static <V extends MainMVPView, I extends MainMVPInteractor> MainPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable disposable, BuildEnvironment buildEnvironment) {
    return new MainPresenter<>(interactor, schedulerProvider, disposable, buildEnvironment);
  }
}
