/*
 * Fills the injectable fields of a reply-comment fragment that already exists. injectMembers sets
 * the build environment through the base fragment's injector first, then sets the presenter
 * through the static injectPresenter. Each call pulls one value from each provider.
 */
package com.android.savvycom.mvp.ui.replyComment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.replyComment.interactor.ReplyCommentMVPInteractor;
import com.android.savvycom.mvp.ui.replyComment.presenter.ReplyCommentMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyCommentFragment_MembersInjector implements MembersInjector<ReplyCommentFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> presenterProvider;

  public ReplyCommentFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplyCommentFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor>> presenterProvider) {
    return new ReplyCommentFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReplyCommentFragment instance) {
    // The inherited field is set before the fragment's own presenter field, which follows
    // superclass-first order. Both values are read from their providers on every call, so
    // injecting the same fragment twice replaces both fields.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, so that field must be visible from this package. Callers
   * that already hold a presenter can use this without a provider.
   */
  public static void injectPresenter(ReplyCommentFragment instance,
      ReplyCommentMVPPresenter<ReplyCommentMVPView, ReplyCommentMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
