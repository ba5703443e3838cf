/*
 * Fills the injectable fields of a QRCodeProfileFragment after the fragment has been constructed.
 * injectMembers first sets the build environment through the base fragment's injector and then
 * assigns the presenter field. It takes one value from each provider per call. The static
 * injectPresenter lets other code set only the presenter, without going through any provider.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeProfileFragment_MembersInjector implements MembersInjector<QRCodeProfileFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> presenterProvider;

  public QRCodeProfileFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QRCodeProfileFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> presenterProvider) {
    return new QRCodeProfileFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  /**
   * The base-class field is filled first and the fragment's own presenter second. Both values are
   * fetched at call time, so injecting two fragments draws from each provider twice.
   */
  @Override
  public void injectMembers(QRCodeProfileFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package. Whatever argument
   * is passed, including null, is stored as it is.
   */
  public static void injectPresenter(QRCodeProfileFragment instance,
      QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor> presenter) {
    instance.presenter = presenter;
  }
}
