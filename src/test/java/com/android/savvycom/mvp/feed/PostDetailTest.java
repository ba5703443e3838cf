/*
 * Opens a creator's post from the feed and checks the detail header and comment paging. The post
 * carries two photos, text with a hashtag and a location, and it gets 16 comments. The header must
 * show title, text, hashtag, address, photos and the comment count. The first page loads the 15
 * newest comments, and scrolling to the end loads the last one. text() also serves
 * PostDetailKindsTest.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.PostDetailHeader;
import com.android.savvycom.mvp.ui.postdetail.view.CommentAdapter;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: a post opened from the feed: its header (photos, text, hashtags, location) and its comments, page by page. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    /**
     * A JSON fragment appended to the post's other fields; of it, only the address is asserted on
     * screen.
     */
    static final String LOCATION = "\"location\":{\"type\":\"GOOGLE\",\"placeId\":\"p1\",\"name\":\"Beach\","
            + "\"address\":\"1 Beach Rd\",\"geos\":{\"latitude\":1.5,\"longitude\":2.5}}";

    /** The text of a view as a user sees it: the view must be on screen. */
    static String text(View root, int id) {
        // Asserting isShown first makes a hidden view with the right text fail.
        assertTrue(root.findViewById(id).isShown());
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsHeaderAndPagesComments() {
        Peer bob = Peer.creator("detail-bob");
        // Joins two photo arrays: the first's "}]" becomes "}," and the second loses its leading
        // "[", giving one two-entry array.
        String photos = Posts.photo().replace("}]", "},") + Posts.photo().substring(1);
        String id = bob.post("Sunset", photos, "\"content\":\"at the beach #fun\"," + LOCATION);
        // Comments 1 to 16 are made in order, so "comment 16" is the newest.
        for (int i = 1; i <= 16; i++) bob.comment("POST", id, "comment " + i);
        Peer.member("detail-alice").follow(bob);
        MainActivity main = Ui.openFeed("detail-alice");

        RecyclerView feed = main.findViewById(R.id.feedRecyclerView);
        Ui.tap(Ui.row(main, feed, 1).findViewById(R.id.llItem));
        assertTrue(Ui.top(main) instanceof PostDetailFragment);
        RecyclerView rv = main.findViewById(R.id.rcvPostDetail);
        CommentAdapter adapter = (CommentAdapter) rv.getAdapter();
        PostDetailHeader header = adapter.getPostView();
        assertEquals("Sunset", text(header, R.id.tvTitlePost));
        assertEquals("at the beach #fun", text(header, R.id.tvDescriptionPost));
        // The hashtag view may pad its text, hence the trim.
        assertEquals("#fun", text(header, R.id.tvHashTag).trim());
        assertEquals("1 Beach Rd", text(header, R.id.tvLocation));
        assertTrue(header.findViewById(R.id.iscvShowImage).isShown());
        assertEquals("16", text(header, R.id.tvCommentCount));
        assertTrue(main.findViewById(R.id.llComment).isShown());

        // One header item plus a first page of 15 comments, newest first, so index 1 holds
        // "comment 16".
        assertEquals(1 + 15, adapter.getList().size());
        assertEquals("comment 16", adapter.getList().get(1).getContent());
        Ui.scrollToEnd(main, rv);
        // After scrolling, the last page adds the remaining comment, so the oldest, "comment 1",
        // ends up at index 16.
        assertEquals(1 + 16, adapter.getList().size());
        assertEquals("comment 1", adapter.getList().get(16).getContent());
    }
}
