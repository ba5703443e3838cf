/*
 * Marks the QR code screen's interactor type; it adds no methods.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface QRCodeProfileFragmentMVPInteractor : MVPInteractor
