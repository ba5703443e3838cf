/*
 * An end-to-end Robolectric test of the report and block flows from another creator's profile. The
 * report button's sheet leads to the user report form or to blocking; a post's flag leads to the
 * post report form. Each report returns to the profile with a dialog that is dismissed before the
 * next step. The final block is checked against the viewer's block list on the server.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.report.PostReportFragment;
import com.android.savvycom.mvp.ui.report.UserReportFragment;
import com.google.gson.JsonArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7: report a user, report a post, block a user. */
@RunWith(RobolectricTestRunner.class)
public class ReportBlockTest {
    @Test
    public void reportUserReportPostThenBlock() {
        long rude = add("CREATOR", "rb-rude", "Rude Creator");
        post(login("rb-rude"), "Spammy giveaway");
        MainActivity main = AppHarness.signedInMain("rb-viewer");
        String viewer = login("rb-viewer");
        openProfile(main, rude);

        // The report button opens a sheet whose tvReport and tvBlock items are used below.
        tap(header(main), "btnReportUser");
        tapSheet(main, "tvReport");
        UserReportFragment report = (UserReportFragment) top(main);
        View send = id(report.requireView(), "btnSend");
        // Send starts disabled; picking "It's spam" enables it with no comment needed, unlike
        // "Something else".
        assertFalse(send.isEnabled());
        tapRow(report.requireView(), "rcvReport", "It's spam");
        assertTrue(send.isEnabled());
        AppHarness.tappable(send).performClick();
        AppHarness.pump(2000);
        assertTrue(top(main) instanceof ProfileFragment);
        // After sending, the profile is back on top and shows the user-report success string.
        assertEquals(main.getString(com.android.savvycom.mvp.R.string.report_success_user), dialogText());
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        // The flag on row 1, the creator's post, opens the post report form.
        tap(row(main, 1), "imgFlagReport");
        PostReportFragment postReport = (PostReportFragment) top(main);
        tapRow(postReport.requireView(), "rcvReport", "Intellectual property violation");
        AppHarness.tappable(id(postReport.requireView(), "btnSend")).performClick();
        AppHarness.pump(2000);
        assertTrue(top(main) instanceof ProfileFragment);
        // The post report also ends on the profile with a dialog, which must be dismissed before
        // the sheet is opened again.
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        tap(header(main), "btnReportUser");
        tapSheet(main, "tvBlock");
        assertEquals("Block this user?", dialogText());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        AppHarness.pump(1500);
        // Confirming the block leaves the blocked user's profile.
        assertFalse(top(main) instanceof ProfileFragment);
        JsonArray blocked = call("GET", "core/users/block-list", viewer, null).getAsJsonArray();
        // The block list must hold exactly one entry, the reported creator's id.
        assertEquals(1, blocked.size());
        assertEquals(rude, blocked.get(0).getAsJsonObject().get("id").getAsLong());
    }
}
