/*
 * Walks one member through the feed tab from empty to paged to filtered. With nothing followed,
 * the sort label reads All and the empty-feed text shows. Twelve posts from a followed creator are
 * then loaded by pull to refresh: 10 come on the first page and the rest after scrolling to the
 * end. The newest, limited to two tiers alice has not joined, is still listed with the tiers-only
 * label. Switching the sort to Super empties both the post and top-creator lists and brings back
 * the empty text, since alice is a VIP fan of no one.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedAdapter;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the feed tab: top creators and posts of those followed, pull to refresh, paging, All/Super, empty state. */
@RunWith(RobolectricTestRunner.class)
public class FeedTabTest {
    @Test
    public void feedShowsFollowedCreatorsPostsPagesAndSorts() {
        Peer bob = Peer.creator("feed-tab-bob");
        Peer alice = Peer.member("feed-tab-alice");
        MainActivity main = AppHarness.signedInMain("feed-tab-alice");
        Ui.tap(main.findViewById(R.id.tvFeed));
        assertTrue(Ui.top(main) instanceof FeedFragment);
        RecyclerView rv = main.findViewById(R.id.feedRecyclerView);
        FeedAdapter adapter = (FeedAdapter) rv.getAdapter();
        // The string shown for an empty feed, used to tell the empty state from a filled one.
        String empty = main.getString(R.string.feed_no_posts);
        TextView sort = Ui.top(main).requireView().findViewById(R.id.tvSort);
        assertTrue(sort.isShown());
        assertEquals("All", sort.getText().toString());
        assertTrue(AppHarness.texts(main).contains(empty));

        // Eleven plain posts; with post 12 below, bob has 12, numbered oldest 1 to newest 12.
        for (int i = 1; i <= 11; i++) bob.post("bob post " + i, Posts.photo());
        // the newest is for two VIP tiers, alice is a fan of neither
        bob.call("POST", "core/tiers", "{\"title\":\"Gold\",\"purchaseType\":\"RECURRING\",\"currency\":\"USD\",\"price\":5}");
        bob.call("POST", "core/tiers", "{\"title\":\"Silver\",\"purchaseType\":\"RECURRING\",\"currency\":\"USD\",\"price\":2}");
        com.google.gson.JsonArray tiers = bob.call("GET", "core/tiers", null).getAsJsonArray();
        bob.post("bob post 12", Posts.photo(), "\"content\":\"\",\"vipTiers\":[" + tiers.get(0).getAsJsonObject().get("id")
                + "," + tiers.get(1).getAsJsonObject().get("id") + "]");
        alice.follow(bob);
        // Pulling srlHashTag reloads the feed now that alice follows bob.
        Ui.pullToRefresh(main.findViewById(R.id.srlHashTag));
        assertFalse(AppHarness.texts(main).contains(empty));
        assertEquals(1, adapter.getListTopCreator().size());
        assertEquals(bob.id, adapter.getListTopCreator().get(0).getId());
        // The first load holds 10 of the 12 posts.
        assertEquals(10, adapter.getListPostFeed().size());
        View first = Ui.row(main, rv, 1);
        assertTrue(AppHarness.withText(first, "bob post 12").isShown());
        // The newest post is still listed for alice but carries the tiers-only label.
        assertTrue(AppHarness.withText(first, main.getString(R.string.post_only_for_tiers)).isShown());
        // the card's author and time-ago sit readable beside the avatar
        String ago = ((TextView) first.findViewById(R.id.tvTimeAgo)).getText().toString();
        // The author name, the time-ago text and a newline each end up together in the visible
        // text.
        assertTrue(ago, ago.endsWith("ago") && AppHarness.texts(main).contains("Creator feed-tab-bob\n" + ago + "\n"));

        Ui.scrollToEnd(main, rv);
        // The first scroll to the end fetches the remaining 2 posts, for 12 in all.
        assertEquals(12, adapter.getListPostFeed().size());
        Ui.scrollToEnd(main, rv);
        // Row 12 shows bob post 1, the oldest, because row 0 comes before the post cards.
        assertTrue(AppHarness.withText(Ui.row(main, rv, 12), "bob post 1").isShown());

        // Super: posts of the creators alice is a VIP fan of, none yet
        Ui.tap(main.findViewById(R.id.llSortFeed));
        // The sort menu appears as a popup window, taken as the latest one the shadow application
        // recorded.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.tap(popup.getContentView().findViewById(R.id.tvSuper));
        assertEquals(0, adapter.getListPostFeed().size());
        assertEquals(0, adapter.getListTopCreator().size());
        assertEquals("Super", sort.getText().toString());
        // Super shows no posts and no top creators, so the empty text returns and the label reads
        // Super.
        assertTrue(AppHarness.texts(main).contains(empty));
    }
}
