/*
 * Reports whether a throwable is a Retrofit HttpException carrying HTTP status 403.
 */
package com.android.savvycom.mvp.data.network.exception

import retrofit2.HttpException

object ExceptionStatusCode {

    fun isHttp403Error(throwable: Throwable): Boolean {
        return throwable is HttpException && throwable.code() == 403
    }
}
