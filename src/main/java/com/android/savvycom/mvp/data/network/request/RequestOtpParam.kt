/*
 * OTP request payload with a nullable email plus private type and role strings.
 */
package com.android.savvycom.mvp.data.network.request

class RequestOtpParam(
    var email : String?, private val type: String, private val role: String
)
