/*
 * Injects a CreateEditEventFragment. The inherited build environment is set through
 * BaseFragment_MembersInjector, then the fragment's presenter field receives a
 * CreateEditEventPresenter from its Provider.
 */
package com.android.savvycom.mvp.ui.create_edit_event.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEditEventFragment_MembersInjector implements MembersInjector<CreateEditEventFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<CreateEditEventPresenter> presenterProvider;

  public CreateEditEventFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreateEditEventPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEditEventFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<CreateEditEventPresenter> presenterProvider) {
    return new CreateEditEventFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateEditEventFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be accessible from this package. Being static,
   * it lets a caller inject the presenter alone.
   */
  public static void injectPresenter(CreateEditEventFragment instance,
      CreateEditEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
