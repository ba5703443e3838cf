/*
 * Fills five use-case fields of a MainPresenter that has already been constructed. It can be used
 * in two ways. As an object, injectMembers reads each value from a stored provider and assigns it.
 * As static helpers, each injectX method assigns one given value, and MainPresenter_Factory.get
 * calls these right after construction. The fields are assigned directly, so they must stay
 * accessible from this package.
 */
package com.android.savvycom.mvp.ui.main.presenter;

import com.android.savvycom.mvp.data.usecase.CheckWhiteListUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.NotificationUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.view.MainMVPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector<V extends MainMVPView, I extends MainMVPInteractor>
    implements MembersInjector<MainPresenter<V, I>> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<CheckWhiteListUseCase> checkWhiteListUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<TierUseCase> tierUseCaseProvider;

  /**
   * Holds providers, not values, so each injectMembers call fetches anew.
   */
  public MainPresenter_MembersInjector(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CheckWhiteListUseCase> checkWhiteListUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.checkWhiteListUseCaseProvider = checkWhiteListUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  public static <V extends MainMVPView, I extends MainMVPInteractor> MembersInjector<MainPresenter<V, I>> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<CheckWhiteListUseCase> checkWhiteListUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    return new MainPresenter_MembersInjector<V, I>(getMyProfileUseCaseProvider, notificationUseCaseProvider, checkWhiteListUseCaseProvider, getUserProfileUseCaseProvider, tierUseCaseProvider);
  }

  @Override
  public void injectMembers(MainPresenter<V, I> instance) {
    // Assigns the fields in the same order as MainPresenter_Factory.get. Calling this twice on one
    // presenter overwrites the fields with whatever the providers return next.
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    injectCheckWhiteListUseCase(instance, checkWhiteListUseCaseProvider.get());
    injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
    injectTierUseCase(instance, tierUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds a value rather than a provider can set the field; the value
   * is assigned as given, with no check.
   */
  public static <V extends MainMVPView, I extends MainMVPInteractor> void injectGetMyProfileUseCase(
      MainPresenter<V, I> instance, GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static <V extends MainMVPView, I extends MainMVPInteractor> void injectNotificationUseCase(
      MainPresenter<V, I> instance, NotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }

  public static <V extends MainMVPView, I extends MainMVPInteractor> void injectCheckWhiteListUseCase(
      MainPresenter<V, I> instance, CheckWhiteListUseCase checkWhiteListUseCase) {
    instance.checkWhiteListUseCase = checkWhiteListUseCase;
  }

  public static <V extends MainMVPView, I extends MainMVPInteractor> void injectGetUserProfileUseCase(
      MainPresenter<V, I> instance, GetUserProfileUseCase getUserProfileUseCase) {
    instance.getUserProfileUseCase = getUserProfileUseCase;
  }

  public static <V extends MainMVPView, I extends MainMVPInteractor> void injectTierUseCase(
      MainPresenter<V, I> instance, TierUseCase tierUseCase) {
    // Last of the five setters. Adding a use-case field to the presenter means adding a provider,
    // a setter here, and matching calls in injectMembers and in MainPresenter_Factory.get.
    instance.tierUseCase = tierUseCase;
  }
}
