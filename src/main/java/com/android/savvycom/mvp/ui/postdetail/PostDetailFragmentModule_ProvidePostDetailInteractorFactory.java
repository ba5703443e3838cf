/*
 * Supplies PostDetailInteractor for Dagger in two steps. A built PostDetailInteractorImpl is taken
 * from its provider and passed through the module's providePostDetailInteractor method, and the
 * module's result is returned under the interface type. The module receives a ready object and
 * only decides what is exposed.
 */
package com.android.savvycom.mvp.ui.postdetail;

import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractor;
import com.android.savvycom.mvp.ui.postdetail.interactor.PostDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailFragmentModule_ProvidePostDetailInteractorFactory implements Factory<PostDetailInteractor> {
  private final PostDetailFragmentModule module;

  private final Provider<PostDetailInteractorImpl> interactorProvider;

  public PostDetailFragmentModule_ProvidePostDetailInteractorFactory(
      PostDetailFragmentModule module,
      Provider<PostDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PostDetailInteractor get() {
    // Each call asks interactorProvider again, so two calls may yield different interactors unless
    // that provider is scoped.
    return providePostDetailInteractor(module, interactorProvider.get());
  }

  public static PostDetailFragmentModule_ProvidePostDetailInteractorFactory create(
      PostDetailFragmentModule module, Provider<PostDetailInteractorImpl> interactorProvider) {
    return new PostDetailFragmentModule_ProvidePostDetailInteractorFactory(module, interactorProvider);
  }

  public static PostDetailInteractor providePostDetailInteractor(
      PostDetailFragmentModule module, PostDetailInteractorImpl interactor) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.providePostDetailInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
