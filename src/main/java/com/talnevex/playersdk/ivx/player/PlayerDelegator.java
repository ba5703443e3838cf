/*
 * Polls an ExoPlayer Player once a second on a Handler and turns its position into progress events
 * for a CompositePlayerEventListener. playerReady stores the player and listener and starts the
 * loop. On each tick, while the player is set to play and is not in an ad, checkPlayMark reports
 * the raw position. It also fires onVideoPlayed when playback enters a new quarter band. stop,
 * reaching the end of the duration, or an IllegalStateException ends the loop, and playerReady
 * starts it again.
 */
package com.talnevex.playersdk.ivx.player;

import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

public class PlayerDelegator {
    protected String TAG = PlayerDelegator.class.getSimpleName();
    
    protected enum PlayMark {
        MARK_0,
        MARK_25,
        MARK_50,
        MARK_75,
        MARK_100
    }

    /**
     * Starts null, so the first reported tick always fires onVideoPlayed. Re-entering the current
     * band fires nothing, but seeking back into an earlier band fires it again.
     */
    protected PlayMark playMark;

    public void playerReady(Player player, CompositePlayerEventListener compositePlayerEventListener)
    {
        this.player = player;
        this.compositePlayerEventListener = compositePlayerEventListener;

        // The player and listener are set before the loop starts, so the first tick already sees
        // them.
        startRunnable();
    }

    protected Player player = null;
    protected CompositePlayerEventListener compositePlayerEventListener = null;

    public void stop()
    {
        isStopped = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
    }

   /*
    * progress
    */
    protected boolean isStopped = true;
    protected Handler handler = null;
    protected Runnable runnable = new Runnable() {
        public void run() {
            try {
                if (isStopped)
                    return;

                if (player != null && player.getPlayWhenReady() && !player.isPlayingAd()) {
                    checkPlayMark();
                }

                postDelayedRunnable();
            }
            catch(IllegalStateException e){
                stop();
            }
        }
    };

    protected void startRunnable() {
        isStopped = false;

        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so playerReady must run on a
            // thread that has one. A second call while running posts no extra runnable, because
            // handler is already set.
            handler = new Handler();
            handler.post(runnable);
        }
    }

    protected void postDelayedRunnable() {
        if (handler == null) {
            return;
        }

        // A tick reschedules itself only while handler is set, so stop ends the chain after the
        // current tick.
        handler.postDelayed(runnable, 1000);
    }

    protected void checkPlayMark() {
        if (player == null) {
            return;
        }

        boolean willStopAfter = false;

        // C.TIME_UNSET marks an unknown duration. It is negative, so such ticks also return at the
        // check below.
        if (player.getDuration() != C.TIME_UNSET) {
            willStopAfter = true;
        }

        long durationMs = player.getDuration();
        long positionMs = player.getCurrentPosition();

        // Skips ticks before the player reports a usable duration or position.
        if (durationMs <= 0 || positionMs < 0)
            return;

        compositePlayerEventListener.onContentPlayed(positionMs, durationMs);

        // Bands are compared in whole seconds. For example, durationMs 125000 gives duration 125
        // and thresholds 0, 31, 62, 93 and 124. At positionMs 95000, currentPosition 95 is at
        // least 93, so 75 is reported.
        long duration = durationMs / 1000;
        long currentPosition = positionMs / 1000;

        long duration0Per = 0;                           // 0%
        long duration25Per = duration / 4;               // 25%
        long duration50Per = duration / 2;               // 50%
        long duration75Per = 3 * duration / 4;           // 75%
        long duration100Per = duration;                  // 100%

        // The last second counts as 100%, so a final tick that lands one second short of the end
        // still reports it.
        if (currentPosition >= duration100Per - 1) {
            if (playMark != PlayMark.MARK_100) {
                playMark = PlayMark.MARK_100;
                compositePlayerEventListener.onVideoPlayed(duration, currentPosition, 100);
            }
        }
        else if (currentPosition >= duration75Per) {
            if (playMark != PlayMark.MARK_75) {
                playMark = PlayMark.MARK_75;
                compositePlayerEventListener.onVideoPlayed(duration, currentPosition, 75);
            }
        }
        else if (currentPosition >= duration50Per) {
            if (playMark != PlayMark.MARK_50) {
                playMark = PlayMark.MARK_50;
                compositePlayerEventListener.onVideoPlayed(duration, currentPosition, 50);
            }
        }
        else if (currentPosition >= duration25Per) {
            if (playMark != PlayMark.MARK_25) {
                playMark = PlayMark.MARK_25;
                compositePlayerEventListener.onVideoPlayed(duration, currentPosition, 25);
            }
        }
        else if (currentPosition >= duration0Per) {
            // currentPosition is never negative here, so this branch catches every position below
            // the 25% mark.
            if (playMark != PlayMark.MARK_0) {
                playMark = PlayMark.MARK_0;
                compositePlayerEventListener.onVideoPlayed(duration, currentPosition, 0);
            }
        }

        if (willStopAfter) {
            // Once the position reaches the duration in seconds, polling stops; replaying needs
            // another playerReady call.
            if (currentPosition >= duration) {
                stop();
            }
        }
    }
}
