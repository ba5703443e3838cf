/*
 * Opens the likers list of a post by tapping a feed row's like count and follows a liker from that
 * list. Only carol likes the post, so the list must hold one row. After the follow, the member's
 * following list on the server grows and the row swaps its follow button for a following label.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment;
import com.google.gson.JsonArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: who liked a post, with a follow button on each member. */
@RunWith(RobolectricTestRunner.class)
public class PostLikesTest {
    @Test
    public void likersListedAndFollowed() {
        Peer bob = Peer.creator("likes-bob");
        String postId = bob.post("Like me", Posts.photo());
        Peer carol = Peer.member("likes-carol");
        // Carol likes through the toggle-like endpoint with status LIKE; alice never likes the
        // post.
        carol.call("POST", "social/posts/toggle-like", "{\"referenceId\":\"" + postId + "\",\"status\":\"LIKE\"}");
        Peer alice = Peer.member("likes-alice");
        alice.follow(bob);
        MainActivity main = Ui.openFeed("likes-alice");

        Ui.tap(Ui.row(main, main.findViewById(R.id.feedRecyclerView), 1).findViewById(R.id.tvLikeCount));
        assertTrue(Ui.top(main) instanceof PostDetailLikeFragment);
        RecyclerView rv = main.findViewById(R.id.rvPostDetailLike);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = Ui.row(main, rv, 0);
        // Carol set no profile name here, and her row shows "User " followed by her id.
        assertEquals("User " + carol.id, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        Ui.tap(row.findViewById(R.id.tvFollow));
        JsonArray following = alice.call("GET", "core/users/following", null).getAsJsonObject().getAsJsonArray("users");
        // Two follows: bob, followed before the feed opened, and carol, followed from this list.
        assertEquals(2, following.size());
        // The row is fetched again after the tap, since the change may redraw it.
        assertEquals(View.VISIBLE, Ui.row(main, rv, 0).findViewById(R.id.tvFollowing).getVisibility());
        assertEquals(View.GONE, Ui.row(main, rv, 0).findViewById(R.id.tvFollow).getVisibility());
    }
}
