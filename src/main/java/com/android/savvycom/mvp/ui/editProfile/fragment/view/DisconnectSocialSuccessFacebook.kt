/*
 * Adds a SocialType parameter with the value FACEBOOK to an analytics event, applied as a callback
 * to event data.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager

object DisconnectSocialSuccessFacebook : Function1<AnalyticsManager.EventData, Unit> {
    override fun invoke(eventData: AnalyticsManager.EventData) {
        eventData.addParameter("SocialType","FACEBOOK")
    }
}
