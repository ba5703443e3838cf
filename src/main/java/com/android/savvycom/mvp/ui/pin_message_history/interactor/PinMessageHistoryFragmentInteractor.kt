/*
 * Adds no operations of its own and passes the injected preferences and API helper straight to
 * BaseInteractor, which holds them.
 */
package com.android.savvycom.mvp.ui.pin_message_history.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class PinMessageHistoryFragmentInteractor @Inject internal constructor(
    mvpPreferences: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(
    preferenceHelper = mvpPreferences,
    apiHelper = apiHelper
), PinMessageHistoryFragmentMVPInteractor
