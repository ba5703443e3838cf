/*
 * OTP request payload carrying a nullable phone number and its phone country.
 */
package com.android.savvycom.mvp.data.network.request

class RequestOtpPhoneParam(
    var phoneNumber : String?, var phoneCountry : String?
)
