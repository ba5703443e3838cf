/*
 * Bundles a social login type, token and secret; appType is "Android" unless given.
 */
package com.android.savvycom.mvp.data.network.request

class SocialLoginParam(
    val type: String,
    val tokenSecret: String,
    val token: String,
    val appType: String = "Android"
)
