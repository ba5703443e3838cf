/*
 * Sets the injectable fields of an EditBankInfoFragment after it has been constructed. The build
 * environment is set through the base fragment's injector, then the presenter is set directly.
 * Each injectMembers call asks both providers for a value at that moment, so the fragment receives
 * whatever they return then.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenter;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBankInfoFragment_MembersInjector implements MembersInjector<EditBankInfoFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<EditBankInfoPresenter> presenterProvider;

  public EditBankInfoFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EditBankInfoPresenter> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditBankInfoFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<EditBankInfoPresenter> presenterProvider) {
    return new EditBankInfoFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditBankInfoFragment instance) {
    // The base-class field is assigned before this class's presenter field, so inherited members
    // are filled first.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign the presenter without building an injector instance. The
   * direct field write means the presenter field cannot be private.
   */
  public static void injectPresenter(EditBankInfoFragment instance,
      EditBankInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
