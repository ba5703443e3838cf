/*
 * Sets the four use-case fields of an existing TierListPresenter. It is used as a MembersInjector
 * through injectMembers, or through its static per-field setters, which TierListPresenter_Factory
 * calls right after constructing a presenter. No constructor dependencies pass through here, so
 * this class only completes an instance someone else already built.
 */
package com.android.savvycom.mvp.ui.tier.manager.presenter;

import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.ListTierUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListMVPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TierListPresenter_MembersInjector<V extends TierListMVPView, I extends TierListMVPInteractor> implements
    MembersInjector<TierListPresenter<V, I>> {
  private final Provider<ListTierUseCase> listTierUseCaseProvider;

  private final Provider<CreatorTierUseCase> creatorTierUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<TierUseCase> tierUseCaseProvider;

  public TierListPresenter_MembersInjector(Provider<ListTierUseCase> listTierUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    this.listTierUseCaseProvider = listTierUseCaseProvider;
    this.creatorTierUseCaseProvider = creatorTierUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  public static <V extends TierListMVPView, I extends TierListMVPInteractor> MembersInjector<TierListPresenter<V, I>> create(
      Provider<ListTierUseCase> listTierUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    // The explicit type arguments tie the injector to the caller's V and I.
    return new TierListPresenter_MembersInjector<V, I>(listTierUseCaseProvider, creatorTierUseCaseProvider, getUserProfileUseCaseProvider, tierUseCaseProvider);
  }

  @Override
  public void injectMembers(TierListPresenter<V, I> instance) {
    injectListTierUseCase(instance, listTierUseCaseProvider.get());
    injectCreatorTierUseCase(instance, creatorTierUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    injectTierUseCase(instance, tierUseCaseProvider.get());
  }

  /**
   * Each setter assigns a presenter field directly. Those fields must therefore stay non-private
   * and in this package, or this class will no longer compile.
   */
  public static <V extends TierListMVPView, I extends TierListMVPInteractor> void injectListTierUseCase(
      TierListPresenter<V, I> instance, ListTierUseCase listTierUseCase) {
    // A null argument is stored as is; this setter does no checking.
    instance.listTierUseCase = listTierUseCase;
  }

  public static <V extends TierListMVPView, I extends TierListMVPInteractor> void injectCreatorTierUseCase(
      TierListPresenter<V, I> instance, CreatorTierUseCase creatorTierUseCase) {
    // Like the other setters, this overwrites any value already set, so the last call wins.
    instance.creatorTierUseCase = creatorTierUseCase;
  }

  public static <V extends TierListMVPView, I extends TierListMVPInteractor> void injectGetUserProfileUseCase(
      TierListPresenter<V, I> instance, GetUserProfileUseCase getUserProfileUseCase) {
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }

  public static <V extends TierListMVPView, I extends TierListMVPInteractor> void injectTierUseCase(
      TierListPresenter<V, I> instance, TierUseCase tierUseCase) {
    // This is the last field set by injectMembers and by TierListPresenter_Factory.get().
    instance.tierUseCase = tierUseCase;
  }
}
