/*
 * Supplies the QR-code profile fragment's presenter under the QRCodeProfileFragmentMVPPresenter
 * interface, typed with the MVP view and interactor interfaces. On each get(), it resolves the
 * concrete QRCodeProfileFragmentPresenter from a provider, passes it through the module's provide
 * method, and refuses a null result. The type parameters on the provider, the factory and the
 * module method have to agree, or the binding will not compile.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile;

import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentMVPPresenter;
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentPresenter;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragmentMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both the bound type and the concrete presenter use the same view and interactor type arguments.
 * The module method can therefore return the presenter as its interface without a cast.
 */
public final class QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentPresenter$app_releaseFactory implements Factory<QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> {
  private final QRCodeProfileFragmentModule module;

  /**
   * This provider builds the concrete presenter. The module only changes the type it is exposed
   * as.
   */
  private final Provider<QRCodeProfileFragmentPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> presenterProvider;

  public QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentPresenter$app_releaseFactory(
      QRCodeProfileFragmentModule module,
      Provider<QRCodeProfileFragmentPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor> get(
      ) {
    // Each call resolves a presenter from the provider and then applies the module method. Whether
    // that presenter is new or shared is decided by the provider's binding.
    return provideQRCodeProfileFragmentPresenter$app_release(module, presenterProvider.get());
  }

  public static QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentPresenter$app_releaseFactory create(
      QRCodeProfileFragmentModule module,
      Provider<QRCodeProfileFragmentPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>> presenterProvider) {
    return new QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentPresenter$app_releaseFactory(module, presenterProvider);
  }

  public static QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor> provideQRCodeProfileFragmentPresenter$app_release(
      QRCodeProfileFragmentModule instance,
      QRCodeProfileFragmentPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor> presenter) {
    // If the module's provide method returns null, checkNotNull throws a NullPointerException
    // carrying this message, so consumers of the interface binding never see null.
    return Preconditions.checkNotNull(instance.provideQRCodeProfileFragmentPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
