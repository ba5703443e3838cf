/*
 * String tags naming the kind of post that an analytics event refers to, kept as compile-time
 * constants.
 */
package com.android.savvycom.mvp.data.analytics

object EventPostType {
    const val Photo = "PHOTO"
    const val InstagramPhoto = "INSTAGRAM_PHOTO"
    const val InstagramVideo = "INSTAGRAM_VIDEO"
    const val Video = "VIDEO"
    const val Youtube = "YOUTUBE"
    const val Product = "PRODUCT"
    const val Music = "MUSIC"
}
