/*
 * Supplies the CreatePostFragmentPresenter binding to Dagger. Each get() takes a
 * CreatePostFragmentPresenterImpl from its provider and returns whatever the module's
 * provideTemplatePresenter makes of it. A null result is rejected before it can reach the fragment
 * that asked for a presenter.
 */
package com.android.savvycom.mvp.ui.createPost.fragment;

import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostFragmentModule_ProvideTemplatePresenterFactory implements Factory<CreatePostFragmentPresenter> {
  private final CreatePostFragmentModule module;

  /**
   * Resolved on every get(); any sharing of presenters comes from this provider's binding, not
   * from this class.
   */
  private final Provider<CreatePostFragmentPresenterImpl> presenterProvider;

  public CreatePostFragmentModule_ProvideTemplatePresenterFactory(CreatePostFragmentModule module,
      Provider<CreatePostFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreatePostFragmentPresenter get() {
    return provideTemplatePresenter(module, presenterProvider.get());
  }

  public static CreatePostFragmentModule_ProvideTemplatePresenterFactory create(
      CreatePostFragmentModule module, Provider<CreatePostFragmentPresenterImpl> presenterProvider) {
    return new CreatePostFragmentModule_ProvideTemplatePresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a provider when the impl is already built; a null from the module throws
   * NullPointerException carrying the message given here.
   */
  public static CreatePostFragmentPresenter provideTemplatePresenter(
      CreatePostFragmentModule instance, CreatePostFragmentPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideTemplatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
