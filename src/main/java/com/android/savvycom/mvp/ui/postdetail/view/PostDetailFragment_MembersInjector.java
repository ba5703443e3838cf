/*
 * Injects a PostDetailFragment in two steps. The build environment goes through the base
 * fragment's injector helper because that field is declared on the base class, and the presenter
 * field is then set here. Each injectMembers call pulls one value from each provider.
 */
package com.android.savvycom.mvp.ui.postdetail.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailFragment_MembersInjector implements MembersInjector<PostDetailFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PostDetailFragmentPresenter> presenterProvider;

  public PostDetailFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PostDetailFragmentPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDetailFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PostDetailFragmentPresenter> presenterProvider) {
    return new PostDetailFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PostDetailFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is typed as the PostDetailFragmentPresenter interface, so whichever implementation
   * the binding supplies is stored here unchanged.
   */
  public static void injectPresenter(PostDetailFragment instance,
      PostDetailFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
