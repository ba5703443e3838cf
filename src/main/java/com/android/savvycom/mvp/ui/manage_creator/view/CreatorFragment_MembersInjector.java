/*
 * Fills the injectable fields of a CreatorFragment: a BuildEnvironment goes through the shared
 * base-fragment injector, and a CreatorPresenter goes through this class's static setter. The two
 * providers are stored at construction. Each injectMembers call asks each provider for one value,
 * setting the base-class field first and the presenter second.
 */
package com.android.savvycom.mvp.ui.manage_creator.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorFragment_MembersInjector implements MembersInjector<CreatorFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<CreatorPresenter> presenterProvider;

  public CreatorFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreatorPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatorFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider, Provider<CreatorPresenter> presenterProvider) {
    return new CreatorFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreatorFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreatorFragment instance, CreatorPresenter presenter) {
    // The presenter field is assigned directly, so CreatorFragment.presenter must stay reachable
    // from this package; making it private would stop this line compiling.
    instance.presenter = presenter;
  }
}
