/*
 * Types the QR code screen's presenter on its own view and interactor interfaces and adds no
 * methods beyond MVPPresenter's.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragmentMVPView

interface QRCodeProfileFragmentMVPPresenter<V : QRCodeProfileFragmentMVPView, I : QRCodeProfileFragmentMVPInteractor> :
    MVPPresenter<V, I>
