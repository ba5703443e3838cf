package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.view.CommentAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 5, the header by post type: music, product links, YouTube video, and a VIP post seen by a non-fan. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailKindsTest {
    private static View header(MainActivity main, int feedRow) {
        if (!(Ui.top(main) instanceof com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment)) {
            Ui.tap(main.findViewById(R.id.rlBack));
        }
        Ui.tap(Ui.row(main, main.findViewById(R.id.feedRecyclerView), feedRow).findViewById(R.id.llItem));
        return ((CommentAdapter) ((RecyclerView) main.findViewById(R.id.rcvPostDetail)).getAdapter()).getPostView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerFollowsPostType() {
        Peer bob = Peer.creator("kinds-detail-bob");
        bob.call("POST", "core/tiers", "{\"title\":\"Gold\",\"purchaseType\":\"RECURRING\",\"currency\":\"USD\",\"price\":5}");
        long tier = bob.call("GET", "core/tiers", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        bob.post("vip", Posts.photo(), "\"content\":\"secret\",\"vipTiers\":[" + tier + "]");
        bob.post("", "[{\"type\":\"YOUTUBE\",\"path\":\"https://youtu.be/abc\",\"youtubeVideo\":{\"videoId\":\"abc\"}}]", "\"content\":\"watch\"");
        bob.post("Merch", Posts.photo().replace("}]", "},{\"type\":\"PRODUCT\",\"path\":\"https://shop.example.com/shirt\","
                + "\"preview\":{\"title\":\"Shirt\",\"description\":\"cotton\"}}]"), "\"content\":\"\"");
        bob.post("", "[{\"type\":\"MUSIC\",\"linkType\":\"EMBED\",\"path\":\"https://music.example.com/x\","
                + "\"preview\":{\"title\":\"Song X\",\"description\":\"by Bob\"}}]", "\"content\":\"\"");
        Peer.member("kinds-detail-alice").follow(bob);
        MainActivity main = Ui.openFeed("kinds-detail-alice");

        View music = header(main, 1);
        assertEquals(View.VISIBLE, music.findViewById(R.id.llMusicContainer).getVisibility());
        assertEquals("Song X", text(music, R.id.tvMusicTitle));
        assertEquals("by Bob", text(music, R.id.tvMusicDescription));

        View product = header(main, 2);
        assertEquals("Merch", text(product, R.id.tvProductTitle));
        ViewGroup products = product.findViewById(R.id.productDetailsContainer);
        assertEquals(1, products.getChildCount());
        assertEquals("Shirt", text(products.getChildAt(0), R.id.ivProductDetailsTitle));
        assertEquals(View.VISIBLE, product.findViewById(R.id.iscvShowImage).getVisibility());

        View youtube = header(main, 3);
        assertEquals(View.VISIBLE, youtube.findViewById(R.id.btnShowOnYoutube).getVisibility());
        assertEquals(View.VISIBLE, youtube.findViewById(R.id.postVideoView).getVisibility());

        View vip = header(main, 4);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.hiddenPostView).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.postContainerView).getVisibility());
        assertEquals("Gold", text(vip, R.id.tvBecomeVipTierTitle));
    }
}
