package com.android.savvycom.mvp.ui.basesocialaccount.presenter;

import com.android.savvycom.mvp.data.usecase.ConnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseSocialAccountPresenterImpl_Factory<V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> implements Factory<BaseSocialAccountPresenterImpl<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the disposable container given to the presenter at construction; whether two
   * presenters share one container depends on how this provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider;

  private final Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider;

  private final Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider;

  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get runs, so building the factory
   * creates no dependency.
   */
  public BaseSocialAccountPresenterImpl_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.connectSocialUseCaseProvider = connectSocialUseCaseProvider;
    this.disconnectSocialUseCaseProvider = disconnectSocialUseCaseProvider;
    this.connectClaimSocialUseCaseProvider = connectClaimSocialUseCaseProvider;
    this.disConnectClaimSocialUseCaseProvider = disConnectClaimSocialUseCaseProvider;
    this.getClaimSocialUseCaseProvider = getClaimSocialUseCaseProvider;
    this.getInstagramAccessTokenUseCaseProvider = getInstagramAccessTokenUseCaseProvider;
  }

  @Override
  public BaseSocialAccountPresenterImpl<V, I> get() {
    // The constructor stage has to come first because the use-case fields below can only be
    // written on an instance that already exists.
    BaseSocialAccountPresenterImpl<V, I> instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // The use-case fields are written after the constructor returns, so any code inside the
    // presenter's constructor still sees them at their default value of null.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, connectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, disconnectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, connectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, disConnectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, getClaimSocialUseCaseProvider.get());
    // After this line all seven use-case fields are set, so the returned presenter is complete;
    // dropping one of these calls would leave that field null without any error here.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
    return instance;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> BaseSocialAccountPresenterImpl_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    return new BaseSocialAccountPresenterImpl_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider, getMyProfileUseCaseProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, connectClaimSocialUseCaseProvider, disConnectClaimSocialUseCaseProvider, getClaimSocialUseCaseProvider, getInstagramAccessTokenUseCaseProvider);
  }

  /**
   * Runs only the constructor stage; the seven use-case fields stay unset unless the caller
   * injects them afterwards, as get does.
   */
  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> BaseSocialAccountPresenterImpl<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new BaseSocialAccountPresenterImpl<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
