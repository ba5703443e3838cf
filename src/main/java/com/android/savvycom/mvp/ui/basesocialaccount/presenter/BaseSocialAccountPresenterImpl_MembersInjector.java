/*
 * Fills the seven use-case fields of a BaseSocialAccountPresenterImpl that has already been
 * constructed, writing each field directly, so those fields must be visible from this package.
 * injectMembers asks each stored provider for a value and passes it to the matching static inject
 * method. BaseSocialAccountPresenterImpl_Factory also calls the same static methods right after it
 * constructs a presenter, so both paths set the fields the same way. Calling injectMembers again
 * on the same presenter replaces every field with fresh provider values.
 */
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so that a presenter built by other code can have its
 * use-case fields filled without going through the factory.
 */
public final class BaseSocialAccountPresenterImpl_MembersInjector<V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> implements MembersInjector<BaseSocialAccountPresenterImpl<V, I>> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<ConnectSocialUseCase> connectSocialUseCaseProvider;

  private final Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider;

  private final Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider;

  private final Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider;

  private final Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider;

  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  /**
   * Only stores the seven providers; nothing is fetched until injectMembers is called.
   */
  public BaseSocialAccountPresenterImpl_MembersInjector(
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
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> MembersInjector<BaseSocialAccountPresenterImpl<V, I>> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<ConnectSocialUseCase> connectSocialUseCaseProvider,
      Provider<DisconnectSocialUseCase> disconnectSocialUseCaseProvider,
      Provider<ConnectClaimSocialUseCase> connectClaimSocialUseCaseProvider,
      Provider<DisconnectClaimSocialUseCase> disConnectClaimSocialUseCaseProvider,
      Provider<GetClaimSocialUseCase> getClaimSocialUseCaseProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider) {
    return new BaseSocialAccountPresenterImpl_MembersInjector<V, I>(getMyProfileUseCaseProvider, connectSocialUseCaseProvider, disconnectSocialUseCaseProvider, connectClaimSocialUseCaseProvider, disConnectClaimSocialUseCaseProvider, getClaimSocialUseCaseProvider, getInstagramAccessTokenUseCaseProvider);
  }

  /**
   * Each provider is asked exactly once per call, in the same order as the field list; a value
   * coming back from a provider is written as-is, since nothing here checks it.
   */
  @Override
  public void injectMembers(BaseSocialAccountPresenterImpl<V, I> instance) {
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    injectConnectSocialUseCase(instance, connectSocialUseCaseProvider.get());
    injectDisconnectSocialUseCase(instance, disconnectSocialUseCaseProvider.get());
    injectConnectClaimSocialUseCase(instance, connectClaimSocialUseCaseProvider.get());
    injectDisConnectClaimSocialUseCase(instance, disConnectClaimSocialUseCaseProvider.get());
    injectGetClaimSocialUseCase(instance, getClaimSocialUseCaseProvider.get());
    injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectGetMyProfileUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance, GetMyProfileUseCase getMyProfileUseCase) {
    // A plain field write with no return value: a second call overwrites the earlier use case, and
    // a null argument is stored as null.
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectConnectSocialUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance, ConnectSocialUseCase connectSocialUseCase) {
    // Same direct write as above; the factory calls this right after construction, and
    // injectMembers calls it on a presenter built elsewhere.
    instance.connectSocialUseCase = connectSocialUseCase;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectDisconnectSocialUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance,
      DisconnectSocialUseCase disconnectSocialUseCase) {
    // Sets the disconnect use case for normal social accounts, kept separate from the claim
    // variant set further down.
    instance.disconnectSocialUseCase = disconnectSocialUseCase;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectConnectClaimSocialUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance,
      ConnectClaimSocialUseCase connectClaimSocialUseCase) {
    // Sets the connect use case for the claim variant, which is stored in its own field apart from
    // connectSocialUseCase.
    instance.connectClaimSocialUseCase = connectClaimSocialUseCase;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectDisConnectClaimSocialUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance,
      DisconnectClaimSocialUseCase disConnectClaimSocialUseCase) {
    // The field is spelled disConnectClaimSocialUseCase while its type is
    // DisconnectClaimSocialUseCase; renaming the presenter's field means changing this line and
    // the factory's matching call.
    instance.disConnectClaimSocialUseCase = disConnectClaimSocialUseCase;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectGetClaimSocialUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance,
      GetClaimSocialUseCase getClaimSocialUseCase) {
    // Sets the use case that fetches claim social data, written only after the presenter's
    // constructor has finished.
    instance.getClaimSocialUseCase = getClaimSocialUseCase;
  }

  public static <V extends BaseSocialAccountView, I extends BaseSocialAccountInteractor> void injectGetInstagramAccessTokenUseCase(
      BaseSocialAccountPresenterImpl<V, I> instance,
      GetInstagramAccessTokenUseCase getInstagramAccessTokenUseCase) {
    // The last of the seven field writes; once it runs, every use-case field named in this class
    // has been set on the presenter.
    instance.getInstagramAccessTokenUseCase = getInstagramAccessTokenUseCase;
  }
}
