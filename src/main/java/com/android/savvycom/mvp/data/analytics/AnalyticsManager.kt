/*
 * Sends analytics events to Firebase Analytics and tags each one with the current user's id and
 * role, taken from AccountManager. setup must run before logEvent, because the lateinit client
 * otherwise throws UninitializedPropertyAccessException. logEvent collects caller parameters into
 * an EventData through a builder lambda, and sendEvent copies them into a Bundle.
 */
package com.android.savvycom.mvp.data.analytics

import android.content.Context
import android.os.Bundle
import com.android.savvycom.mvp.data.AccountManager
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun setup(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(eventName: String, eventParameters: EventData.() -> Unit = {}) {
        val data = EventData()
        data.eventParameters()
        sendEvent(eventName, data)
    }

    private fun sendEvent(eventName: String, eventData: EventData) {
        // Falls back to "-1" when no account or user is stored, and to an empty role in the same
        // case.
        val userId = AccountManager.getAccount()?.user?.let { it.id.toString() } ?: "-1"
        val userType = AccountManager.getAccount()?.user?.role ?: ""

        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty("UserType", userType)

        val parameters = Bundle()
        parameters.putString("UserID", userId)
        parameters.putString("UserType", userType)
        // Caller parameters are put after the user fields, so keys named UserID or UserType
        // replace them.
        eventData.parameters.forEach { (k, v) -> parameters.putString(k, v) }

        firebaseAnalytics.logEvent(eventName, parameters)
    }

    class EventData(val parameters: HashMap<String, String> = HashMap()) {
        fun addParameter(key: String, value: Any): EventData {
            parameters[key] = value.toString()
            return this
        }
    }
}
