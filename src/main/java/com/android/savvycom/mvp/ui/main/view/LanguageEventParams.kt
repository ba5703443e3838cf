/*
 * Adds the activity's picked language code to the language-change analytics event, under the
 * parameter LanguageCode.
 */
package com.android.savvycom.mvp.ui.main.view

import com.android.savvycom.mvp.data.analytics.AnalyticsManager

internal class LanguageEventParams (private val listener: LanguageDialogClickListener) : (AnalyticsManager.EventData) -> Unit {
    override fun invoke(eventData: AnalyticsManager.EventData) {
        eventData.addParameter("LanguageCode", listener.activity.mCurrentAppLanguage)
    }
}
