/*
 * Gives the QR code profile screen an interactor that adds nothing of its own and passes the
 * preferences and API helpers to BaseInteractor.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class QRCodeProfileFragmentInteractor @Inject internal constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper = preferenceHelper, apiHelper = apiHelper),
    QRCodeProfileFragmentMVPInteractor
