/*
 * Fills the seven social-account use case fields of an existing UpgradeLevelCreatorPresenterImpl,
 * writing each one through the static setters of BaseSocialAccountPresenterImpl_MembersInjector.
 * It does the same work as the second stage of UpgradeLevelCreatorPresenterImpl_Factory.get(), for
 * presenters built another way, such as through that factory's newInstance. It takes no
 * constructor dependencies, so the interactor, scheduler and disposable must already be in the
 * instance before injectMembers is called.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeLevelCreatorPresenterImpl_MembersInjector implements MembersInjector<UpgradeLevelCreatorPresenterImpl> {
  /**
   * One provider per base presenter field; the seven are kept in the same order as the setter
   * calls in injectMembers.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider;

  /**
   * Feeds the setter injectDisConnectClaimSocialUseCase; the provider and setter names must stay
   * paired when either changes.
   */
  private final Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider;

  private final Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider;

  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  public UpgradeLevelCreatorPresenterImpl_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.connectSocialUseCaseProvider = connectSocialUseCaseProvider;
    this.disconnectSocialUseCaseProvider = disconnectSocialUseCaseProvider;
    this.connectClaimSocialUseCaseProvider = connectClaimSocialUseCaseProvider;
    this.disConnectClaimSocialUseCaseProvider = disConnectClaimSocialUseCaseProvider;
    this.getClaimSocialUseCaseProvider = getClaimSocialUseCaseProvider;
    this.getInstagramAccessTokenUseCaseProvider = getInstagramAccessTokenUseCaseProvider;
  }

  /**
   * Returns the injector through its interface type and only stores the providers; no values are
   * resolved until injectMembers runs.
   */
  public static MembersInjector<UpgradeLevelCreatorPresenterImpl> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    return new UpgradeLevelCreatorPresenterImpl_MembersInjector(getMyProfileUseCaseProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, connectClaimSocialUseCaseProvider, disConnectClaimSocialUseCaseProvider, getClaimSocialUseCaseProvider, getInstagramAccessTokenUseCaseProvider);
  }

  /**
   * Resolves each provider once per call and overwrites the matching field, so injecting the same
   * presenter twice replaces all seven values with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(UpgradeLevelCreatorPresenterImpl instance) {
    // The order matches the factory's get(), so presenters come out the same whichever path fills
    // them.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, connectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, disconnectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, connectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, disConnectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, getClaimSocialUseCaseProvider.get());
    // After this call all seven fields are set; nothing else on the instance is changed.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
  }
}
