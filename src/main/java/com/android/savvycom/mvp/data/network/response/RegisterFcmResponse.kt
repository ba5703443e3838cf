/*
 * Holds one mutable boolean status flag, isStatus, and nothing else.
 */
package com.android.savvycom.mvp.data.network.response

class RegisterFcmResponse(var isStatus: Boolean)
