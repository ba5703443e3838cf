/*
 * Signs a member in with a push token already cached and checks that the token reached the backend
 * and the chat socket connected. It then signs out through the drawer's confirm dialog. Afterwards
 * the backend must hold no token for the user, the stored user and access token must be cleared
 * and the socket closed. The Introduction screen must be started with FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.android.savvycom.mvp.main;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 9: sign out from the drawer drops the device token, clears the data, closes the socket, back to Introduction. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signOutFromTheDrawer() {
        AppHarness.servers();
        // pushToken has to follow servers(), so the sign-in below has a device token to register.
        MainKit.pushToken("main-device-signout");
        MainActivity main = AppHarness.signedInMain("main-signout");
        long me = AccountManager.INSTANCE.getAccount().getUser().getId();
        assertEquals(Collections.singletonList("main-device-signout"), AppHarness.backend.deviceTokens(me));
        // The pump gives the chat socket time to connect before the check.
        AppHarness.pump(1500);
        assertTrue(ChatSocketUtils.getInstance().isConnected());

        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.openDrawerLayout();
        AppHarness.settle(drawer);
        // The row is matched by its string resource, so the match follows the test's locale.
        MainKit.clickItem(main, R.id.rvDrawerNav, main.getString(R.string.sign_out), 0);
        // Settling again lets the drawer finish closing before the dialog is read.
        AppHarness.settle(drawer);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        AppHarness.tappable(confirm.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(2000);

        assertTrue(AppHarness.backend.deviceTokens(me).isEmpty());
        assertNull(MvpPreferences.Companion.getIntance().getLoggedUser());
        // After sign-out the token is an empty string, not null.
        assertEquals("", AccountManager.INSTANCE.getAccessToken());
        assertFalse(ChatSocketUtils.getInstance().isConnected());
        Intent next = MainKit.nextStarted();
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
