/*
 * Constant tags naming the social network that an analytics event concerns.
 */
package com.android.savvycom.mvp.data.analytics

object EventSocialType {
    const val Facebook = "FACEBOOK"
    const val Instagram = "INSTAGRAM"
    const val Youtube = "YOUTUBE"
}
