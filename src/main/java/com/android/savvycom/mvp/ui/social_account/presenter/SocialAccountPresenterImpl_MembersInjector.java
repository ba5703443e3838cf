/*
 * Fills the seven use-case fields of an existing SocialAccountPresenterImpl, mirroring the field
 * phase of SocialAccountPresenterImpl_Factory.get() on an instance built elsewhere. injectMembers
 * resolves each provider once per call and delegates every assignment to the base social-account
 * presenter's static injector methods, in the same order the factory uses. It never touches the
 * interactor, scheduler provider or CompositeDisposable, which only the constructor receives.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialAccountPresenterImpl_MembersInjector implements MembersInjector<SocialAccountPresenterImpl> {
  /**
   * Seven providers, one per use-case field. They are kept unresolved so that each injectMembers
   * call draws its values afresh.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider;

  private final Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider;

  private final Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider;

  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  /**
   * Argument order matches create, which passes the providers positionally, and follows the order
   * used in injectMembers.
   */
  public SocialAccountPresenterImpl_MembersInjector(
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
   * Returns the MembersInjector interface type, so callers depend only on injectMembers. It stores
   * providers and resolves nothing.
   */
  public static MembersInjector<SocialAccountPresenterImpl> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    return new SocialAccountPresenterImpl_MembersInjector(getMyProfileUseCaseProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, connectClaimSocialUseCaseProvider, disConnectClaimSocialUseCaseProvider, getClaimSocialUseCaseProvider, getInstagramAccessTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(SocialAccountPresenterImpl instance) {
    // Assignment is delegated to the base injector, so this class and the factory share one
    // implementation of each field write.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectSocialUseCase(instance, connectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisconnectSocialUseCase(instance, disconnectSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectConnectClaimSocialUseCase(instance, connectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectDisConnectClaimSocialUseCase(instance, disConnectClaimSocialUseCaseProvider.get());
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetClaimSocialUseCase(instance, getClaimSocialUseCaseProvider.get());
    // Last assignment. If a provider throws partway through, the fields set by earlier lines keep
    // their new values and the later fields keep their old ones.
    BaseSocialAccountPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
  }
}
