/*
 * Fills the injectable fields of a SelectMusicTypeFragment with a build environment and a
 * SelectMusicTypePresenter. create and the constructor only keep the two providers, and nothing is
 * fetched until injectMembers runs. That method asks each provider once and writes the results,
 * base-class field first, then the fragment's presenter.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMusicTypeFragment_MembersInjector implements MembersInjector<SelectMusicTypeFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<SelectMusicTypePresenter> presenterProvider;

  public SelectMusicTypeFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SelectMusicTypePresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectMusicTypeFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SelectMusicTypePresenter> presenterProvider) {
    return new SelectMusicTypeFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectMusicTypeFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the fragment's presenter field, so that field must be visible from this
   * package. A null argument is stored as is, with no check.
   */
  public static void injectPresenter(SelectMusicTypeFragment instance,
      SelectMusicTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
