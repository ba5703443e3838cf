package com.android.savvycom.mvp.profile;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: my profile tab shows the header (counts, bio, tags, social icon, custom link, top VIP fans) and the tabs' lists. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    @Test
    public void myCreatorProfileShowsHeaderTopFansTiersAndPosts() {
        add("CREATOR", "me-star", "Star Maker");
        String me = login("me-star");
        call("POST", "core/users/profile", me, json("bio", "Singing every day", "creatorTypes", arr(1, 2)));
        call("PUT", "core/users/profile-links", me, json("profiles", arr(json("type", "WEBSITE", "url", "https://star.example"))));
        call("POST", "core/users/social-links", me, json("type", "FACEBOOK", "token", "fb-star"));
        long tier = tier(me, "Gold circle");
        post(me, "Hello fans, new song today");
        add("MEMBER", "me-fan", "Loyal Fan");
        becomeVip(login("me-fan"), tier);

        MainActivity main = AppHarness.signedInMain("me-star");
        ProfileFragment profile = profileTab(main);
        AppHarness.pump(1000);
        View header = header(main);
        String shown = texts(header);
        assertTrue(shown, shown.contains("Star Maker") && shown.contains("Singing every day") && shown.contains("Music") && shown.contains("Dance"));
        assertEquals("1", ((android.widget.TextView) id(header, "tvMySuperFanCount")).getText().toString());
        // The counts read with their labels on the dark row (the code paints them white).
        for (String count : new String[]{text(header, "tvFollowingCount") + "\nFollowing\n", text(header, "tvFollowerCount") + "\nFollowers\n", "1\nMy superfans\n"}) {
            assertTrue(shown, shown.contains(count));
        }
        assertTrue(iconShown(header, "llCountFacebook"));
        assertFalse(iconShown(header, "llCountYoutube") || iconShown(header, "llCountInstagram"));
        assertEquals(View.VISIBLE, id(header, "flUrlLink1").getVisibility());
        assertEquals(View.GONE, id(header, "flUrlLink2").getVisibility());
        assertEquals(View.VISIBLE, id(header, "btnEditProfile").getVisibility());
        assertEquals(1, ((RecyclerView) id(header, "rcvTopSuperFan")).getAdapter().getItemCount());

        // A creator with a tier opens on the VIP tiers tab, with a tier card under the header.
        assertEquals("TAB_VIP_TIER", profile.getTabType());
        RecyclerView list = (RecyclerView) id(profile.requireView(), "rcvProfile");
        assertTrue(texts(list), texts(list).contains("Gold circle"));

        AppHarness.tappable(id(header, "rlAllPost")).performClick();
        AppHarness.pump(2000);
        assertEquals("ALL", profile.getTabType());
        AppHarness.layout(main);
        assertTrue(texts(list), texts(list).contains("Hello fans, new song today"));
    }

    /** A profile opened with no user id (a mention or post header whose id is not known) is the signed-in user's own. */
    @Test
    public void profileOpenedWithoutIdShowsMine() {
        add("CREATOR", "me-noid", "Nora Self");
        MainActivity main = AppHarness.signedInMain("me-noid");
        push(main, ProfileFragment.newInstance(null, false, null));
        AppHarness.pump(1000);
        assertEquals("Nora Self", text(header(main), "tvName"));
    }
}
