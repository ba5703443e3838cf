/*
 * Holds a single nullable, mutable token value and nothing else.
 */
package com.android.savvycom.mvp.data.network.response

class RefreshTokenResponse(var token: String?)
