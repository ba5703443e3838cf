/*
 * Exposes the ManageCreatorInteractor binding: each get takes a ManageCreatorInteractorImpl from
 * the stored provider, runs it through the module's provideManageCreatorInteractor, and returns
 * that value after checking it is not null.
 */
package com.android.savvycom.mvp.ui.manage_creator;

import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor;
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory implements Factory<ManageCreatorInteractor> {
  private final ManageCreatorFragmentModule module;

  private final Provider<ManageCreatorInteractorImpl> interactorProvider;

  public ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory(
      ManageCreatorFragmentModule module,
      Provider<ManageCreatorInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManageCreatorInteractor get() {
    // The implementation is fetched lazily here rather than in the constructor, so building the
    // factory does not build the interactor or its dependencies.
    return provideManageCreatorInteractor(module, interactorProvider.get());
  }

  public static ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory create(
      ManageCreatorFragmentModule module,
      Provider<ManageCreatorInteractorImpl> interactorProvider) {
    return new ManageCreatorFragmentModule_ProvideManageCreatorInteractorFactory(module, interactorProvider);
  }

  public static ManageCreatorInteractor provideManageCreatorInteractor(
      ManageCreatorFragmentModule instance, ManageCreatorInteractorImpl interactor) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provides method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideManageCreatorInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
