/*
 * Adapts the module's provideProfilePresenter$app_release method into a Dagger Factory for
 * NewGroupChatMVPPresenter, typed with NewGroupChatMVPView and NewGroupChatMVPInteractor. On each
 * get() it resolves a concrete NewGroupChatPresenter with the same type arguments. The stored
 * module then turns that presenter into the returned type, and a null result fails at once.
 */
package com.android.savvycom.mvp.ui.newGroupChat;

import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor;
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatMVPPresenter;
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatPresenter;
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewGroupChatFragmentModule_ProvideProfilePresenter$app_releaseFactory
    implements
        Factory<NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> {
  private final NewGroupChatFragmentModule module;

  /**
   * Its type arguments are the same as those in the factory's result type, NewGroupChatMVPView and
   * NewGroupChatMVPInteractor.
   */
  private final Provider<NewGroupChatPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> presenterProvider;

  public NewGroupChatFragmentModule_ProvideProfilePresenter$app_releaseFactory(
      NewGroupChatFragmentModule module,
      Provider<NewGroupChatPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> get() {
    // A new presenter is requested from the provider on every call, while the module is the same
    // stored object each time.
    return provideProfilePresenter$app_release(module, presenterProvider.get());
  }

  public static NewGroupChatFragmentModule_ProvideProfilePresenter$app_releaseFactory create(
      NewGroupChatFragmentModule module,
      Provider<NewGroupChatPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>> presenterProvider) {
    return new NewGroupChatFragmentModule_ProvideProfilePresenter$app_releaseFactory(module, presenterProvider);
  }

  /**
   * Throws through checkNotNull with the quoted message if the module method returns null for the
   * presenter it was given.
   */
  public static NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> provideProfilePresenter$app_release(
      NewGroupChatFragmentModule instance,
      NewGroupChatPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor> presenter) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
