/*
 * Carries an email and an OTP code for verification, and both accept null.
 */
package com.android.savvycom.mvp.data.network.request

class VerifyOtpParam(var email: String?, var otp: String?)
