/*
 * Fills the injectable fields of a PostDetailLikeFragment in two steps. It sets the build
 * environment through the base fragment's injector helper, because that field belongs to the base
 * class, and then sets the fragment's own presenter. Both values are taken from their providers at
 * the moment of injection.
 */
package com.android.savvycom.mvp.ui.post_detail_like.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailLikeFragment_MembersInjector implements MembersInjector<PostDetailLikeFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PostDetailLikePresenter> presenterProvider;

  public PostDetailLikeFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PostDetailLikePresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDetailLikeFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PostDetailLikePresenter> presenterProvider) {
    return new PostDetailLikeFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PostDetailLikeFragment instance) {
    // The inherited field is set first and the subclass field second; neither assignment reads the
    // other, so the order only follows the class hierarchy.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is typed as the presenter interface, so it receives whatever binding exists for
   * PostDetailLikePresenter, not necessarily PostDetailLikePresenterImpl.
   */
  public static void injectPresenter(PostDetailLikeFragment instance,
      PostDetailLikePresenter presenter) {
    instance.presenter = presenter;
  }
}
