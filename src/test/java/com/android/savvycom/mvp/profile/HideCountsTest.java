/*
 * Checks that the count toggles on a creator's edit-profile form hide counts, and how hidden
 * counts then appear. One fan follows the creator, so the follower count starts at 1. Tapping the
 * follower and VIP rows must change the backend setting at once, with no separate save. Back on
 * the profile, the hidden counts show as "-", and another user's view of the followers list
 * reports a total of 0.
 */
package com.android.savvycom.mvp.profile;

import android.view.View;
import android.widget.CompoundButton;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 18: a creator hides the follower and VIP counts; the profile then shows them as hidden. */
@RunWith(RobolectricTestRunner.class)
public class HideCountsTest {
    @Test
    public void hiddenCountsShowAsHiddenOnTheProfile() {
        long me = add("CREATOR", "hc-creator", "Private Creator");
        add("MEMBER", "hc-fan", "Some Fan");
        // One follower gives a visible count of "1" before anything is hidden.
        call("PUT", "core/users/follow", login("hc-fan"), json("toUserId", me, "follow", true));
        MainActivity main = started("hc-creator");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2000);
        assertEquals("1", text(header(main), "tvFollowerCount"));
        tap(header(main), "btnEditProfile");
        View form = ((EditProfileFragment) top(main)).requireView();
        assertTrue(visible(form, "lnToggleTab"));
        // The follower switch starts checked while the count is shown.
        assertTrue(((CompoundButton) id(form, "swFollowers")).isChecked());

        tap(form, "rlFollowers");
        tap(form, "rlVipFanz");
        // The backend is read right after the taps, so each row tap saves its setting on its own.
        JsonObject setting = call("GET", "core/users/profile", login("hc-creator"), null).getAsJsonObject().getAsJsonObject("profileSetting");
        assertTrue(setting.get("hideFollower").getAsBoolean());
        assertTrue(setting.get("hideVip").getAsBoolean());
        // The following count was not touched, so it stays visible.
        assertFalse(setting.get("hideFollowing").getAsBoolean());

        main.onBackPressed();
        AppHarness.pump(2000);
        View header = header(main);
        assertEquals("-", text(header, "tvFollowerCount"));
        assertEquals("-", text(header, "tvMySuperFanCount"));
        // Hidden counts read "-", while the following count still shows its real value of 0.
        assertEquals("0", text(header, "tvFollowingCount"));
        // The hidden follower list reports a total of 0 to another user, although one follower
        // exists.
        assertEquals(0, call("GET", "core/users/" + me + "/followers", login("hc-fan"), null).getAsJsonObject().get("total").getAsInt());
    }
}
