/*
 * Turns the module's provideTemplatePresenter method into a Dagger factory that hands out a
 * ProfileFragmentPresenterImpl as the ProfileFragmentPresenter interface. Each get() call resolves
 * the implementation from the provider and routes it through the static helper together with the
 * module passed in at creation.
 */
package com.android.savvycom.mvp.ui.profile;

import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.profile.presenter.ProfileFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideTemplatePresenterFactory implements Factory<ProfileFragmentPresenter> {
  private final ProfileFragmentModule module;

  private final Provider<ProfileFragmentPresenterImpl> presenterProvider;

  public ProfileFragmentModule_ProvideTemplatePresenterFactory(ProfileFragmentModule module,
      Provider<ProfileFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileFragmentPresenter get() {
    return provideTemplatePresenter(module, presenterProvider.get());
  }

  public static ProfileFragmentModule_ProvideTemplatePresenterFactory create(
      ProfileFragmentModule module, Provider<ProfileFragmentPresenterImpl> presenterProvider) {
    return new ProfileFragmentModule_ProvideTemplatePresenterFactory(module, presenterProvider);
  }

  public static ProfileFragmentPresenter provideTemplatePresenter(ProfileFragmentModule instance,
      ProfileFragmentPresenterImpl presenter) {
    // A null result from the module method raises a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideTemplatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
