/*
 * Checks the feed row's like, bookmark and share buttons against the backend. openFeedRow seeds a
 * creator with one photo post, has a member follow the creator and opens her signed-in feed. It
 * stores the member, the post id and the activity in fields that row() and serverPost() then read,
 * so every test must call it first. After each tap the test reads the post back from the server
 * and fetches the row again, because a changed row may be redrawn by a new view.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-4: like and unlike, bookmark, and share a post from the feed. */
@RunWith(RobolectricTestRunner.class)
public class PostActionsTest {
    /**
     * Set by openFeedRow; serverPost() uses this peer and postId to read the post back.
     */
    private Peer alice;
    private String postId;
    /**
     * The signed-in activity that row() searches for the feed list.
     */
    private MainActivity main;

    /** Alice follows a creator with one post and opens her feed; returns the post's row. */
    private View openFeedRow(String name) {
        Peer creator = Peer.creator("actions-" + name + "-creator");
        postId = creator.post("a photo", Posts.photo());
        alice = Peer.member("actions-" + name + "-alice");
        alice.follow(creator);
        main = AppHarness.signedInMain("actions-" + name + "-alice");
        // Switches to the feed tab, which holds feedRecyclerView.
        Ui.tap(main.findViewById(R.id.tvFeed));
        return row();
    }

    /** The post's row as shown now (a changed row may be drawn by a new view). */
    private View row() {
        RecyclerView rv = main.findViewById(R.id.feedRecyclerView);
        // Pumps and lays out before looking up the holder, so the row exists and reflects the
        // latest server reply.
        AppHarness.pump(500);
        AppHarness.layout(main);
        // The creator's only post sits at adapter position 1, as in the other feed tests.
        return rv.findViewHolderForAdapterPosition(1).itemView;
    }

    private JsonObject serverPost() {
        return alice.call("GET", "social/posts/" + postId, null).getAsJsonObject();
    }

    @Test
    public void likeThenUnlike() {
        View row = openFeedRow("like");
        Ui.tap(row.findViewById(R.id.imgLike));
        assertTrue(serverPost().get("isLiked").getAsBoolean());
        assertEquals(1, serverPost().get("likeCount").getAsInt());
        // Uses row() again instead of the earlier view, which may no longer be the one on screen.
        assertTrue(row().findViewById(R.id.imgLike).isSelected());
        assertEquals("1", ((TextView) row().findViewById(R.id.tvLikeCount)).getText().toString());

        // Second tap on the same button undoes the like, both on the server and in the row.
        Ui.tap(row().findViewById(R.id.imgLike));
        assertFalse(serverPost().get("isLiked").getAsBoolean());
        assertFalse(row().findViewById(R.id.imgLike).isSelected());
        assertEquals("0", ((TextView) row().findViewById(R.id.tvLikeCount)).getText().toString());
    }

    @Test
    public void bookmarkThenRemove() {
        View row = openFeedRow("bookmark");
        Ui.tap(row.findViewById(R.id.imgBookmark));
        assertTrue(serverPost().get("isBookmark").getAsBoolean());
        assertTrue(row().findViewById(R.id.imgBookmark).isSelected());

        // A second tap on the bookmark removes it on the server.
        Ui.tap(row().findViewById(R.id.imgBookmark));
        assertFalse(serverPost().get("isBookmark").getAsBoolean());
    }

    @Test
    public void shareCountsThenOpensShareSheet() {
        View row = openFeedRow("share");
        // Clears activities started before the tap, so the next started activity is the one this
        // share opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Ui.tap(row.findViewById(R.id.imgShare));
        // The share count rises on the server before the share sheet is checked.
        assertEquals(1, serverPost().get("shareCount").getAsInt());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose text must equal the post's server-side
        // shareUrl.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(serverPost().get("shareUrl").getAsString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
