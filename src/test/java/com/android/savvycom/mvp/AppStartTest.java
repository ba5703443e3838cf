/*
 * Robolectric tests of app start-up. One test checks what the application's onCreate leaves
 * behind: an activity injector, the SDK key taken from resources and a notification channel. The
 * other two launch the splash screen after AppHarness.servers has started the local servers. With
 * normal answers the splash must save the master data and start the introduction screen. With a
 * local HttpServer whose every reply is an error envelope, the splash must show that envelope's
 * message in a dialog.
 */
package com.android.savvycom.mvp;

import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.sun.net.httpserver.HttpServer;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch: MvpApp from the manifest, splash loads the master data, then hands on to Introduction when signed out. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appOnCreateRunsToItsEnd() {
        // The runner builds the application class named in the manifest, so this cast fails only
        // if that class is not MvpApp.
        MvpApp app = (MvpApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.activityInjector());
        // The two are equal only if onCreate got as far as handing the resource key to the SDK's
        // preferences singleton.
        assertEquals(app.getString(R.string.ivx_key), com.talnevex.playersdk.ivx.SdkPreferences.getInstance().getApiKey());
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(app.getString(R.string.channel_id)));
    }

    @Test
    public void splashLoadsMasterDataThenOpensIntroductionWhenSignedOut() {
        AppHarness.servers();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MvpApp);
        AppHarness.launch(SplashMVPActivity.class);
        // Runs the main looper for 1500 ms so the master-data request and the hand-off to the next
        // screen can finish.
        AppHarness.pump(1500);

        // Takes the next started intent off the queue; null means the splash started nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("splash opened no screen", next);
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MvpPreferences.Companion.getIntance().isSavedMasterData());
        assertFalse(AccountManager.INSTANCE.getCountries().isEmpty());
    }

    @Test
    public void splashShowsTheMessageOfAMasterDataError() throws java.io.IOException {
        AppHarness.servers();
        // a server that answers every request with an error envelope
        HttpServer down = HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", x -> {
            // The reply is HTTP 200 with status error in the body, so the failure is carried by
            // the envelope and not by the HTTP code.
            byte[] body = "{\"status\":\"error\",\"message\":\"Under maintenance\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            x.getResponseHeaders().add("Content-Type", "application/json");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        down.start();
        System.setProperty("mvp.server.url", "http://127.0.0.1:" + down.getAddress().getPort() + "/");
        try {
            AppHarness.launch(SplashMVPActivity.class);
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull("no error shown", alert);
            assertTrue(alert.isShowing());
            assertEquals("Under maintenance", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // Stops with no delay, then restarts the usual servers so later tests in this JVM see
            // the normal server URL again, since the system property is JVM-wide.
            down.stop(0);
            AppHarness.servers();
        }
    }
}
