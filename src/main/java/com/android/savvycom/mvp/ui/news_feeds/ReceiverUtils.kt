/*
 * Small helpers that register a BroadcastReceiver on a Context for one action or for a list of
 * actions, and unregister it again.
 */
package com.android.savvycom.mvp.ui.news_feeds

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import java.util.ArrayList

object ReceiverUtils {

    fun registerReceiver(context: Context, action: String, receiver: BroadcastReceiver) {
        context.registerReceiver(receiver, IntentFilter(action))
    }

    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so catching here lets callers unregister without tracking whether
        // registration happened.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerMultiActionReceiver(context: Context, actions: ArrayList<String>, receiver: BroadcastReceiver) {
        val intentFilter = IntentFilter()
        actions.forEach { action ->
            intentFilter.addAction(action)
        }
        context.registerReceiver(receiver, intentFilter)
    }

}
