/*
 * Receives Firebase Cloud Messaging messages and token refreshes. A message with a non-empty data
 * payload is logged and handed to PushUtils.handleNow, with this service as the context. A
 * notification payload is only logged. Each override does its own work before calling the
 * superclass. A new token is logged, then passed to callRegisterToken.
 */
package com.android.savvycom.mvp.fcm

import android.util.Log

import com.android.savvycom.mvp.util.PushUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("New Message", remoteMessage.toString())

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("----", "Message data payload: " + remoteMessage.data)

            PushUtils.handleNow(this, remoteMessage.data)
        }


        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.d("----", "Message Notification Body: ${remoteMessage.notification?.body}")
        }

        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        Log.d("New Token", token)
        super.onNewToken(token)

        callRegisterToken(token)
    }

    internal fun callRegisterToken(token: String) {
    }
}
