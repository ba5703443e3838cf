/*
 * Supplies the ManageFollowProfileInteractor binding: each get() takes whatever implementation
 * instance its provider yields, passes it through the module's provide method, and returns that
 * method's result as the interface type. The static create and provide methods let a component
 * build this factory, or call the module's method directly with an implementation it has already
 * resolved.
 */
package com.android.savvycom.mvp.ui.managefollowprofile;

import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor;
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory implements Factory<ManageFollowProfileInteractor> {
  private final ManageFollowProfileFragmentModule module;

  /**
   * Queried once per get() call; whether it hands back a new or a shared implementation is decided
   * by that provider, not here.
   */
  private final Provider<ManageFollowProfileInteractorImpl> interactorProvider;

  public ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory(
      ManageFollowProfileFragmentModule module,
      Provider<ManageFollowProfileInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManageFollowProfileInteractor get() {
    return provideManageFollowProfileInteractor(module, interactorProvider.get());
  }

  public static ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory create(
      ManageFollowProfileFragmentModule module,
      Provider<ManageFollowProfileInteractorImpl> interactorProvider) {
    return new ManageFollowProfileFragmentModule_ProvideManageFollowProfileInteractorFactory(module, interactorProvider);
  }

  public static ManageFollowProfileInteractor provideManageFollowProfileInteractor(
      ManageFollowProfileFragmentModule instance,
      ManageFollowProfileInteractorImpl interactor) {
    // Because the module method is not marked @Nullable, a null result throws a
    // NullPointerException with this message instead of being handed to the requester.
    return Preconditions.checkNotNull(instance.provideManageFollowProfileInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
