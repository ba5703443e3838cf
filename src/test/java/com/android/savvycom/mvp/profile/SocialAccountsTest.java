/*
 * Walks a creator through linking Facebook and YouTube in the edit-profile form, choosing whether
 * Facebook is shown, and unlinking both. Each step is checked on the form, on the profile header
 * and in the backend's profile JSON. Facebook links with one tap once the SDK already holds a
 * token, while YouTube needs a sign-in result, first cancelled and then completed. Each return to
 * the header is a back press followed by a pump, so the header is checked only after it has
 * reloaded. The display switch is turned back on before leaving, which is what lets the header
 * show the Facebook icon.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10: connect social accounts in edit profile (Facebook, YouTube through AppAuth), choose whether the profile shows them, disconnect them. */
@RunWith(RobolectricTestRunner.class)
public class SocialAccountsTest {
    @Test
    public void connectShowHideAndDisconnect() {
        // The id that add returns goes into core/users/<id>/profile, which this test reads with no
        // login token.
        long me = add("CREATOR", "sa-creator", "Social Creator");
        MainActivity main = started("sa-creator");
        profileTab(main);
        AppHarness.pump(1000);
        assertFalse(iconShown(header(main), "llCountFacebook"));
        tap(header(main), "btnEditProfile");
        View form = ((EditProfileFragment) top(main)).requireView();
        assertEquals("Connect", text(form, "btnConnectDisconnectFB"));
        layout(form.getRootView());
        // The laid-out button must give exactly the one line "Connect\n", a stricter check than
        // text() alone.
        assertEquals("Connect\n", texts(id(form, "btnConnectDisconnectFB")));

        // The person has signed in to Facebook: the SDK holds their token, so the button sends it without a login screen.
        facebookSignedIn("fb-user-token");
        tap(form, "btnConnectDisconnectFB");
        assertEquals("Connected successfully.", dialogText());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Disconnect", text(form, "btnConnectDisconnectFB"));
        assertEquals("Disconnect\n", texts(id(form, "btnConnectDisconnectFB")));
        assertTrue(visible(form, "rlConnectedFacebook"));
        JsonArray links = call("GET", "core/users/" + me + "/profile", null, null).getAsJsonObject().getAsJsonArray("socialLinks");
        assertEquals("FACEBOOK", links.get(0).getAsJsonObject().get("linkType").getAsString());

        // The first tap hides Facebook, and the no-login profile read then lists zero links though
        // nothing was disconnected; the second tap shows it again.
        tap(form, "switchDisplayFacebook");
        assertEquals(0, call("GET", "core/users/" + me + "/profile", null, null).getAsJsonObject().getAsJsonArray("socialLinks").size());
        tap(form, "switchDisplayFacebook");
        main.onBackPressed();
        AppHarness.pump(1500);
        assertTrue(iconShown(header(main), "llCountFacebook"));
        assertFalse(iconShown(header(main), "llCountYoutube"));

        // YouTube goes through AppAuth: a cancelled sign-in links nothing; a signed-in one's code is exchanged at the token stand-in.
        tap(header(main), "btnEditProfile");
        form = ((EditProfileFragment) top(main)).requireView();
        tap(form, "btnConnectDisconnectYoutube");
        // A cancelled sign-in must leave the button on Connect, so the second tap starts a fresh
        // attempt.
        AppHarness.youtubeSignInCancelled(main);
        assertEquals("Connect", text(form, "btnConnectDisconnectYoutube"));
        tap(form, "btnConnectDisconnectYoutube");
        AppHarness.youtubeSignedIn(main);
        assertEquals("Connected successfully.", dialogText());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Disconnect", text(form, "btnConnectDisconnectYoutube"));
        main.onBackPressed();
        AppHarness.pump(1500);
        assertTrue(iconShown(header(main), "llCountYoutube"));

        tap(header(main), "btnEditProfile");
        form = ((EditProfileFragment) top(main)).requireView();
        tap(form, "btnConnectDisconnectFB");
        // Each disconnect tap is answered with the dialog's positive button before the next tap,
        // so the two unlinks run one after the other.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(form, "btnConnectDisconnectYoutube");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Connect", text(form, "btnConnectDisconnectFB"));
        assertFalse(visible(form, "rlConnectedFacebook"));
        // This read uses the creator's own login, unlike the reads above, and must list no links
        // after both unlinks.
        assertEquals(0, call("GET", "core/users/profile", login("sa-creator"), null).getAsJsonObject().getAsJsonArray("socialLinks").size());
        main.onBackPressed();
        AppHarness.pump(1500);
        assertFalse(iconShown(header(main), "llCountFacebook") || iconShown(header(main), "llCountYoutube"));
    }
}
