package com.talnevex.playersdk.ivx.utils;

import android.util.Log;

import com.talnevex.playersdk.ivx.api.models.NotifyLog;
import com.talnevex.playersdk.ivx.api.requests.NotifyApi;

import java.util.HashMap;
import java.util.Map;

public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {

    private String TAG = GlobalExceptionHandler.class.getSimpleName();

    private final Thread.UncaughtExceptionHandler previousHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Sends the uncaught exception's message with fixed build metadata through NotifyApi. A
     * failure while building or sending the report is caught and logged at debug level. The
     * exception is then passed to the previously installed handler, or the process is ended.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            NotifyLog notifyLog = new NotifyLog();
            notifyLog.addError("message", e.getMessage());
            Map<String, Object> meta = new HashMap<>();
            meta.put("applicationId", "com.talnevex.playersdk");
            meta.put("versionName", "3.1.0");
            meta.put("versionCode", 6);
            meta.put("buildType", "release");
            meta.put("flavor", "");
            meta.put("debug", false);

            notifyLog.addMeta("playerSdk", meta);
            NotifyApi.sendLog(notifyLog);
        } catch (Exception e1) {
            Log.d(TAG, e1.getMessage());
        }
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
