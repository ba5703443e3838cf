package com.android.savvycom.mvp.data.network

import android.content.Context
import com.android.savvycom.mvp.R
import retrofit2.HttpException
import java.io.IOException
import javax.net.ssl.HttpsURLConnection

object ErrorHandler {

    /**
     * Gives the message to show for a failed call, or null when nothing more should be shown:
     * 401 and 400 are announced by ErrorInterceptor's broadcasts, and an error response has
     * already been shown by checkResponseError.
     */
    fun handle(context: Context, throwable: Throwable): String? {
        return when (throwable) {
            is IOException -> if (NetworkUtils.isNetworkConnected(context)) {
                context.getString(R.string.error_server_connection)
            } else {
                context.getString(R.string.error_no_network_connection)
            }
            is HttpException -> when (throwable.code()) {
                HttpsURLConnection.HTTP_UNAUTHORIZED, HttpsURLConnection.HTTP_BAD_REQUEST -> null
                else -> context.getString(R.string.error_server_connection)
            }
            else -> null
        }
    }
}
