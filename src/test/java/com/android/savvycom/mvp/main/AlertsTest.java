package com.android.savvycom.mvp.main;

import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.model.WhiteList;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.util.AppConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 13: whitelisted links open, others don't; an expired session asks, then signs out; a bad request shows its message. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    private static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent openLink(MainActivity main, String link) {
        main.sendBroadcast(new Intent(MainActivity.ACTION_WHITELIST)
                .putExtra(MainActivity.ACTION_WHITELIST, new WhiteList(AppConstants.TypeWhiteList.POST, link)));
        AppHarness.pump(1000);
        return MainKit.nextStarted();
    }

    @Test
    public void onlyWhitelistedLinksOpen() {
        MainActivity main = AppHarness.signedInMain("main-whitelist");
        Intent page = openLink(main, "www.youtube.com/watch?v=1");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.youtube.com/watch?v=1", page.getDataString());
        assertNull(openLink(main, "https://phish.example/login"));
    }

    @Test
    public void expiredSessionAsksThenSignsOut() {
        AppHarness.signIn("main-expiry");
        long me = AccountManager.INSTANCE.getAccount().getUser().getId();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        AppHarness.pump(1500);

        AppHarness.backend.expireSessions(me);
        main.pause().resume(); // the screen's requests now get 401
        AppHarness.pump(1500);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        assertEquals(main.get().getString(R.string.error_session_has_expired), message(expired));
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.pump(500);

        assertNull(MvpPreferences.Companion.getIntance().getLoggedUser());
        assertEquals(IntroductionActivity.class.getName(), MainKit.nextStarted().getComponent().getClassName());
    }

    @Test
    public void badRequestShowsTheServersMessage() {
        MainActivity main = AppHarness.signedInMain("main-bad-request");
        main.sendBroadcast(new Intent("ACTION_BAD_REQUEST").putExtra("MESSAGE", "The amount is too small"));
        AppHarness.pump(300);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("The amount is too small", message(alert));
    }
}
