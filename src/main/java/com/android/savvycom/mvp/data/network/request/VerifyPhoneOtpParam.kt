/*
 * Carries only an OTP code, which may be null, with no email alongside it.
 */
package com.android.savvycom.mvp.data.network.request

class VerifyPhoneOtpParam(var otp: String?) {
}
