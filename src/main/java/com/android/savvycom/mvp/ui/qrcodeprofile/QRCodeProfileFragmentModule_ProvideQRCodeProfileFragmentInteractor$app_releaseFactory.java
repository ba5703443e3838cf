/*
 * Supplies the QR-code profile fragment's interactor under its QRCodeProfileFragmentMVPInteractor
 * interface. On each get(), it takes a concrete QRCodeProfileFragmentInteractor from a provider,
 * hands it to the module's provide method, and refuses a null result.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile;

import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentInteractor;
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentInteractor$app_releaseFactory implements Factory<QRCodeProfileFragmentMVPInteractor> {
  /**
   * The module instance is kept as a plain reference, not a provider, because its provide method
   * is an instance method.
   */
  private final QRCodeProfileFragmentModule module;

  private final Provider<QRCodeProfileFragmentInteractor> interactorProvider;

  public QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentInteractor$app_releaseFactory(
      QRCodeProfileFragmentModule module,
      Provider<QRCodeProfileFragmentInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QRCodeProfileFragmentMVPInteractor get() {
    // The concrete interactor is resolved on every call. Sharing across calls happens only if the
    // provider behind it is scoped.
    return provideQRCodeProfileFragmentInteractor$app_release(module, interactorProvider.get());
  }

  public static QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentInteractor$app_releaseFactory create(
      QRCodeProfileFragmentModule module,
      Provider<QRCodeProfileFragmentInteractor> interactorProvider) {
    return new QRCodeProfileFragmentModule_ProvideQRCodeProfileFragmentInteractor$app_releaseFactory(module, interactorProvider);
  }

  public static QRCodeProfileFragmentMVPInteractor provideQRCodeProfileFragmentInteractor$app_release(
      QRCodeProfileFragmentModule instance, QRCodeProfileFragmentInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a null interactor never reaches the fragment.
    return Preconditions.checkNotNull(instance.provideQRCodeProfileFragmentInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
