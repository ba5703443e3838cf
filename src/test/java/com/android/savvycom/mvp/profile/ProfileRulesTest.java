/*
 * Robolectric tests of the rules the profile screens enforce: edit-profile validation, the report
 * form's comment requirement, and others' hidden follower lists. These tests start through
 * started, the splash path that loads master data, instead of signedInMain. They assert on dialog
 * messages and on which fragment is on top. Server reads afterwards show that rejected input
 * leaves nothing saved.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.report.UserReportFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the profile jobs rest on: edit-profile checks, the report form's comment rule, hidden lists of others. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {
    @Test
    public void editProfileRejectsBadInputAndSavesNothing() {
        add("CREATOR", "pr-creator", "Rule Creator");
        MainActivity main = started("pr-creator");
        // Opens the profile tab through MainActivity's handler instead of clicking the bottom bar.
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2000);
        tap(header(main), "btnEditProfile");
        View form = ((EditProfileFragment) top(main)).requireView();

        // Each assertRejected fixes the field named by the previous message, so the messages
        // follow the form's check order: name, username, category, phone country.
        type(form, "edtName", "");
        assertRejected(main, form, "Please enter your name.");
        type(form, "edtName", "Rule Creator");
        type(form, "edtUsername", "bad name!");
        assertRejected(main, form, "The username may only contain letters, digits, dots and underscores.");
        type(form, "edtUsername", "rule.creator");
        assertRejected(main, form, "Please choose a content category.");
        tap(form, "rlCreatorType");
        pickListItem(0);
        assertRejected(main, form, "Please choose a phone country.");

        // Adding an empty link row moves the message to "Please enter a link." even though no
        // phone country was chosen, so the link rows are checked before the phone country.
        tap(form, "llAddNewCustomLink");
        assertRejected(main, form, "Please enter a link.");
        first(id(form, "llItemListCustomLinkView"), android.widget.EditText.class).setText("not a link");
        assertRejected(main, form, "The link is not valid.");
        // The username is still the backend default "user" plus the id, not "rule.creator", which
        // shows that none of the rejected saves reached the server.
        assertEquals("user" + AppHarness.backend.userIdOfToken(login("pr-creator")),
                call("GET", "core/users/profile", login("pr-creator"), null).getAsJsonObject().get("username").getAsString());
    }

    /**
     * Taps save (tvRightText), expects exactly this message in the showing dialog, dismisses it,
     * and requires the edit form to stay on top.
     */
    private static void assertRejected(MainActivity main, View form, String message) {
        tap(form, "tvRightText");
        assertEquals(message, dialogText());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(top(main) instanceof EditProfileFragment);
    }

    @Test
    public void reportWithOtherReasonNeedsAComment() {
        long target = add("MEMBER", "rr-target", "Odd Person");
        MainActivity main = started("rr-viewer");
        View report = ((UserReportFragment) push(main, UserReportFragment.Companion.newInstance(String.valueOf(target)))).requireView();
        View send = id(report, "btnSend");
        // Choosing "Something else" alone leaves Send disabled; a comment must be typed first.
        tapRow(report, "rcvReport", "Something else");
        assertFalse(send.isEnabled());
        android.widget.EditText other = (android.widget.EditText) id(report, "edtOtherReason");
        other.setText("Keeps sending me links");
        // The pump gives the screen time to react to the typed text before the enabled state is
        // read.
        AppHarness.pump(300);
        assertTrue(send.isEnabled());
        tap(report, "btnSend");
        // A successful send closes the report screen.
        assertFalse(top(main) instanceof UserReportFragment);
    }

    @Test
    public void hiddenListsOfOthersDoNotOpen() {
        add("CREATOR", "hl-creator", "Quiet Creator");
        long quiet = AppHarness.backend.userIdOfToken(login("hl-creator"));
        // Followers and VIP fans are hidden, following is left open, so the two list taps below
        // must behave differently.
        call("PUT", "core/users/profile-setting", login("hl-creator"), json("hideFollower", true, "hideFollowing", false, "hideVip", true));
        MainActivity main = started("hl-viewer");
        ProfileFragment profile = openProfile(main, quiet);
        // A hidden follower count reads "-" instead of a number.
        assertEquals("-", text(header(main), "tvFollowerCount"));
        tap(header(main), "llFollower");
        // Compared by identity: tapping the hidden followers list must leave this same
        // ProfileFragment on top, while the open following list replaces it.
        assertTrue(top(main) == profile);
        tap(header(main), "llFollowing");
        assertFalse(top(main) == profile);
    }
}
