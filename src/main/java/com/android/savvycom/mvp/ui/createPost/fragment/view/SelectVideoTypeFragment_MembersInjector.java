/*
 * Fills the injectable fields of a SelectVideoTypeFragment. It takes the same pair of dependencies
 * as the CreatePostFragment injector, a build environment and a CreatePostFragmentPresenter, so
 * both fragments receive presenters of one type. Whether they share one instance depends on how
 * that provider is bound.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVideoTypeFragment_MembersInjector implements MembersInjector<SelectVideoTypeFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<CreatePostFragmentPresenter> fragmentPresenterProvider;

  public SelectVideoTypeFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreatePostFragmentPresenter> fragmentPresenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
  }

  public static MembersInjector<SelectVideoTypeFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreatePostFragmentPresenter> fragmentPresenterProvider) {
    return new SelectVideoTypeFragment_MembersInjector(buildEnvironmentProvider, fragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SelectVideoTypeFragment instance) {
    // Each call to injectMembers asks both providers again and overwrites whatever the fields
    // held. Injecting the same fragment twice therefore replaces its presenter with whatever the
    // provider returns the second time.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectFragmentPresenter(instance, fragmentPresenterProvider.get());
  }

  public static void injectFragmentPresenter(SelectVideoTypeFragment instance,
      CreatePostFragmentPresenter fragmentPresenter) {
    instance.fragmentPresenter = fragmentPresenter;
  }
}
