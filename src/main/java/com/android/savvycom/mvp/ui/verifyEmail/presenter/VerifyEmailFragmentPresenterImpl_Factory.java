/*
 * Creates VerifyEmailFragmentPresenterImpl objects in two stages: the constructor receives the
 * interactor, scheduler provider and CompositeDisposable, and afterwards the
 * SendVerifyPhoneUseCase is written into a field through the presenter's members injector. All
 * four providers are stored at construction and read again on each get. newInstance performs only
 * the constructor stage and leaves the field injection to the caller.
 */
package com.android.savvycom.mvp.ui.verifyEmail.presenter;

import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.ui.verifyEmail.interactor.VerifyEmailInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerifyEmailFragmentPresenterImpl_Factory implements Factory<VerifyEmailFragmentPresenterImpl> {
  private final Provider<VerifyEmailInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public VerifyEmailFragmentPresenterImpl_Factory(
      Provider<VerifyEmailInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  @Override
  public VerifyEmailFragmentPresenterImpl get() {
    // The three constructor dependencies are requested in parameter order before the object
    // exists.
    VerifyEmailFragmentPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // Field injection runs after construction, so the use case is not yet assigned while the
    // presenter's constructor executes and must not be relied on there.
    VerifyEmailFragmentPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
    return instance;
  }

  public static VerifyEmailFragmentPresenterImpl_Factory create(
      Provider<VerifyEmailInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new VerifyEmailFragmentPresenterImpl_Factory(interactorProvider, schedulerProvider, disposableProvider, sendVerifyPhoneUseCaseProvider);
  }

  public static VerifyEmailFragmentPresenterImpl newInstance(VerifyEmailInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new VerifyEmailFragmentPresenterImpl(interactor, schedulerProvider, disposable);
  }
}
