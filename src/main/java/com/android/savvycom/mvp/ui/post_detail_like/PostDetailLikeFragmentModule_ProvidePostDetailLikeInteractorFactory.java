/*
 * Hands Dagger a PostDetailLikeInteractor by passing a PostDetailLikeInteractorImpl, obtained from
 * its provider, to the module's providePostDetailLikeInteractor method. The module is held
 * directly rather than through a provider, so every get call goes through the same module object.
 * The static helper applies the null check, so both get and direct callers are covered by it.
 */
package com.android.savvycom.mvp.ui.post_detail_like;

import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor;
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory implements Factory<PostDetailLikeInteractor> {
  private final PostDetailLikeFragmentModule module;

  private final Provider<PostDetailLikeInteractorImpl> interactorProvider;

  public PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory(
      PostDetailLikeFragmentModule module,
      Provider<PostDetailLikeInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PostDetailLikeInteractor get() {
    return providePostDetailLikeInteractor(module, interactorProvider.get());
  }

  public static PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory create(
      PostDetailLikeFragmentModule module,
      Provider<PostDetailLikeInteractorImpl> interactorProvider) {
    return new PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory(module, interactorProvider);
  }

  public static PostDetailLikeInteractor providePostDetailLikeInteractor(
      PostDetailLikeFragmentModule instance, PostDetailLikeInteractorImpl interactor) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message. The null therefore never reaches anything that depends on the
    // interactor.
    return Preconditions.checkNotNull(
        instance.providePostDetailLikeInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
