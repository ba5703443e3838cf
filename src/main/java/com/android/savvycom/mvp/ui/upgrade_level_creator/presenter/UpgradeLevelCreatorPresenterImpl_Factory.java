/*
 * Creates an UpgradeLevelCreatorPresenterImpl in two stages. First the constructor gets the
 * interactor, the scheduler provider and the composite disposable. Then seven social-account use
 * cases are set through the static setters of BaseSocialAccountPresenterImpl_MembersInjector.
 * get() runs both stages on every call and returns a fully populated presenter. newInstance runs
 * only the first stage, so a presenter built with it has no use case fields set until an injector
 * such as UpgradeLevelCreatorPresenterImpl_MembersInjector fills them.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator.presenter;

import com.android.savvycom.mvp.data.usecase.ConnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpgradeLevelCreatorPresenterImpl_Factory implements Factory<UpgradeLevelCreatorPresenterImpl> {
  /**
   * The first constructor argument; this and the next two providers feed construction, and the
   * rest feed field injection.
   */
  private final Provider<UpgradeLevelCreatorInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Resolved once per get(), so whether presenters share a CompositeDisposable depends entirely on
   * how this provider is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * From here on, the providers are not used by the constructor; their values are written into
   * base presenter fields after construction.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider;

  private final Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider;

  private final Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider;

  /**
   * The last of the seven field dependencies, written after the claim-related use cases.
   */
  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  public UpgradeLevelCreatorPresenterImpl_Factory(
      Provider<UpgradeLevelCreatorInteractor> interactorProvider,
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
  public UpgradeLevelCreatorPresenterImpl get() {
    // Construction must come first because the field setters need an instance; it also means the
    // constructor body runs before any use case field is set, so it cannot read them.
    UpgradeLevelCreatorPresenterImpl instance = new UpgradeLevelCreatorPresenterImpl(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Each setter writes one base presenter field, and each provider is resolved exactly once per
    // get(); the order matches the member injector so both paths fill the fields the same way.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, connectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, disconnectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, connectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, disConnectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, getClaimSocialUseCaseProvider.get());
    // After this line all seven fields are set, which is the state callers of get() receive.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
    return instance;
  }

  public static UpgradeLevelCreatorPresenterImpl_Factory create(
      Provider<UpgradeLevelCreatorInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    // Only stores the ten providers; nothing is resolved until get() is called.
    return new UpgradeLevelCreatorPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, getMyProfileUseCaseProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, connectClaimSocialUseCaseProvider, disConnectClaimSocialUseCaseProvider, getClaimSocialUseCaseProvider, getInstagramAccessTokenUseCaseProvider);
  }

  /**
   * Builds the presenter without its use case fields; they stay unset until member injection runs.
   */
  public static UpgradeLevelCreatorPresenterImpl newInstance(UpgradeLevelCreatorInteractor interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new UpgradeLevelCreatorPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
