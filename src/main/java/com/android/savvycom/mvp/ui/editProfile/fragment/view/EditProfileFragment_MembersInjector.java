/*
 * Injects an EditProfileFragment in two parts. The BuildEnvironment field it inherits is set
 * through BaseFragment_MembersInjector, and its own presenter field is set here. injectMembers
 * pulls one value from each provider per call.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.editProfile.fragment.presenter.EditProfileFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<EditProfileFragmentPresenter> presenterProvider;

  public EditProfileFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EditProfileFragmentPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EditProfileFragmentPresenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Sets the base-class field first and the fragment's own presenter second, so inherited state
    // is in place before the subclass state.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileFragment instance,
      EditProfileFragmentPresenter presenter) {
    // Direct field write with no null check; a later call replaces the presenter the fragment
    // already holds.
    instance.presenter = presenter;
  }
}
