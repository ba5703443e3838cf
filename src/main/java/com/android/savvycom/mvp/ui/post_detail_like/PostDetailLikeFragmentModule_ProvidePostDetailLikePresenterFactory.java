/*
 * Hands Dagger a PostDetailLikePresenter by passing a PostDetailLikePresenterImpl, obtained from
 * its provider, to the module's providePostDetailLikePresenter method. The same module object is
 * reused on every get call. The static helper performs the null check, so callers that bypass get
 * still have the module's result checked.
 */
package com.android.savvycom.mvp.ui.post_detail_like;

import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenter;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory implements Factory<PostDetailLikePresenter> {
  private final PostDetailLikeFragmentModule module;

  private final Provider<PostDetailLikePresenterImpl> presenterProvider;

  public PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory(
      PostDetailLikeFragmentModule module,
      Provider<PostDetailLikePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PostDetailLikePresenter get() {
    return providePostDetailLikePresenter(module, presenterProvider.get());
  }

  public static PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory create(
      PostDetailLikeFragmentModule module, Provider<PostDetailLikePresenterImpl> presenterProvider) {
    return new PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory(module, presenterProvider);
  }

  public static PostDetailLikePresenter providePostDetailLikePresenter(
      PostDetailLikeFragmentModule instance, PostDetailLikePresenterImpl presenter) {
    // A null result from the module method causes checkNotNull to throw a NullPointerException
    // with this message. The failure happens here, at provision time, instead of later when the
    // presenter is first used.
    return Preconditions.checkNotNull(
        instance.providePostDetailLikePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
