/*
 * Extends the ExoPlayer view so that one Entry plays with optional side-loaded WebVTT subtitles,
 * and resizes the view to the video's aspect ratio in portrait. preparePlayerSource must run
 * first: it builds the player, the video source and one subtitle source per subtitle, and later
 * calls work on that state. When the player reports a new playlist timeline, the event is
 * forwarded to the composite listener and the player is handed to the delegator. The stored video
 * size is shared by the video-size callback, configuration changes and resizeViewForVideo.
 */
package com.talnevex.playersdk.ivx.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.talnevex.playersdk.R;
import com.talnevex.playersdk.ivx.api.models.Entry;
import com.talnevex.playersdk.ivx.api.models.Subtitle;

import java.util.ArrayList;
import java.util.List;

public class PlayerView extends com.google.android.exoplayer2.ui.PlayerView {

    private static String TAG = PlayerView.class.getSimpleName();
    protected CompositePlayerEventListener compositePlayerEventListener = new CompositePlayerEventListener();
    protected PlayerDelegator playerDelegator = new PlayerDelegator();
    private PlayerFragment playerFragment = null;
    private SimpleExoPlayer mPlayer = null;
    /**
     * Index-aligned with mEntry.getSubtitles(), so prepareSubtitleSource can pick a source by the
     * matching subtitle's position.
     */
    private List<MediaSource> mSubtitleMediaSource = new ArrayList<>();
    private Context mContext = null;
    private String videoUrl;
    private MediaSource videoSource = null;
    private Entry mEntry = null;

    /**
     * Zero means no size has been reported yet; handleConfigurationChanged then falls back to a
     * fixed height.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    public PlayerView(Context context) {
        super(context);
        mContext = context;
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int orientation = newConfig.orientation;
        // Waits for the next global layout so the new size is measured before resizing; the
        // listener removes itself, so it runs once per configuration change.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        handleConfigurationChanged(orientation);
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );


    }

    public void init(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    public CompositePlayerEventListener getCompositePlayerEventListener() {
        return compositePlayerEventListener;
    }

    /**
     * Each call builds a new player, and listeners are attached before prepare so the first
     * timeline change reaches eventListener.
     */
    public void preparePlayerSource(Entry entry) {
        compositePlayerEventListener.init(playerFragment);
        ExoTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        mPlayer = new SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector).build();
        mPlayer.addListener(eventListener);
        mPlayer.addVideoListener(videoListener);
        setPlayer(mPlayer);

        mEntry = entry;
        videoUrl = entry.getVideo().getUrl();

        mSubtitleMediaSource = new ArrayList<>();
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                Util.getUserAgent(mContext, "useExoplayer"),
                new DefaultBandwidthMeter());
        mSubtitleMediaSource = new ArrayList<>();
        // Subtitle sources are added in the entry's order, keeping index i valid for
        // prepareSubtitleSource.
        for (int i = 0; i < entry.getSubtitles().size(); i++) {
            Subtitle subtitle = entry.getSubtitles().get(i);
            Format textFormat =
                    Format.createTextSampleFormat(
                            subtitle.getId() + "",  /* id= */
                            MimeTypes.TEXT_VTT,
                            2, /* selectionFlags= */
                            subtitle.getLang());
            SingleSampleMediaSource subtitleMediaSource =
                    new SingleSampleMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(subtitle.getUrl()), textFormat, C.TIME_UNSET);
            mSubtitleMediaSource.add(i, subtitleMediaSource);
        }

        // Any URL containing ".m3u8" anywhere, query string included, is played as HLS; every
        // other URL is played as a progressive file.
        if (videoUrl.contains(".m3u8")) {
            videoSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoUrl));
        } else {
            videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoUrl));
        }
        mPlayer.prepare(videoSource);

    }

    public void startPlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    public void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.setPlayWhenReady(false);
        }
    }

    public void resumePlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * A position of 0 or below does nothing at all, not even resume playback; use resumePlayer()
     * to continue from the current position.
     */
    public void resumePlayer(long currentPosition) {
        if (mPlayer != null && currentPosition > 0) {
            mPlayer.seekTo(currentPosition);
            mPlayer.setPlayWhenReady(true);
        }
    }

    public void pausePlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    public void seekInPlayer(long positionMs) {
        // Zero is accepted here, unlike resumePlayer(long), which ignores it.
        if (mPlayer != null && positionMs >= 0) {
            mPlayer.seekTo(positionMs);
        }
    }

    public void setPlayerVolume(float volume) {
        if (mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }

    /**
     * Stops the delegator and clears listeners before releasing the player, and nulls each field
     * so a second call does nothing.
     */
    public void destroyPlayer() {
        if (playerDelegator != null) {
            playerDelegator.stop();
            playerDelegator = null;
        }
        if (compositePlayerEventListener != null) {
            CompositePlayerEventListener.removeListeners();
            compositePlayerEventListener = null;
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.removeListener(eventListener);
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Landscape fills the parent; portrait uses the video's aspect ratio once both dimensions are
     * known, otherwise the R.dimen.video_height height.
     */
    public void handleConfigurationChanged(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (videoWidth != 0 && videoHeight != 0) {
                resizeViewForVideo();
            } else {
                setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) mContext.getResources().getDimension(R.dimen.video_height)));
            }
        }
    }

    private Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            // Only a playlist change, as raised when a source is prepared, triggers the ready
            // notification; other timeline updates are ignored.
            if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) {
                compositePlayerEventListener.onVideoReady();
                // The delegator receives the live player together with the composite listener so
                // it can report through it.
                playerDelegator.playerReady(mPlayer, compositePlayerEventListener);
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };

    /**
     * Requires preparePlayerSource to have run, since mEntry and videoSource come from it. The
     * first subtitle whose language name equals langName is merged with the video; with no match
     * the bare video is prepared, which drops any shown subtitles.
     */
    public void prepareSubtitleSource(String langName) {

        MediaSource mediaSource = videoSource;

        for (int i = 0; i < mEntry.getSubtitles().size(); i++) {
            if (langName.equals(mEntry.getSubtitles().get(i).getLangName())) {
                mediaSource = new MergingMediaSource(videoSource,
                        mSubtitleMediaSource.get(i));
                break;
            }
        }
        if (mPlayer != null) {
            // Passing false for resetPosition and resetState keeps the current playback position
            // while switching sources.
            mPlayer.prepare(mediaSource, false, false);
        }
    }

    private VideoListener videoListener = new VideoListener() {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // The size is stored even in landscape, so a later rotation to portrait can size the
            // view from it.
            videoWidth = width;
            videoHeight = height;
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                resizeViewForVideo();
            }
        }
    };

    /**
     * Computes a height from the video's aspect ratio and the view's current width; the view's
     * context must be an Activity for the display metrics lookup. Example: a 1920x1080 video in a
     * 1080-wide view gives 1080 / 1920 * 1080 = 607 pixels high.
     */
    public void resizeViewForVideo(){

        int mVideoWidth = videoWidth;
        int mVideoHeight = videoHeight;
        ViewGroup.LayoutParams mVideoSurfaceParams = this.getLayoutParams();

        int mSurfaceWidth = this.getWidth();

        DisplayMetrics metrics = new DisplayMetrics();
        Activity dActivity = (Activity) this.getContext();
        dActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenHeight = metrics.heightPixels;

        mVideoSurfaceParams.width = mSurfaceWidth;
        mVideoSurfaceParams.height = (int)((float)mVideoHeight / (float) mVideoWidth * (float) mSurfaceWidth);

        // Portrait video taller than the screen: limit it to half the screen height
        if(mVideoHeight > mVideoWidth && mVideoSurfaceParams.height >= mScreenHeight){
            mVideoSurfaceParams.height = (int) (mScreenHeight / 2.0f);
            mVideoSurfaceParams.width = (int) (mVideoWidth / (float) mVideoHeight * (float) mVideoSurfaceParams.height);
        }
        // Only the computed height is carried over; the new params always keep MATCH_PARENT width,
        // so the narrowed width from the portrait case is not applied.
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mVideoSurfaceParams.height));
    }

}
