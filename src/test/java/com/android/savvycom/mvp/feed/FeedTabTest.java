package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.PopupWindow;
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
        assertEquals(View.VISIBLE, main.findViewById(R.id.llNoResult).getVisibility());

        for (int i = 1; i <= 12; i++) bob.post("bob post " + i, Posts.photo());
        alice.follow(bob);
        Ui.pullToRefresh(main.findViewById(R.id.srlHashTag));
        assertEquals(View.GONE, main.findViewById(R.id.llNoResult).getVisibility());
        assertEquals(1, adapter.getListTopCreator().size());
        assertEquals(bob.id, adapter.getListTopCreator().get(0).getId());
        assertEquals(10, adapter.getListPostFeed().size());
        assertEquals("bob post 12", adapter.getListPostFeed().get(0).getTitle());

        Ui.scrollToEnd(main, rv);
        assertEquals(12, adapter.getListPostFeed().size());
        assertEquals("bob post 1", adapter.getListPostFeed().get(11).getTitle());

        // Super: posts of the creators alice is a VIP fan of, none yet
        Ui.tap(main.findViewById(R.id.llSortFeed));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.tap(popup.getContentView().findViewById(R.id.tvSuper));
        assertEquals(0, adapter.getListPostFeed().size());
        assertEquals(0, adapter.getListTopCreator().size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llNoResult).getVisibility());
    }
}
