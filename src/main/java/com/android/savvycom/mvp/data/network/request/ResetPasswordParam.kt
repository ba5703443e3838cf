/*
 * Password reset payload pairing email with OTP and password; all three are private and non-null.
 */
package com.android.savvycom.mvp.data.network.request

class ResetPasswordParam(private val email: String, private val otp: String, private val password: String)
