/*
 * Interactor for the VIP fan tab that only passes the preferences and API helpers on to
 * BaseInteractor and adds no methods of its own.
 */
package com.android.savvycom.mvp.ui.vipfanztab.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class VipFanzFragmentInteractor @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi) : BaseInteractor(preferenceHelper, apiHelper), VipFanzFragmentMVPInteractor
