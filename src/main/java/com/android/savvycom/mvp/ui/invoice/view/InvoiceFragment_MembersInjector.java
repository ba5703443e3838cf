/*
 * Fills the injected fields of an InvoiceFragment after the fragment object has been created
 * elsewhere. It first sets the build environment through the base fragment's injector, then sets
 * the presenter, each taken from its own provider at the moment of injection.
 */
package com.android.savvycom.mvp.ui.invoice.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.invoice.interactor.InvoiceFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.invoice.presenter.InvoiceFragmentMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  /**
   * Typed against the presenter and interactor interfaces, so the binding in the component decides
   * which implementation the fragment receives.
   */
  private final Provider<InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> presenterProvider;

  public InvoiceFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor>> presenterProvider) {
    return new InvoiceFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // The inherited field is set by the base fragment's static helper, so this fragment gets the
    // same base-class injection as other fragments built on that base.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    // Runs after the base-class step; both fields are set before injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceFragment instance,
      InvoiceFragmentMVPPresenter<InvoiceFragmentMVPView, InvoiceFragmentMVPInteractor> presenter) {
    // Direct field write with no null check, possible only because the field is not private.
    instance.presenter = presenter;
  }
}
