/*
 * Adds a SocialType parameter with the value YOUTUBE to an analytics event, applied as a callback.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager

object ConnectedSocialYoutube : Function1<AnalyticsManager.EventData, Unit> {
    override fun invoke(eventData: AnalyticsManager.EventData) {
        eventData.addParameter("SocialType", "YOUTUBE")
    }
}
