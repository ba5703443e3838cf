/*
 * Turns the module method provideTalentsPresenter$app_release into a factory for the presenter
 * bound under the ReplyCommentMVPPresenter interface. get obtains a concrete ReplyCommentPresenter
 * from its provider. It then hands that presenter and the stored module to a static helper, which
 * calls the module method. The concrete and interface types both use ReplyCommentMVPView and
 * ReplyCommentMVPInteractor as type arguments, so the view and interactor types line up on both
 * sides.
 */
package com.android.savvycom.mvp.ui.replyComment;

import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor;
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentMVPPresenter;
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentPresenter;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplyCommentFragmentModule_ProvideTalentsPresenter$app_releaseFactory implements Factory<ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> {
  /**
   * The module object is kept as given, and every get call invokes the method on this same
   * instance.
   */
  private final ReplyCommentFragmentModule module;

  private final Provider<ReplyCommentPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> presenterProvider;

  public ReplyCommentFragmentModule_ProvideTalentsPresenter$app_releaseFactory(
      ReplyCommentFragmentModule module,
      Provider<ReplyCommentPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> get() {
    return provideTalentsPresenter$app_release(module, presenterProvider.get());
  }

  public static ReplyCommentFragmentModule_ProvideTalentsPresenter$app_releaseFactory create(
      ReplyCommentFragmentModule module,
      Provider<ReplyCommentPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> presenterProvider) {
    return new ReplyCommentFragmentModule_ProvideTalentsPresenter$app_releaseFactory(module, presenterProvider);
  }

  /**
   * checkNotNull turns a null return from the module method into a NullPointerException carrying
   * the shown message, so a null presenter is never handed back to the caller.
   */
  public static ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> provideTalentsPresenter$app_release(
      ReplyCommentFragmentModule instance,
      ReplyCommentPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> presenter) {
    return Preconditions.checkNotNull(instance.provideTalentsPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
