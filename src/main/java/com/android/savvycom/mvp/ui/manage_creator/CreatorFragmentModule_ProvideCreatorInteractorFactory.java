/*
 * Supplies the CreatorInteractor binding: get asks the stored provider for a
 * CreatorInteractorImpl, passes it to the module's provideCreatorInteractor, and returns the
 * result only after a null check.
 */
package com.android.savvycom.mvp.ui.manage_creator;

import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractor;
import com.android.savvycom.mvp.ui.manage_creator.interactor.CreatorInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatorFragmentModule_ProvideCreatorInteractorFactory implements Factory<CreatorInteractor> {
  private final CreatorFragmentModule module;

  private final Provider<CreatorInteractorImpl> interactorProvider;

  public CreatorFragmentModule_ProvideCreatorInteractorFactory(CreatorFragmentModule module,
      Provider<CreatorInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreatorInteractor get() {
    // The provider is called on every get, so whether the implementation object is shared depends
    // on how that provider is scoped.
    return provideCreatorInteractor(module, interactorProvider.get());
  }

  public static CreatorFragmentModule_ProvideCreatorInteractorFactory create(
      CreatorFragmentModule module, Provider<CreatorInteractorImpl> interactorProvider) {
    return new CreatorFragmentModule_ProvideCreatorInteractorFactory(module, interactorProvider);
  }

  public static CreatorInteractor provideCreatorInteractor(CreatorFragmentModule instance,
      CreatorInteractorImpl interactor) {
    // The module method is not marked @Nullable, so a null return fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCreatorInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
