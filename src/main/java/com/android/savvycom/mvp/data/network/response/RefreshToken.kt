/*
 * Carries one nullable, mutable token string and no other fields.
 */
package com.android.savvycom.mvp.data.network.response

class RefreshToken(var token: String?)
