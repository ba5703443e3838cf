/*
 * Implements the screen's interactor by passing the injected preferences and network API straight
 * to BaseInteractor, adding no members of its own.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class ManageFollowProfileInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences, apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper),
    ManageFollowProfileInteractor {

}
