/*
 * Reports connectivity: false when no ConnectivityManager is available, no network is active, or
 * the active one is not connected.
 */
package com.android.savvycom.mvp.data.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
