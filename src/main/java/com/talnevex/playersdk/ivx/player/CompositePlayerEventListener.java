/*
 * Fans player events out to every listener in a static list. For content-ready and content-time
 * events it first hands a Message to the attached PlayerFragment. The list is static, so listeners
 * added through any instance are shared by all of them until removeListeners clears every one.
 * init must run before onContentReady or onContentPlayed, since both call playerFragment directly.
 * Listeners receive events in registration order.
 */
package com.talnevex.playersdk.ivx.player;

import android.util.Log;

import com.talnevex.playersdk.ivx.api.models.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositePlayerEventListener implements PlayerEventListener {
    private final String TAG = CompositePlayerEventListener.class.getSimpleName();

    /**
     * The loops iterate this list directly, so adding or clearing listeners from inside a callback
     * makes the for-each throw ConcurrentModificationException.
     */
    private static List<PlayerEventListener> registeredListeners = new ArrayList<>();

    /**
     * Duplicates are not checked, so adding the same listener twice delivers each event to it
     * twice.
     */
    public static void addListener(PlayerEventListener playerEventListener) {
        registeredListeners.add(playerEventListener);
    }

    public static void removeListeners() {
        registeredListeners.clear();
    }

    private PlayerFragment playerFragment = null;

    public CompositePlayerEventListener()
    {
    }

    public void init(PlayerFragment playerFragment)
    {
        this.playerFragment = playerFragment;
    }


    @Override
    public void onVideoReady() {
        Log.d(TAG, "onVideoReady");
        for (PlayerEventListener playerEventListener :
                registeredListeners) {
            playerEventListener.onVideoReady();
        }
    }

    @Override
    public void onVideoPlayed(long duration, long currentPosition, long percent) {
        Log.d(TAG, "onVideoPlayed" + " - duration:" + duration + ", currPos:" + currentPosition+", percent:" + percent);
        for (PlayerEventListener playerEventListener :
                registeredListeners) {
            playerEventListener.onVideoPlayed(duration, currentPosition, percent);
        }
    }

    @Override
    public void onContentReady(Entry entry) {
        // entry may be null; the log text branches so no getter is called on it, while the message
        // and the listeners still receive the null.
        Log.d(TAG,
                entry == null ?
                        "onContentReady" + " - entry null" :
                        "onContentReady" + " - entry id: " + entry.getId()+", name:"+entry.getName()
        );

        //
        // fire a message to whoever is listening
        //
        Map<String, Object> messageParams = new HashMap<>();
        messageParams.put(Message.KEY_ENTRY, entry);
        Message message = new Message(Message.EVENT_CONTENT_READY, messageParams);
        playerFragment.onMessage(message);

        //
        // listeners
        //
        for (PlayerEventListener playerEventListener :
                registeredListeners) {
            playerEventListener.onContentReady(entry);
        }
    }

    @Override
    public void onContentPlayed(long positionMs, long durationMs) {
        Log.d(TAG,
                "onContentPlayed" + " - positionMs:" + positionMs + ", durationMs: " + durationMs
        );

        //
        // fire a message to whoever is listening
        //
        Map<String, Object> messageParams = new HashMap<>();
        // The longs are boxed to Long in the params map, so readers must cast these values to
        // Long, not Integer.
        messageParams.put(Message.KEY_POSITION_MS, positionMs);
        messageParams.put(Message.KEY_DURATION_MS, durationMs);
        Message message = new Message(Message.EVENT_CONTENT_TIME, messageParams);
        playerFragment.onMessage(message);

        //
        // listeners
        //
        for (PlayerEventListener playerEventListener :
                registeredListeners) {
            playerEventListener.onContentPlayed(positionMs, durationMs);
        }
    }

    @Override
    public void onMessage(Message message) {
        // Unlike the two content events, a message is only forwarded to listeners and never sent
        // to the fragment.
        Log.d(TAG, "onMessage - event:" + message.getEvent());

        //
        // listeners
        //
        for (PlayerEventListener playerEventListener :
                registeredListeners) {
            playerEventListener.onMessage(message);
        }
    }

}
