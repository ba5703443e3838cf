/*
 * The web view screen's interactor adds nothing of its own; it only passes preferences and the API
 * client to BaseInteractor and satisfies WebViewMVPInteractor.
 */
package com.android.savvycom.mvp.ui.internal_webview.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class WebViewInteractor @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), WebViewMVPInteractor
