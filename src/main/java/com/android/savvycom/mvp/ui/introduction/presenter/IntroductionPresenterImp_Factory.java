/*
 * Builds IntroductionPresenterImp objects for injection. get pulls one value from each of the six
 * stored providers and passes four of them to the constructor through newInstance. It then sets
 * the two use-case fields through IntroductionPresenterImp_MembersInjector. The factory holds only
 * providers, so each get call asks every provider again, and whether instances are shared depends
 * on how those providers are scoped. create builds the factory the same way as the constructor.
 * newInstance lets a caller that already holds the four constructor values skip the providers.
 */
package com.android.savvycom.mvp.ui.introduction.presenter;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.usecase.GetContentCategoriesUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IntroductionPresenterImp_Factory implements Factory<IntroductionPresenterImp> {
  private final Provider<IntroductionInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetContentCategoriesUseCase> getContentCategoriesUseCaseProvider;

  public IntroductionPresenterImp_Factory(Provider<IntroductionInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetContentCategoriesUseCase> getContentCategoriesUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getContentCategoriesUseCaseProvider = getContentCategoriesUseCaseProvider;
  }

  @Override
  public IntroductionPresenterImp get() {
    // Constructor arguments are resolved first because the object must exist before the field
    // setters below can run.
    IntroductionPresenterImp instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), buildEnvironmentProvider.get());
    // Field injection runs only after construction, so the two use-case fields are not yet
    // injected while the IntroductionPresenterImp constructor runs and must not be used there.
    IntroductionPresenterImp_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    // These setters are the same static methods the members injector uses, so both paths assign
    // the fields identically.
    IntroductionPresenterImp_MembersInjector.injectGetContentCategoriesUseCase(instance, getContentCategoriesUseCaseProvider.get());
    return instance;
  }

  public static IntroductionPresenterImp_Factory create(
      Provider<IntroductionInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetContentCategoriesUseCase> getContentCategoriesUseCaseProvider) {
    return new IntroductionPresenterImp_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, buildEnvironmentProvider, getMyProfileUseCaseProvider, getContentCategoriesUseCaseProvider);
  }

  /**
   * Builds the presenter without touching any provider and without setting the two use-case
   * fields; a caller must inject those separately, as get does.
   */
  public static IntroductionPresenterImp newInstance(IntroductionInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      BuildEnvironment buildEnvironment) {
    return new IntroductionPresenterImp(interactor, schedulerProvider, compositeDisposable, buildEnvironment);
  }
}
