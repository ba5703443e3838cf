/*
 * Supplies Dagger bindings for the QR code profile screen by mapping the concrete interactor and
 * presenter onto their MVP interfaces. QRCodeProfileFragmentProvider installs this module in the
 * fragment's subcomponent. The fragment's injected presenter field therefore resolves through
 * provideQRCodeProfileFragmentPresenter, which receives the interactor bound here.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile

import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentInteractor
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentMVPPresenter
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentPresenter
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragmentMVPView

import dagger.Module
import dagger.Provides

@Module
class QRCodeProfileFragmentModule {
    @Provides
    internal fun provideQRCodeProfileFragmentInteractor(interactor: QRCodeProfileFragmentInteractor): QRCodeProfileFragmentMVPInteractor
            = interactor

    @Provides
    internal fun provideQRCodeProfileFragmentPresenter(presenter: QRCodeProfileFragmentPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>): QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>
            = presenter
}
