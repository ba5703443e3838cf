/*
 * Screen names reported with analytics events. Each value is spelled exactly like its constant's
 * name, so renaming a constant's value changes the reported screen name.
 */
package com.android.savvycom.mvp.data.analytics

object EventVipScreenName {
    const val Home = "Home"
    const val Following = "Following"
    const val Feed = "Feed"
    const val PostDetail = "PostDetail"
    const val PostDetailLike = "PostDetailLike"
    const val Agency = "Agency"
    const val Search = "Search"
    const val Vipfanz = "Vipfanz"
    const val Follower = "Follower"
    const val Bookmark = "Bookmark"
    const val Profile = "Profile"
}
