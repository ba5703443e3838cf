/*
 * Bridge object exposed to the overlay page's JavaScript. Each JSON string the page passes to
 * overlayJsHandler is parsed into a Message and handed to the OverlayView.
 */
package com.talnevex.playersdk.ivx.player;

import android.webkit.JavascriptInterface;

class OverlayJsInterface {
    private final String TAG = OverlayJsInterface.class.getSimpleName();

    private OverlayView overlayView = null;

    public OverlayJsInterface(OverlayView inOverlayView)
    {
        this.overlayView = inOverlayView;
    }

    @JavascriptInterface
    public void overlayJsHandler(String jsonString)
    {
        Message message = Message.fromJsonString(jsonString);
        // Text that is not JSON, or that lacks an event name, parses to null and is dropped
        // silently.
        if (message == null)
            return;

        overlayView.onMessage(message);
    }
}
