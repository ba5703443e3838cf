/*
 * Runs one long scenario on the main screen. It first prepares a push token and a pending release,
 * then opens MainActivity and checks what main reports to the backend and what it fetches back. It
 * then walks the update dialog through an optional release and then a forced one. Pausing and
 * resuming the activity controller makes main run its update check again. The finally block puts
 * the release back, so later tests start with no update on offer.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the main screen's upkeep: device token, recently active, my profile, update check and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpkeepTest {

    @Test
    public void mainKeepsTheAccountUpToDateAndOffersUpdates() {
        AppHarness.servers();
        MainKit.pushToken("main-device-upkeep");
        Peer me = Peer.member("main-upkeep");
        // A second member, created after main-upkeep, so the recently-active search below has
        // someone else who could come first.
        Peer.member("main-upkeep-later");
        // The first argument is the version the dialog names. With a second argument of 2.0 the
        // offer is optional; when the second argument is raised to 2.8 further down, the offer
        // becomes forced.
        AppHarness.backend.releaseApp("2.8", "2.0");
        try {
            AppHarness.signIn("main-upkeep");
            me.call("POST", "core/users/profile", "{\"name\":\"Renamed Fan\"}"); // changed on another device
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
            // Gives main's background calls time to finish before the backend and the drawer are
            // checked.
            AppHarness.pump(2000);

            assertEquals(Collections.singletonList("main-device-upkeep"), AppHarness.backend.deviceTokens(me.id));
            // With limit 1 and RECENTLY_ACTIVE sorting, only the most recently active member comes
            // back. It must be main-upkeep, not the newer main-upkeep-later, so opening main must
            // have marked it active.
            assertEquals(me.id, Peer.call(null, "POST", "core/users/search-user", "{\"limit\":1,\"offset\":0,\"keywords\":\"\","
                    + "\"userType\":\"MEMBER\",\"sortBy\":\"RECENTLY_ACTIVE\"}").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong());
            assertEquals("Renamed Fan", ((TextView) c.get().findViewById(R.id.tvNameDrawer)).getText().toString());

            // An optional update: "Ignore" keeps it from being offered again.
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Version 2.8 is available.", shadowOf(update).getMessage().toString());
            AppHarness.tappable(update.getButton(AlertDialog.BUTTON_NEUTRAL)).performClick();
            AppHarness.pump(200);
            c.pause().resume();
            AppHarness.pump(1500);
            // The latest dialog is still the one that was ignored, so its not showing means the
            // resume raised no new offer.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

            // A forced update offers only "Update", which opens the store.
            AppHarness.backend.releaseApp("2.9", "2.8");
            c.pause().resume();
            AppHarness.pump(1500);
            AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(forced.isShowing());
            assertFalse(forced.getButton(AlertDialog.BUTTON_NEUTRAL).isShown());
            AppHarness.tappable(forced.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
            AppHarness.pump(200);
            Intent store = MainKit.nextStarted();
            assertEquals(AppHarness.backend.url() + "download", store.getDataString());
        } finally {
            // Resets the release to the values the rest of the suite expects, even when an
            // assertion above fails.
            AppHarness.backend.releaseApp("2.7", "2.0");
        }
    }
}
