/*
 * Fills the injectable fields of a CreatePostFragment. injectMembers pulls one value from each of
 * two providers. It hands the build environment to the base fragment's injector and stores the
 * presenter in the fragment's fragmentPresenter field. The static injectFragmentPresenter lets
 * other code set just the presenter without holding any providers.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostFragment_MembersInjector implements MembersInjector<CreatePostFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<CreatePostFragmentPresenter> fragmentPresenterProvider;

  public CreatePostFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreatePostFragmentPresenter> fragmentPresenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
  }

  public static MembersInjector<CreatePostFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreatePostFragmentPresenter> fragmentPresenterProvider) {
    return new CreatePostFragment_MembersInjector(buildEnvironmentProvider, fragmentPresenterProvider);
  }

  @Override
  public void injectMembers(CreatePostFragment instance) {
    // The base-class field is filled before the subclass's own presenter, so both are set once
    // this returns. Each get() call asks its provider at injection time, not when this injector is
    // constructed.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectFragmentPresenter(instance, fragmentPresenterProvider.get());
  }

  public static void injectFragmentPresenter(CreatePostFragment instance,
      CreatePostFragmentPresenter fragmentPresenter) {
    instance.fragmentPresenter = fragmentPresenter;
  }
}
