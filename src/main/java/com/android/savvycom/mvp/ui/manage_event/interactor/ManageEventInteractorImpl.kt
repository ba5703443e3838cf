/*
 * Interactor implementation that only hands the injected preferences and API helpers to
 * BaseInteractor and adds no members of its own.
 */
package com.android.savvycom.mvp.ui.manage_event.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class ManageEventInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), ManageEventInteractor
