/*
 * Adds "UserTargetID" from the held User and "ScreenName" set to "Profile" to an analytics event.
 * The id is read from the User each time it is invoked.
 */
package com.android.savvycom.mvp.ui.profile

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.User

internal class ProfileUserTargetEvent2(private val user: User) :
    (AnalyticsManager.EventData) -> Unit {
    override fun invoke(it: AnalyticsManager.EventData) {
        it.addParameter("UserTargetID", user.id)
        it.addParameter("ScreenName", "Profile")
    }
}
