/*
 * Sets the follow-user use case on a PostDetailLikePresenterImpl that already exists by assigning
 * its followUserUseCase field directly.
 */
package com.android.savvycom.mvp.ui.post_detail_like.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailLikePresenterImpl_MembersInjector implements MembersInjector<PostDetailLikePresenterImpl> {
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public PostDetailLikePresenterImpl_MembersInjector(
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
  }

  public static MembersInjector<PostDetailLikePresenterImpl> create(
      Provider<FollowUserUseCase> followUserUseCaseProvider) {
    return new PostDetailLikePresenterImpl_MembersInjector(followUserUseCaseProvider);
  }

  @Override
  public void injectMembers(PostDetailLikePresenterImpl instance) {
    // The provider is queried on every call, so injecting the same presenter twice can replace the
    // field with a different object, depending on the provider's scoping.
    injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
  }

  /**
   * Static so the presenter factory can call it right after construction, and the direct write
   * needs the field to be visible from this package.
   */
  public static void injectFollowUserUseCase(PostDetailLikePresenterImpl instance,
      FollowUserUseCase followUserUseCase) {
    instance.followUserUseCase = followUserUseCase;
  }
}
