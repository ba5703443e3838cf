/*
 * Request payload for an email OTP, holding one nullable, mutable email.
 */
package com.android.savvycom.mvp.data.network.request

class RequestOtpEmailParam(
    var email : String?,
)
