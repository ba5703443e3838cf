/*
 * Turns the module method provideTalentsInteractor$app_release into a factory for
 * ReplyCommentMVPInteractor. get pulls a concrete ReplyCommentInteractor from its provider and
 * passes it, with the stored module instance, to the static helper. The helper calls the module
 * method and rejects a null result.
 */
package com.android.savvycom.mvp.ui.replyComment;

import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentInteractor;
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplyCommentFragmentModule_ProvideTalentsInteractor$app_releaseFactory implements Factory<ReplyCommentMVPInteractor> {
  private final ReplyCommentFragmentModule module;

  private final Provider<ReplyCommentInteractor> interactorProvider;

  public ReplyCommentFragmentModule_ProvideTalentsInteractor$app_releaseFactory(
      ReplyCommentFragmentModule module,
      Provider<ReplyCommentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReplyCommentMVPInteractor get() {
    return provideTalentsInteractor$app_release(module, interactorProvider.get());
  }

  public static ReplyCommentFragmentModule_ProvideTalentsInteractor$app_releaseFactory create(
      ReplyCommentFragmentModule module,
      Provider<ReplyCommentInteractor> interactorProvider) {
    return new ReplyCommentFragmentModule_ProvideTalentsInteractor$app_releaseFactory(module, interactorProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with the given message. A missing interactor therefore fails at injection time rather than
   * later, when the fragment uses it.
   */
  public static ReplyCommentMVPInteractor provideTalentsInteractor$app_release(
      ReplyCommentFragmentModule instance, ReplyCommentInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideTalentsInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
