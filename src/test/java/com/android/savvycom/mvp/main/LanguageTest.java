/*
 * Drives a signed-in member through the drawer's language picker and then through the restart that
 * follows it. The member's language is first set to English on the backend, and the splash screen
 * runs once for master data. The main screen then opens with its drawer settled. After the pick,
 * the test checks the stored preference and the activity's resource locale, removes the queued
 * restart task from the main looper and replays the restart by hand as a splash launch with the
 * RestartApp extra. The last check reads the profile back, so it passes only if the new start sent
 * the language.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the drawer's language button; the choice is applied, the app restarts, and the next start tells the backend. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void pickedLanguageIsAppliedThenSentOnTheNextStart() {
        // Starting from "en" means a later "vi" on the backend can only come from the app.
        Peer.member("main-lang").call("POST", "core/users/language/en", null);
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        MainActivity main = AppHarness.signedInMain("main-lang");
        main.openDrawerLayout();
        AppHarness.settle(main.findViewById(R.id.drawerLayout));

        AppHarness.tappable(main.findViewById(R.id.btnLanguage)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Index 1 of the dialog's single-choice list is the Vietnamese entry, used as both
        // position and id; the row view comes from the adapter because performItemClick needs a
        // view.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1); // Tiếng Việt
        AppHarness.tappable(dialog.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        // Idling runs what the positive button posted, which both checks below depend on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vi", MvpPreferences.Companion.getIntance().getAppLanguage());
        assertEquals("vi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The restart ends the process (Runtime.exit), which would end this test run: it is dropped here, and the
        // next start is made as the restart makes it.
        assertTrue(MainKit.dropPending("com.android.savvycom.mvp.ui.main.view.LanguageRestartDelay"));
        Intent restart = new Intent(main, SplashMVPActivity.class).putExtra("RestartApp", true);
        SplashMVPActivity splash = Robolectric.buildActivity(SplashMVPActivity.class, restart).setup().get();
        AppHarness.pump(1500);
        // The replayed start must end on the main screen, and the profile request below must be
        // made with that start's token.
        assertTrue(AppHarness.next(splash) instanceof MainActivity);
        assertEquals("vi", Peer.call(AccountManager.INSTANCE.getAccessToken(), "GET", "core/users/profile", null)
                .getAsJsonObject().get("language").getAsString());
    }
}
