/*
 * Answers login and first-launch checks from stored preferences, and holds the preferences and API
 * helpers for subclasses.
 */
package com.android.savvycom.mvp.ui.base.interactor

import android.text.TextUtils
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences

open class BaseInteractor : MVPInteractor {

    protected lateinit var mvpPreferences: MvpPreferences
    protected lateinit var appApi: AppApi

    /**
     * Leaves both fields unassigned, so either check throws until they are set.
     */
    constructor()

    constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi) : this() {
        this.mvpPreferences = preferenceHelper
        this.appApi = apiHelper
    }

    override fun isUserLoggedIn(): Boolean {
        // A null or empty access token counts as logged out.
        return !TextUtils.isEmpty(mvpPreferences.accessToken)
    }

    override fun isFirstTimeOpenApp(): Boolean {
        return mvpPreferences.firstTimeOpenApp()
    }
}
