/*
 * Produces a fully wired SocialAccountPresenterImpl in two phases. First, the constructor receives
 * the interactor, the scheduler provider and a CompositeDisposable. Then seven use-case fields are
 * set through the base social-account presenter's injector. All ten dependencies are held as
 * providers and resolved only inside get(), once per call. The same seven setters are used by
 * SocialAccountPresenterImpl_MembersInjector, so both routes fill the use-case fields identically.
 */
package com.android.savvycom.mvp.ui.social_account.presenter;

import com.android.savvycom.mvp.data.usecase.ConnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.ConnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.DisconnectSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetClaimSocialUseCase;
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.social_account.interactor.SocialAccountInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SocialAccountPresenterImpl_Factory implements Factory<SocialAccountPresenterImpl> {
  /**
   * Constructor dependencies: this provider and the next two feed newInstance.
   */
  private final Provider<SocialAccountInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Field dependencies: this provider and the following six are applied after construction, each
   * through a static setter on the base social-account presenter's injector.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider;

  private final Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider;

  private final Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider;

  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  /**
   * Parameter order is fixed, because create passes every provider positionally. Any reordering
   * here has to be mirrored in create's call.
   */
  public SocialAccountPresenterImpl_Factory(
      Provider<SocialAccountInteractor> interactorProvider,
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
  public SocialAccountPresenterImpl get() {
    // Construction must come first because the seven setters below need an instance. The use-case
    // fields stay unset until those lines run, so the constructor cannot use them.
    SocialAccountPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Each setter resolves its provider at this moment. One get() therefore makes ten provider
    // calls: three for construction and seven for fields.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, connectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, disconnectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, connectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, disConnectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, getClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
    // The instance is returned only after all seven fields are assigned, so a caller of get()
    // receives a presenter with every use-case field set.
    return instance;
  }

  /**
   * Static entry point for wiring the factory. It only stores the ten providers and resolves none
   * of them until get() runs.
   */
  public static SocialAccountPresenterImpl_Factory create(
      Provider<SocialAccountInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    return new SocialAccountPresenterImpl_Factory(interactorProvider, schedulerProvider, compositeDisposableProvider, getMyProfileUseCaseProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, connectClaimSocialUseCaseProvider, disConnectClaimSocialUseCaseProvider, getClaimSocialUseCaseProvider, getInstagramAccessTokenUseCaseProvider);
  }

  /**
   * Builds a presenter from already-resolved values and sets no use-case field. A caller using it
   * directly must inject those fields separately, for instance through
   * SocialAccountPresenterImpl_MembersInjector.
   */
  public static SocialAccountPresenterImpl newInstance(SocialAccountInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new SocialAccountPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
