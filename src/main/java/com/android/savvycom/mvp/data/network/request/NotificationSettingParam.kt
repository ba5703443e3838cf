/*
 * Data payload with one mutable enableNotification flag for the notification setting request.
 */
package com.android.savvycom.mvp.data.network.request

data class NotificationSettingParam (var enableNotification: Boolean)
