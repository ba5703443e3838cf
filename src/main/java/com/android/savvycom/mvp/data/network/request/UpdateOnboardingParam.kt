/*
 * Onboarding request: language and country are required, and phoneCode is optional with a null
 * default.
 */
package com.android.savvycom.mvp.data.network.request

data class UpdateOnboardingParam(
    var language: String, var country: String, var phoneCode: String? = null
)
