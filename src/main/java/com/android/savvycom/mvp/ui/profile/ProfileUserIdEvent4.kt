/*
 * Callable analytics hook that writes the user id passed at construction into the event as
 * "ProfileUserID".
 */
package com.android.savvycom.mvp.ui.profile

import com.android.savvycom.mvp.data.analytics.AnalyticsManager

internal class ProfileUserIdEvent4(private val userId: Int) : (AnalyticsManager.EventData) -> Unit {
    override fun invoke(it: AnalyticsManager.EventData) {
        it.addParameter("ProfileUserID", userId)
    }
}
