/*
 * Shows a post's video attachment as a thumbnail and, when the play button is tapped, swaps in an
 * ExoPlayer view for file videos or a YouTube player view for YouTube attachments. setData picks
 * the path, wires the play click, fills the optional counters, and resets the view to its
 * thumbnail state through releaseVideoPlayer. Only one instance plays at a time: the companion
 * list holds the playing view, and starting playback releases every other view in it. Both players
 * share one fullscreen Dialog field, and each player recreates it with its own back handling
 * before moving its player view between videoPlayerContainer and the dialog.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelayNoLogin
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.talnevex.playersdk.ivx.api.ApiCallback
import com.talnevex.playersdk.ivx.api.ApiError
import com.talnevex.playersdk.ivx.api.models.Entry
import com.talnevex.playersdk.ivx.api.requests.EntryApi
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import kotlinx.android.synthetic.main.widget_post_video_view.view.*

class PostVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    // Built in playWithExoPlayer and set back to null by releaseVideoPlayer, so it is non-null
    // only while a file video is loaded.
    var exoPlayer: SimpleExoPlayer? = null
    // Shared by both players; whichever of initExoFullscreenDialog or initYoutubeFullscreenDialog
    // ran last decides the back-press behaviour.
    private var mFullScreenDialog: Dialog? = null

    // Drives the Exo fullscreen button, which opens the dialog when this is false and closes it
    // when true.
    var isExoPlayerFullScreen = false
    var exoPlayerView: PlayerView? = null
    var btnExoPlayerFullScreen: ImageView? = null

    var youtubePlayerView: YouTubePlayerView? = null
    // Assigned only in the onReady callback, so it stays null between inflating the YouTube view
    // and the player finishing its load.
    var youtubePlayer: YouTubePlayer? = null
    var youtubeVideoID: String? = null

    // These three flags are set per binding in setData and read later by updateYoutubeInfoView and
    // logClickVideoEvent.
    var isVideoInstagram = false
    var isVideoYoutube = false
    var showVideoSocialInfo = false

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout; the
        // player layouts further down are inflated unattached.
        LayoutInflater.from(context.applicationContext).inflate(R.layout.widget_post_video_view, this, true)
    }

    // The Disposable returned by each subscribe call is not kept, which is the result this
    // suppression covers.
    @SuppressLint("CheckResult")
    fun setData(postFeed: PostFeed, attachments: Attachments, showVideoSocialInfo: Boolean = false) {
        // Reset on every binding because only the YouTube branch below sets it to true again.
        isVideoYoutube = false

        isVideoInstagram = postFeed.isPostInstagram()
        this.showVideoSocialInfo = showVideoSocialInfo

        // An attachment that is neither a file video nor a YouTube video hides the whole widget
        // and returns before any child view is touched.
        if (!attachments.isFileVideo() && !attachments.isYoutubeVideo()) {
            this.gone()
            return
        }
        this.visible()

        youtubeVideoIndicator.gone()
        instagramVideoIndicator.gone()

        imgThumbnailVideo
                .width(attachments.thumbnailWidth)
                .height(attachments.thumbnailHeight)
                .path(attachments.thumbnail)
                .build()

        if (attachments.isFileVideo()) {
            // Clicks on a hidden post are ignored; otherwise playback starts first and the view
            // event is logged after it.
            btnPlay.clickDelayNoLogin().subscribe {
                if (!postFeed.isHidden) {
                    playWithExoPlayer(attachments)
                    logClickVideoEvent(postFeed)
                }
            }

            // Counters appear only for Instagram posts bound with showVideoSocialInfo; if
            // instagramInfo is null the row is shown but its texts are left unchanged.
            if (isVideoInstagram && showVideoSocialInfo) {
                llInstagramInfoView.visible()
                postFeed.instagramInfo?.apply {
                    tvInstagramLike.apply { text = (likeCount).toShortString() }
                    tvInstagramComment.apply { text = (commentCount).toShortString() }
                }
            } else {
                llInstagramInfoView.gone()
            }
        }

        if (attachments.isYoutubeVideo()) {
            isVideoYoutube = true

            btnPlay.clickDelayNoLogin().subscribe {
                if (!postFeed.isHidden) {
                    playWithYoutubePlayer(attachments)
                    logClickVideoEvent(postFeed)
                }
            }
            // As with Instagram, a null youtubeVideo or details leaves the row visible with
            // whatever text it already had.
            if (showVideoSocialInfo) {
                llYoutubeInfoView.visible()
                attachments.youtubeVideo?.details?.let { youtubeDetail ->
                    tvYoutubeLike.apply { text = (youtubeDetail.likeCount).toShortString() }
                    tvYoutubeView.apply { text = (youtubeDetail.viewCount).toShortString() }
                    tvYoutubeComment.apply { text = (youtubeDetail.commentCount).toShortString() }
                }
            } else {
                llYoutubeInfoView.gone()
            }
        }

        // Stops any player left over from an earlier binding of this view and restores the
        // thumbnail and the indicator or info visibility.
        releaseVideoPlayer()
    }

    private fun logClickVideoEvent(postFeed: PostFeed) {
        // YouTube is checked first, so a YouTube attachment on an Instagram post is logged as
        // "YOUTUBE"; a plain file video gives "VIDEO".
        val postType: String = if (isVideoYoutube) "YOUTUBE" else if (isVideoInstagram) "INSTAGRAM_VIDEO" else "VIDEO"
        AnalyticsManager.logEvent("POST_VIEW") {
            addParameter("PostID", postFeed.id)
            addParameter("PostType", postType)
        }
    }

    // Makes this view the only playing entry: with the list holding [A], B starting releases A and
    // leaves the list as [B].
    private fun onVideoPlaying() {
        listPostVideoViews.forEach { videoView ->
            if (videoView != this) {
                videoView.releaseVideoPlayer()
            }
        }
        listPostVideoViews.clear()
        listPostVideoViews.add(this)
    }

    // Returns the widget to its thumbnail state and frees both players; every step is
    // null-guarded, so calling it when nothing plays only resets visibility.
    fun releaseVideoPlayer() {
        // Any exception is printed and swallowed, which also skips the remaining teardown steps
        // after the one that threw.
        try {
            imgThumbnailVideo.visible()
            updateYoutubeInfoView()

            // The YouTube fullscreen is unwound only once youtubePlayer exists, that is after
            // onReady has fired.
            youtubePlayer?.apply {
                youtubePlayerView?.exitFullScreen()
                closeYoutubeFullscreenDialog()
                mFullScreenDialog?.dismiss()
            }
            youtubePlayer?.pause()

            youtubePlayerView?.removeAllViews()
            youtubePlayerView?.release()
            // Clearing both references makes the next play inflate a fresh YouTube view instead of
            // reusing a released one.
            youtubePlayerView = null
            youtubePlayer = null

            videoPlayerContainer.removeAllViews()
            videoPlayerContainer.gone()

            // exoPlayerView is not cleared in this method, so this fullscreen unwind runs on every
            // release after the first Exo playback.
            if (exoPlayerView != null) {
                closeExoFullscreenDialog()
                mFullScreenDialog?.dismiss()
            }
            // stop(true) resets the player's state before release frees it; the null reference
            // then makes playWithExoPlayer build a new player.
            exoPlayer?.stop(true)
            exoPlayer?.release()
            exoPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Like the two handlers below, this runs only if this view has been registered as an observer
    // on a Lifecycle.
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun release() {
        releaseVideoPlayer()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        releaseVideoPlayer()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    private fun onStop() {
        releaseVideoPlayer()
    }

    companion object {
        /**
         * Shared by all instances; after onVideoPlaying it holds just the view that started
         * playing most recently.
         */
        var listPostVideoViews = arrayListOf<PostVideoView>()
        /**
         * Releases every listed view and empties the list, so afterwards no instance counts as
         * playing.
         */
        fun stopAllVideo() {
            for (videoView in listPostVideoViews) {
                videoView.releaseVideoPlayer()
            }
            listPostVideoViews.clear()
        }

    }

    /**
     * **************************************************************************************************************************************************************************************************************
     *                                                                                             EXO PLAYER
     * **************************************************************************************************************************************************************************************************************
     */

    private fun playWithExoPlayer(attachments: Attachments) {
        // Tears down any current player and dialog first, so the new player is not created
        // alongside an old one.
        releaseVideoPlayer()
        // With a null path nothing more happens and the widget stays in the thumbnail state that
        // the release restored.
        attachments.path?.apply {
            imgThumbnailVideo.invisible()
            llInstagramInfoView.gone()
            instagramVideoIndicator.gone()

            // Inflated unattached so it can be added here explicitly and later moved into the
            // fullscreen dialog.
            this@PostVideoView.exoPlayerView = LayoutInflater.from(context).inflate(R.layout.widget_exo_player, videoPlayerContainer, false) as PlayerView
            this@PostVideoView.btnExoPlayerFullScreen = this@PostVideoView.exoPlayerView?.findViewById(R.id.btnExoPlayerFullScreen)
            isExoPlayerFullScreen = false
            // Sets up the dialog and the button listener before the view is shown, so fullscreen
            // works from the first frame.
            addExoFullScreenListenerToPlayer()


            videoPlayerContainer.addView(this@PostVideoView.exoPlayerView)
            videoPlayerContainer.visible()

            val player = SimpleExoPlayer.Builder(context).build()
            // Other views are released before this player is assigned and started.
            onVideoPlaying()

            this@PostVideoView.exoPlayer = player
            this@PostVideoView.exoPlayer?.setPlayWhenReady(true)
            this@PostVideoView.exoPlayerView?.setPlayer(this@PostVideoView.exoPlayer)
            // Lets the player view's retry action call retry() on the player after a playback
            // error.
            this@PostVideoView.exoPlayerView?.setPlaybackPreparer {
                this@PostVideoView.exoPlayer?.retry()
            }



            val videoId = attachments.metadata?.videoId
            // Plays the attachment path directly whenever there is no videoId or the status is
            // anything but "READY"; a videoId of "42" with status "PROCESSING" still plays the
            // path.
            if (videoId.isNullOrEmpty() || attachments.metadata?.ivxStatus != "READY") {
                val videoUri = Uri.parse(this)
                val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer_video")
                val extractorsFactory = DefaultExtractorsFactory()
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(videoUri)
                this@PostVideoView.exoPlayer?.prepare(mediaSource)
                this@PostVideoView.exoPlayer?.setPlayWhenReady(true)
            } else {
                // toInt() throws NumberFormatException for a non-numeric id; the entry is loaded
                // asynchronously and playback starts in the callback.
                attachments.metadata?.videoId?.let { id ->
                    EntryApi.load(id.toInt(), object : ApiCallback<Entry> {
                        override fun onResponse(entry: Entry?, e: ApiError?) {
                            // Any error, missing entry or missing URL falls back to the attachment
                            // path, which this@apply refers to.
                            if (e != null || entry == null || entry.video.url == null) {
                                val videoUri = Uri.parse(this@apply)
                                val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer_video")
                                val extractorsFactory = DefaultExtractorsFactory()
                                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(videoUri)
                                this@PostVideoView.exoPlayer?.prepare(mediaSource)
                                this@PostVideoView.exoPlayer?.setPlayWhenReady(true)
                            } else {
                                Log.i("info", "--------------- 1")
                                val url = entry.video.url
                                val dataSourceFactory = DefaultHttpDataSourceFactory("exoplayer_video")
                                // A URL containing ".m3u8" anywhere, its query included, is played
                                // through HLS; every other URL is treated as a progressive file.
                                val mediaSource: MediaSource = if (url.contains(".m3u8")) {
                                    HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
                                } else {
                                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
                                }
                                this@PostVideoView.exoPlayer?.prepare(mediaSource)
                                this@PostVideoView.exoPlayer?.setPlayWhenReady(true)
                            }
                        }
                    })
                }

            }
        }
    }

    private fun initExoFullscreenDialog() {
        // Back press first moves the player view back into the widget and only then lets the
        // dialog handle the press itself.
        mFullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                closeExoFullscreenDialog()
                super.onBackPressed()
            }
        }
    }

    private fun addExoFullScreenListenerToPlayer() {
        initExoFullscreenDialog()
        // Toggles according to isExoPlayerFullScreen; exceptions thrown while switching are
        // discarded.
        this.btnExoPlayerFullScreen?.clickDelayNoLogin()?.subscribe {
            try {
                if (isExoPlayerFullScreen) {
                    closeExoFullscreenDialog()
                } else {
                    openExoFullscreenDialog()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun openExoFullscreenDialog() {
        isExoPlayerFullScreen = true
        exoPlayerView?.apply {
            try {
                // Orientation changes only when the view's context is an Activity; otherwise the
                // dialog opens without rotation.
                if (this@PostVideoView.context is Activity) {
                    (this@PostVideoView.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }

                this@PostVideoView.btnExoPlayerFullScreen?.setImageResource(R.drawable.ic_player_exit_fullscreen)
                (parent as ViewGroup).removeView(this)
                mFullScreenDialog?.addContentView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                mFullScreenDialog?.show()
            } catch (e: Exception) {
            }
        }
    }

    private fun closeExoFullscreenDialog() {
        isExoPlayerFullScreen = false
        exoPlayerView?.apply {
            try {
                if (this@PostVideoView.context is Activity) {
                    (this@PostVideoView.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                this@PostVideoView.btnExoPlayerFullScreen?.setImageResource(R.drawable.ic_player_enter_fullscreen)
                (parent as ViewGroup).removeView(this)
                this@PostVideoView.videoPlayerContainer.addView(this)
                mFullScreenDialog?.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * **************************************************************************************************************************************************************************************************************
     *                                                                                             YOUTUBE PLAYER
     * **************************************************************************************************************************************************************************************************************
     */
    private fun playWithYoutubePlayer(attachments: Attachments) {
        // Releases first, then hides the thumbnail, counters and indicator so the YouTube view
        // takes their place.
        releaseVideoPlayer()
        imgThumbnailVideo.invisible()
        llYoutubeInfoView.gone()
        youtubeVideoIndicator.gone()

        this@PostVideoView.youtubePlayerView = LayoutInflater.from(context).inflate(R.layout.widget_youtube_player, videoPlayerContainer, false) as YouTubePlayerView

        videoPlayerContainer.addView(this@PostVideoView.youtubePlayerView)
        videoPlayerContainer.visible()

        // getYoutubeLink's result is passed unchanged to loadVideo as the video ID.
        this@PostVideoView.youtubeVideoID = attachments.getYoutubeLink()
        youtubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // Fires after the YouTube view has finished loading; only here does a player object
            // exist to load the video into.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@PostVideoView.youtubePlayer = youTubePlayer
                // loadVideo's second argument is the start time in seconds, so playback begins 1
                // second in.
                youtubeVideoID?.let { youTubePlayer.loadVideo(it, 1f) }
                // Fullscreen handling is wired only once the player is ready, so the dialog is
                // created at this point.
                addYoutubeFullScreenListenerToPlayer()
            }
        })
        // Runs right away, before onReady, so other views stop as soon as this one starts loading.
        onVideoPlaying()
    }

    // For each source flag, showVideoSocialInfo picks between the counter row and the small
    // indicator; with neither flag set nothing changes.
    private fun updateYoutubeInfoView() {
        if (isVideoYoutube) {
            if (showVideoSocialInfo) {
                llYoutubeInfoView.visible()
                youtubeVideoIndicator.gone()
            } else {
                llYoutubeInfoView.gone()
                youtubeVideoIndicator.visible()
            }
        }

        if (isVideoInstagram) {
            if (showVideoSocialInfo) {
                llInstagramInfoView.visible()
                instagramVideoIndicator.gone()
            } else {
                llInstagramInfoView.gone()
                instagramVideoIndicator.visible()
            }
        }
    }

    // Back press leaves the library's fullscreen mode, moves the view back out of the dialog, and
    // then lets the dialog close.
    private fun initYoutubeFullscreenDialog() {
        mFullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                try {
                    youtubePlayerView?.apply {
                        exitFullScreen()
                        closeYoutubeFullscreenDialog()
                    }
                } catch (e: Exception) {
                }
                super.onBackPressed()
            }
        }
    }

    // The library reports fullscreen changes through this listener, and each change moves the view
    // into or out of the dialog.
    fun addYoutubeFullScreenListenerToPlayer() {
        initYoutubeFullscreenDialog()
        this.youtubePlayerView?.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                this@PostVideoView.openYoutubeFullscreenDialog()
            }

            override fun onYouTubePlayerExitFullScreen() {
                this@PostVideoView.closeYoutubeFullscreenDialog()
            }
        })
    }

    private fun openYoutubeFullscreenDialog() {
        youtubePlayerView?.apply {
            try {
                if (this@PostVideoView.context is Activity) {
                    (this@PostVideoView.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }

                (parent as ViewGroup).removeView(this)
                mFullScreenDialog?.addContentView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // Playback is resumed after the view moves into the dialog and before the dialog
                // is shown.
                youtubePlayer?.play()
                mFullScreenDialog?.show()
            } catch (e: Exception) {
            }
        }
    }

    // Mirrors the opening path: portrait orientation, the view back in videoPlayerContainer, then
    // the dialog dismissed.
    private fun closeYoutubeFullscreenDialog() {
        youtubePlayerView?.apply {
            try {
                if (this@PostVideoView.context is Activity) {
                    (this@PostVideoView.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                (parent as ViewGroup).removeView(this)
                this@PostVideoView.videoPlayerContainer.addView(this)
                mFullScreenDialog?.dismiss()
            } catch (e: Exception) {
            }
        }
    }
}
