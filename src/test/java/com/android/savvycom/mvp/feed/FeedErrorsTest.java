/*
 * Covers two failure paths as seen from a member's feed: a like on a VIP-only post, and opening a
 * post deleted after the feed loaded. In the first, the server's like count must stay 0 and the
 * card must show no like. In the second, the app must stay on FeedFragment with a dialog showing.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Error paths the feed jobs rest on: a refused like, a post gone before it is opened. */
@RunWith(RobolectricTestRunner.class)
public class FeedErrorsTest {
    @Test
    public void refusedLikeOnVipPostLeavesItUnliked() {
        Peer bob = Peer.creator("errors-vip-bob");
        bob.call("POST", "core/tiers", "{\"title\":\"Gold\",\"purchaseType\":\"RECURRING\",\"currency\":\"USD\",\"price\":5}");
        // bob created exactly one tier, so the first entry in the list is the Gold tier's id.
        long tier = bob.call("GET", "core/tiers", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        // The extra JSON fragment adds content and restricts the post to that tier, and alice
        // never joins it.
        String id = bob.post("vip", Posts.photo(), "\"content\":\"secret\",\"vipTiers\":[" + tier + "]");
        Peer alice = Peer.member("errors-vip-alice");
        alice.follow(bob);
        MainActivity main = Ui.openFeed("errors-vip-alice");
        RecyclerView feed = main.findViewById(R.id.feedRecyclerView);

        // Row 1 is the first post card; row 0 of this list holds something other than posts.
        Ui.tap(Ui.row(main, feed, 1).findViewById(R.id.imgLike));
        // The server keeps likeCount at 0, so the like was not recorded.
        assertEquals(0, alice.call("GET", "social/posts/" + id, null).getAsJsonObject().get("likeCount").getAsInt());
        assertFalse(Ui.row(main, feed, 1).findViewById(R.id.imgLike).isSelected());
        // The card matches the server: the icon is unselected and the count reads "0".
        assertEquals("0", ((TextView) Ui.row(main, feed, 1).findViewById(R.id.tvLikeCount)).getText().toString());
    }

    @Test
    public void postDeletedBeforeOpeningReturnsToFeed() {
        Peer bob = Peer.creator("errors-gone-bob");
        String id = bob.post("soon gone", Posts.photo());
        Peer.member("errors-gone-alice").follow(bob);
        MainActivity main = Ui.openFeed("errors-gone-alice");
        // The post is deleted after the feed has loaded, so its card is still there to open.
        bob.call("DELETE", "social/posts/" + id, null);

        Ui.openFirstPost(main);
        com.android.savvycom.mvp.AppHarness.pump(1000);
        assertTrue(Ui.top(main) instanceof FeedFragment);
        assertNotNull(ShadowDialog.getLatestDialog());
        // Instead of a detail screen, the feed remains on top with a dialog shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
