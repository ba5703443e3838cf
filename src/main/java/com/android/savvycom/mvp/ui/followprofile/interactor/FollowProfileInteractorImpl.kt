/*
 * Follow-profile interactor that only hands the injected preferences and API objects to
 * BaseInteractor and declares no members of its own.
 */
package com.android.savvycom.mvp.ui.followprofile.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class FollowProfileInteractorImpl @Inject constructor(
        preferenceHelper: MvpPreferences,
        apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper),
        FollowProfileInteractor
