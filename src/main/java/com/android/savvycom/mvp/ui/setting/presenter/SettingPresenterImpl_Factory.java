/*
 * Builds SettingPresenterImpl in two steps. Constructor injection supplies the interactor,
 * scheduler provider and composite disposable, then field injection sets the profile use case
 * through SettingPresenterImpl_MembersInjector. get performs both steps on each call and draws one
 * value from each of the four providers. newInstance does only the first step, so an object built
 * through it alone has no use case until injectGetMyProfileUseCase is called.
 */
package com.android.savvycom.mvp.ui.setting.presenter;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingPresenterImpl_Factory implements Factory<SettingPresenterImpl> {
  private final Provider<SettingInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Each get draws a CompositeDisposable from this provider. Whether presenters share one depends
   * on how that type is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  public SettingPresenterImpl_Factory(Provider<SettingInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // The use case is assigned after construction, so the constructor body cannot see it. It is
    // only available to methods called afterwards.
    SettingPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    SettingPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    return instance;
  }

  public static SettingPresenterImpl_Factory create(Provider<SettingInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider) {
    return new SettingPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, getMyProfileUseCaseProvider);
  }

  /**
   * Only the three constructor arguments are taken here; the use case field is left for the
   * members injector.
   */
  public static SettingPresenterImpl newInstance(SettingInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SettingPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
