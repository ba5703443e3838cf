/*
 * OkHttp interceptor that adds a Bearer Authorization header to requests whose URL contains the
 * server URL, but only when AccountManager holds a non-empty access token. Before each request it
 * loads the account and tokens from MvpPreferences if AccountManager has no access token yet.
 * Requests that are not matched pass through unchanged.
 */
package com.android.savvycom.mvp.data.network.intercepter

import android.content.Context
import android.text.TextUtils

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.google.gson.Gson

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor(context: Context, serverURL: String) : Interceptor {
    var mContext: Context? = null
    lateinit var mServerURL: String

    init {
        mContext = context
        mServerURL = serverURL
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        if (mContext != null) {
            getAccount(mContext!!)
        }

        // The token is read after getAccount, so a token restored from preferences is used on this
        // same request.
        val TOKEN = AccountManager.accessToken
        val url = chain.request().url()
        // Matching is by substring, so any URL containing mServerURL anywhere gets the header.
        return if (!TextUtils.isEmpty(TOKEN) && url.toString().contains(mServerURL)) {
            val requestBuilder = original.newBuilder()
                .addHeader("Authorization", "$TOKEN_HEADER${TOKEN!!}")
                .method(original.method(), original.body())

            // Request customization: add request headers
            val request = requestBuilder.build()

            chain.proceed(request)
        } else {
            chain.proceed(original)
        }

    }

    companion object {
        private const val TOKEN_HEADER = "Bearer "
    }

    /**
     * Preferences are read only while accessToken is null, so once it is set, later calls return
     * at once.
     */
    private fun getAccount(context: Context) {
        //Load current account
        if (AccountManager.accessToken != null) {
            return
        } else {
            val mSharedPrefers = MvpPreferences(context, Gson())
            val entity: Account? = mSharedPrefers.getLoggedUser()

            if (entity != null) {
                AccountManager.setAccount(entity)
            }
            AccountManager.accessToken = mSharedPrefers.getAccessToken()

            AccountManager.refreshToken = mSharedPrefers.getRefreshToken()!!
        }
    }
}
