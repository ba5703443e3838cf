/*
 * Manage-creator interactor that declares no members of its own, handing the injected preferences
 * and API to BaseInteractor.
 */
package com.android.savvycom.mvp.ui.manage_creator.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class ManageCreatorInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi) : BaseInteractor(preferenceHelper, apiHelper),
    ManageCreatorInteractor
