/*
 * Supplies the CreatePostFragmentInteractor binding to Dagger. Each get() takes a
 * CreatePostFragmentInteractorImpl from its provider and passes it through the module's
 * provideTemplateInteractor method. That method's result must not be null, so the interface type
 * reaches injection sites only after it has passed through the module.
 */
package com.android.savvycom.mvp.ui.createPost.fragment;

import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor;
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostFragmentModule_ProvideTemplateInteractorFactory implements Factory<CreatePostFragmentInteractor> {
  private final CreatePostFragmentModule module;

  /**
   * Queried once per get(), so whether callers share one impl or get a new one depends on how this
   * provider is bound.
   */
  private final Provider<CreatePostFragmentInteractorImpl> interactorProvider;

  public CreatePostFragmentModule_ProvideTemplateInteractorFactory(CreatePostFragmentModule module,
      Provider<CreatePostFragmentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreatePostFragmentInteractor get() {
    return provideTemplateInteractor(module, interactorProvider.get());
  }

  public static CreatePostFragmentModule_ProvideTemplateInteractorFactory create(
      CreatePostFragmentModule module, Provider<CreatePostFragmentInteractorImpl> interactorProvider) {
    return new CreatePostFragmentModule_ProvideTemplateInteractorFactory(module, interactorProvider);
  }

  /**
   * Static form for callers that already hold an impl and the module. A null return from the
   * module throws NullPointerException with the message below instead of passing null on to the
   * injection site.
   */
  public static CreatePostFragmentInteractor provideTemplateInteractor(
      CreatePostFragmentModule instance, CreatePostFragmentInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideTemplateInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
