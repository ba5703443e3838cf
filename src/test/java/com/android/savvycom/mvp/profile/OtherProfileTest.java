/*
 * Robolectric tests that sign a viewer into the main screen, open another user's profile with
 * openProfile, and check its header and its first post row. Accounts, bios and posts are set up on
 * the harness backend before the screen starts. Each visible change is then checked against what
 * the backend returns through call, so the screen and the server must agree. Each test signs in
 * with its own token prefix.
 */
package com.android.savvycom.mvp.profile;

import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 2-4: another user's profile, its buttons by type, post actions on it, follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {
    @Test
    public void otherProfilesShowButtonsByType() {
        // add returns the backend id that openProfile needs, and registers the token as a Facebook
        // login for that account.
        long creator = add("CREATOR", "op-creator", "Other Creator");
        long member = add("MEMBER", "op-member", "Plain Member");
        // The bio is saved with the creator's own bearer before the viewer's screen starts, so the
        // first profile load already carries it.
        call("POST", "core/users/profile", login("op-creator"), json("bio", "Painting at night"));
        MainActivity main = AppHarness.signedInMain("op-viewer");

        // openProfile pushes a ProfileFragment and pumps 2500 ms; header() then reads row 0 of the
        // fragment now on top.
        openProfile(main, creator);
        View header = header(main);
        assertEquals("Other Creator", text(header, "tvName"));
        // What a user reads: the bio, the counts with their labels, and the Superfan button (white on its dark backdrop).
        String seen = texts(header);
        // texts() joins visible texts with newlines, so "0\nFollowing\n" means the count directly
        // followed by its label; the leading newline in "\nSuperfan\n" means only a view whose
        // whole text is "Superfan" matches, not "My superfans".
        for (String words : new String[]{"Painting at night", "0\nFollowing\n", "0\nFollowers\n", "0\nMy superfans\n", "\nSuperfan\n"}) {
            assertTrue(words + " in " + seen, seen.contains(words));
        }
        for (String shown : new String[]{"rlFollowButton", "rlVipPlusButton", "btnMessage", "btnReportUser", "ivQRCode", "btnEvent"}) {
            assertTrue(shown, visible(header, shown));
        }
        // The edit and cover-change controls must stay hidden while viewing someone else's
        // profile.
        assertFalse(visible(header, "btnEditProfile"));
        assertFalse(visible(header, "flChangeCover"));

        // A second push puts a new ProfileFragment on top, so the header is fetched again instead
        // of reusing the creator's.
        openProfile(main, member);
        header = header(main);
        assertEquals("Plain Member", text(header, "tvName"));
        for (String shown : new String[]{"rlFollowButton", "btnMessage", "btnReportUser"}) assertTrue(shown, visible(header, shown));
        // A member's profile drops the VIP button, the QR code and the VIP fan count, but keeps
        // follow, message and report.
        for (String hidden : new String[]{"rlVipPlusButton", "ivQRCode", "llCountVipFan", "btnEditProfile"}) assertFalse(hidden, visible(header, hidden));
    }

    @Test
    public void likeBookmarkAndShareAPostOnAProfile() {
        add("CREATOR", "pa-creator", "Post Author");
        // The author's id is looked up from its login token, because openProfile needs the numeric
        // id.
        long author = AppHarness.backend.userIdOfToken(login("pa-creator"));
        String postId = post(login("pa-creator"), "Morning rehearsal");
        MainActivity main = AppHarness.signedInMain("pa-viewer");
        String viewer = login("pa-viewer");

        openProfile(main, author);
        // Row 1 is the first item under the header, here the only post.
        View row = row(main, 1);
        assertTrue(texts(row), texts(row).contains("Morning rehearsal"));
        tap(row, "imgLike");
        // The row is fetched again after each tap so the assertions read the view now bound at
        // that position, not the one that was tapped.
        row = row(main, 1);
        assertTrue(id(row, "imgLike").isSelected());
        assertEquals("1", text(row, "tvLikeCount"));
        tap(row, "imgBookmark");
        assertTrue(row(main, 1).findViewById(id(row, "imgBookmark").getId()).isSelected());
        // The post is read with the viewer's bearer, because isLiked and isBookmark are per
        // viewer.
        JsonObject p = call("GET", "social/posts/" + postId, viewer, null).getAsJsonObject();
        assertTrue(p.get("isLiked").getAsBoolean());
        assertTrue(p.get("isBookmark").getAsBoolean());

        tap(row(main, 1), "imgShare");
        // The shared text must be the backend url plus "share/post/" and the post id; sharedText
        // takes it from the chooser's wrapped ACTION_SEND intent.
        assertEquals(AppHarness.backend.url() + "share/post/" + postId, sharedText());
        assertEquals(1, call("GET", "social/posts/" + postId, viewer, null).getAsJsonObject().get("shareCount").getAsInt());

        // A second tap on like undoes it, and the server's isLiked must drop back to false.
        tap(row(main, 1), "imgLike");
        assertFalse(call("GET", "social/posts/" + postId, viewer, null).getAsJsonObject().get("isLiked").getAsBoolean());
    }

    @Test
    public void followAndUnfollowFromTheProfileHeader() {
        long creator = add("CREATOR", "fo-creator", "Followed Creator");
        MainActivity main = AppHarness.signedInMain("fo-viewer");
        openProfile(main, creator);

        // One tap follows: the button reads "Following" and the follower count goes from 0 to 1.
        tap(header(main), "rlFollowButton");
        View header = header(main);
        assertEquals("Following", text(header, "btnFollow"));
        assertEquals("1", text(header, "tvFollowerCount"));
        String followed = texts(header);
        assertTrue(followed, followed.contains("1\nFollowers\n"));
        // The public profile is read with no bearer to confirm the follow reached the server.
        assertEquals(1, call("GET", "core/users/" + creator + "/profile", null, null).getAsJsonObject().get("followers").getAsInt());

        // Tapping the same button again unfollows, and both the screen and the server return to 0
        // followers.
        tap(header, "rlFollowButton");
        header = header(main);
        assertEquals("Follow", text(header, "btnFollow"));
        assertEquals("0", text(header, "tvFollowerCount"));
        assertEquals(0, call("GET", "core/users/" + creator + "/profile", null, null).getAsJsonObject().get("followers").getAsInt());
    }
}
