/*
 * Wraps the module's provideTemplateInteractor method as a Dagger factory that exposes a
 * ProfileFragmentInteractorImpl through the ProfileFragmentInteractor interface. On every call,
 * get() asks the provider for an implementation and passes it, with the stored module instance, to
 * the static helper.
 */
package com.android.savvycom.mvp.ui.profile;

import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideTemplateInteractorFactory implements Factory<ProfileFragmentInteractor> {
  private final ProfileFragmentModule module;

  private final Provider<ProfileFragmentInteractorImpl> interactorProvider;

  public ProfileFragmentModule_ProvideTemplateInteractorFactory(ProfileFragmentModule module,
      Provider<ProfileFragmentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileFragmentInteractor get() {
    return provideTemplateInteractor(module, interactorProvider.get());
  }

  public static ProfileFragmentModule_ProvideTemplateInteractorFactory create(
      ProfileFragmentModule module, Provider<ProfileFragmentInteractorImpl> interactorProvider) {
    return new ProfileFragmentModule_ProvideTemplateInteractorFactory(module, interactorProvider);
  }

  public static ProfileFragmentInteractor provideTemplateInteractor(ProfileFragmentModule instance,
      ProfileFragmentInteractorImpl interactor) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideTemplateInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
