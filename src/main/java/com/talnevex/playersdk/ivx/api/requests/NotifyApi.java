/*
 * Sends a NotifyLog to the configured notify endpoint as a fire-and-forget call, with no result
 * returned to any caller.
 */
package com.talnevex.playersdk.ivx.api.requests;

import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.models.NotifyLog;

/**
 * Call that will send the Log for a specific event.
 */
public class NotifyApi extends BaseApi {
    protected String endpointUrl;

    private NotifyApi(NotifyLog notifyLog) {
        // With a null callback, BaseApi's null checks drop every outcome, so only debug logs
        // remain.
        super(null);
        endpointUrl = SdkPreferences.getInstance().getNotifyEndpointUrl();

        apiInterface.sendNotifyLog(
                endpointUrl,
                notifyLog
        ).enqueue(callback);
    }

    public static void sendLog(NotifyLog notifyLog) {
        NotifyApi placeholder = new NotifyApi(notifyLog);
    }
}
