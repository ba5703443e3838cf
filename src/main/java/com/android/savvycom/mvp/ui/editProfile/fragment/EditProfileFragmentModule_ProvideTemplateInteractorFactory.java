/*
 * Dagger Factory for EditProfileFragmentInteractor. get() takes an
 * EditProfileFragmentInteractorImpl from the injected Provider and passes it to
 * EditProfileFragmentModule.provideTemplateInteractor. It returns whatever the module hands back.
 * The provider is asked again on every get(), so reuse of the impl depends on how that provider is
 * scoped.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment;

import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileFragmentModule_ProvideTemplateInteractorFactory implements Factory<EditProfileFragmentInteractor> {
  private final EditProfileFragmentModule module;

  private final Provider<EditProfileFragmentInteractorImpl> interactorProvider;

  public EditProfileFragmentModule_ProvideTemplateInteractorFactory(EditProfileFragmentModule module,
      Provider<EditProfileFragmentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileFragmentInteractor get() {
    return provideTemplateInteractor(module, interactorProvider.get());
  }

  public static EditProfileFragmentModule_ProvideTemplateInteractorFactory create(
      EditProfileFragmentModule module, Provider<EditProfileFragmentInteractorImpl> interactorProvider) {
    return new EditProfileFragmentModule_ProvideTemplateInteractorFactory(module, interactorProvider);
  }

  /**
   * Static so callers that already hold the module and an impl can skip the Factory. A null result
   * becomes a NullPointerException with the message given.
   */
  public static EditProfileFragmentInteractor provideTemplateInteractor(EditProfileFragmentModule instance,
      EditProfileFragmentInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideTemplateInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
