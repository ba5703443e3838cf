/*
 * Callbacks a host implements to receive player events; CompositePlayerEventListener forwards each
 * event to every registered implementation.
 */
package com.talnevex.playersdk.ivx.player;

import com.talnevex.playersdk.ivx.api.models.Entry;

public interface PlayerEventListener {
    @Deprecated
    public void onVideoReady();

    @Deprecated
    public void onVideoPlayed(long duration, long currentPosition, long percent);

    public void onContentReady(Entry entry);
    public void onContentPlayed(long positionMs, long durationMs);
    public void onMessage(Message message);
}
