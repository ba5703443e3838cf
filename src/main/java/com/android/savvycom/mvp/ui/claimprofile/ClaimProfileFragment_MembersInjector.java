/*
 * Fills a ClaimProfileFragment's injected members after the fragment has been constructed.
 * injectMembers takes one BuildEnvironment and one BaseEditProfileRequestPresenterImpl from the
 * stored providers. It hands each value to the static setter of the matching parent-class
 * injector. The providers are captured once, through the constructor or create, and reused for
 * every fragment this injector handles.
 */
package com.android.savvycom.mvp.ui.claimprofile;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestFragment_MembersInjector;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimProfileFragment_MembersInjector
    implements MembersInjector<ClaimProfileFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<BaseEditProfileRequestPresenterImpl> presenterProvider;

  public ClaimProfileFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseEditProfileRequestPresenterImpl> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClaimProfileFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<BaseEditProfileRequestPresenterImpl> presenterProvider) {
    return new ClaimProfileFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClaimProfileFragment instance) {
    // The build environment is set first, through the BaseFragment setter, and then the presenter,
    // through the BaseEditProfileRequestFragment setter. Each get may return a new object or a
    // shared one, depending on how that provider was bound.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    BaseEditProfileRequestFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
  }
}
