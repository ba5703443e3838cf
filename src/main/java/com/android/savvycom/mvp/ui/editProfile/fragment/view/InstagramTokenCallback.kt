/*
 * Receives the token URL and parameters from the Instagram sign-in flow and hands them to the
 * presenter to exchange for an access token.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

internal class InstagramTokenCallback(private val outer: InstagramConnectClick) :
    Function2<String, Map<String, String>, Unit> {
    override fun invoke(tokenUrl: String, params: Map<String, String>) {
        outer.fragment.presenter.getInstagramAccessToken(tokenUrl, params)
    }

}
