/*
 * Keeps process-wide SDK settings in one lazily created instance: a session id, server URLs copied
 * from build constants, API keys and a token set by callers, and a user agent string. On its first
 * call, getUserAgent finds the host application by reflecting on the framework's ActivityThread.
 * It then passes that application's context to getDefaultUserAgent to get the platform WebView
 * agent. Both agent strings are cached in fields after they are first built. Only getInstance is
 * synchronized; the setters and getters are plain field accesses.
 */
package com.talnevex.playersdk.ivx;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;

import com.talnevex.playersdk.BuildConfig;

import java.lang.reflect.Method;
import java.util.UUID;

public class SdkPreferences {
    private static String TAG = SdkPreferences.class.getSimpleName();

    private static SdkPreferences instance;

    /**
     * Random UUID generated when the instance is created.
     * Is used for identifying a session.
     */
    private String sessionId;

    /**
     * Default UserAgent used by default WebView.
     */
    private String defaultUserAgent;

    /**
     * UserAgent which will be provided by  {@link SdkPreferences#getUserAgent}.
     * It is combined from the defaultUserAgent, the app package and version name, and the SDK package name and version name.
     */
    private String userAgent;

    private String notifyEndpointUrl;

    private String ivxServerUrl;

    private String validatorServerUrl;

    private String ivsnServerUrl;

    private String mappingServerUrl;

    private String ivxKey;

    private String ivxToken;

    private String ivsnKey;

    private SdkPreferences() {
        sessionId = UUID.randomUUID().toString();
        defaultUserAgent = null;
        userAgent = null;

        notifyEndpointUrl = BuildConfig.ENDPOINT_URL_NOTIFY;
        ivxServerUrl = BuildConfig.SERVER_URL_IVX;
        validatorServerUrl = BuildConfig.SERVER_URL_VALIDATOR;
        ivsnServerUrl = BuildConfig.SERVER_URL_IVIDEOSENSE;
        mappingServerUrl = BuildConfig.SERVER_URL_MAPPING;

        ivxKey = "";
        ivxToken = "";
        ivsnKey = "";
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances, which gives one
     * session id for the process.
     */
    public static synchronized SdkPreferences getInstance() {
        if (null == instance) {
            instance = new SdkPreferences();
        }
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserAgent() {
        if (userAgent == null) {
            // The name and version start as empty strings, so if reflection fails the
            // concatenation below still runs and simply leaves those parts out.
            Class<?> activityThread = null;
            Context applicationContext = null;
            String applicationPackageName = "";
            String applicationVersionName = "";
            try {
                activityThread = Class.forName("android.app.ActivityThread");
            } catch (Exception ignored) {
            }

            if (activityThread != null) {
                try {
                    // Passing the Class object as the receiver only works because invoke ignores
                    // its receiver argument when the target method is static.
                    Method method = activityThread.getDeclaredMethod("currentPackageName");
                    applicationPackageName = (String) method.invoke(activityThread);
                } catch (Exception ignored) {
                }

                try {
                    Method method = activityThread.getDeclaredMethod("currentApplication");
                    Application currentApplication = (Application) method.invoke(activityThread);

                    applicationContext = currentApplication.getApplicationContext();
                    PackageManager pm = currentApplication.getPackageManager();
                    PackageInfo pi;

                    try {
                        // The lookup uses the package name found above; if it fails for any
                        // reason, the version stays empty.
                        pi = pm.getPackageInfo(applicationPackageName, 0);
                        if (pi.versionName != null) applicationVersionName = pi.versionName;
                    } catch (Exception ignored) {
                    }

                } catch (Exception ignored) {
                    // A failure in this block outside the package lookup also drops the
                    // context, so the default agent lookup below gets null.
                    applicationContext = null;
                }
            }

            // For example, package "com.app" with version "2.0" gives "com.app/2.0". With no
            // version name this gives just "com.app". With neither, it is empty and is dropped
            // from the agent.
            String applicationVersion = applicationPackageName + (applicationVersionName.isEmpty() ? "" : "/" + applicationVersionName);

            // Built once and cached, so a failed lookup is not retried. For example: "<default
            // agent> com.talnevex.playersdk/3.1.0 com.app/2.0".
            userAgent = getDefaultUserAgent(applicationContext)
                + " " + BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME
                + (applicationVersion.isEmpty() ? "" : " " + applicationVersion);
        }

        return userAgent;
    }

    public String getNotifyEndpointUrl() {
        return notifyEndpointUrl;
    }

    public String getIvxServerUrl() {
        return ivxServerUrl;
    }

    public String getValidatorServerUrl() {
        // The "mvp.ivx.url" system property is read on every call, so setting it at runtime
        // overrides the build URL without changing the field.
        return System.getProperty("mvp.ivx.url", validatorServerUrl);
    }

    public String getIVideoSenseServerUrl() {
        return ivsnServerUrl;
    }

    public String getMappingServerUrl() {
        return mappingServerUrl;
    }

    public String getApiKey() {
        return ivxKey;
    }

    /**
     * Stored exactly as given, with no checks.
     */
    public void setApiKey(String ivxKey) {
        this.ivxKey = ivxKey;
    }

    public String getApiToken() {
        return ivxToken;
    }

    public void setApiToken(String ivxToken) {
        this.ivxToken = ivxToken;
    }

    public String getIVideoSenseApiKey() {
        return ivsnKey;
    }

    public void setIVideoSenseApiKey(String ivsnKey) {
        this.ivsnKey = ivsnKey;
    }

    protected String getDefaultUserAgent(Context context) {
        // Cached after the first call, so only the context from that call is ever used.
        if (defaultUserAgent == null) {
            // WebSettings.getDefaultUserAgent needs API level 17. Older devices use the JVM's
            // http.agent property instead, which ignores the context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                defaultUserAgent = WebSettings.getDefaultUserAgent(context);
            } else {
                defaultUserAgent = System.getProperty("http.agent");
            }
        }
        return defaultUserAgent;
    }
}
