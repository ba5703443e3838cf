/*
 * Maps a feed post to the label used for the PostType analytics parameter, checking YouTube first,
 * then Instagram, then the in-app post type.
 */
package com.android.savvycom.mvp.data.analytics

import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment.PostType

object EventHelper {
    fun getPostType(postFeed: PostFeed): String {
        // Order matters: a post that reports both YouTube and Instagram is labelled "YOUTUBE", and
        // any Instagram post that is not a photo is labelled a video.
        return when {
            postFeed.isPostYoutube() -> "YOUTUBE"
            postFeed.isPostInstagram() -> when {
                postFeed.isPostPhoto() -> "INSTAGRAM_PHOTO"
                else -> "INSTAGRAM_VIDEO"
            }
            else -> when (postFeed.getPostType()) {
                PostType.POST_PHOTO -> "PHOTO"
                PostType.POST_VIDEO_EMBEDDED, PostType.POST_VIDEO_FILE -> "VIDEO"
                PostType.POST_MUSIC -> "MUSIC"
                PostType.POST_PRODUCT -> "PRODUCT"
            }
        }
    }
}
