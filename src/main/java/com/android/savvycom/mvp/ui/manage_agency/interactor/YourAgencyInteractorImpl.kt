/*
 * Your-agency interactor that only forwards its dependencies to BaseInteractor and adds no
 * members.
 */
package com.android.savvycom.mvp.ui.manage_agency.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class YourAgencyInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) :
    BaseInteractor(preferenceHelper, apiHelper), YourAgencyInteractor
