/*
 * Handles a click on the music option of the create-post menu. Through the llPhotos view it posts
 * CreatePostMusicRestoreDelay for 200 ms later, then opens the music post flow.
 */
package com.android.savvycom.mvp.ui.main.view

import android.widget.LinearLayout
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment
import io.reactivex.functions.Consumer
import kotlin.Unit

internal class CreatePostMusicConsumer<T>(internal val activity: MainActivity) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.findViewById<LinearLayout>(R.id.llPhotos).postDelayed(CreatePostMusicRestoreDelay(this), 200L)
        activity.openCreatePost(CreatePostFragment.PostType.POST_MUSIC)
    }
}
