/*
 * Dagger Factory for EditProfileFragmentPresenter. get() takes an EditProfileFragmentPresenterImpl
 * from the injected Provider and passes it to EditProfileFragmentModule.provideTemplatePresenter.
 * It returns the module's result. The provider is asked again on every get(), so reuse of the impl
 * depends on that provider's scope.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment;

import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileFragmentModule_ProvideTemplatePresenterFactory implements Factory<EditProfileFragmentPresenter> {
  private final EditProfileFragmentModule module;

  private final Provider<EditProfileFragmentPresenterImpl> presenterProvider;

  public EditProfileFragmentModule_ProvideTemplatePresenterFactory(EditProfileFragmentModule module,
      Provider<EditProfileFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditProfileFragmentPresenter get() {
    return provideTemplatePresenter(module, presenterProvider.get());
  }

  public static EditProfileFragmentModule_ProvideTemplatePresenterFactory create(
      EditProfileFragmentModule module, Provider<EditProfileFragmentPresenterImpl> presenterProvider) {
    return new EditProfileFragmentModule_ProvideTemplatePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so callers that already hold the module and an impl can skip the Factory. A null result
   * becomes a NullPointerException with the message given.
   */
  public static EditProfileFragmentPresenter provideTemplatePresenter(EditProfileFragmentModule instance,
      EditProfileFragmentPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideTemplatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
