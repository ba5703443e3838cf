/*
 * Checks that tapping a hashtag in a post's detail opens a hashtag search listing only the posts
 * that carry it, newest first. Three posts are made, two tagged #kitten and one tagged #puppy, and
 * the member follows their author before opening the first post. The tag text comes from the
 * comment adapter's post view, and the search screen shows the tag as its header.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.view.CommentAdapter;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: a hashtag in a post opens the feed of that hashtag. */
@RunWith(RobolectricTestRunner.class)
public class HashTagFeedTest {
    @Test
    public void tappingHashtagListsItsPosts() {
        Peer bob = Peer.creator("tag-bob");
        // Each post's content holds its hashtags; "cat one" and "cat two" both contain #kitten,
        // while "dog" contains only #puppy.
        bob.post("cat one", Posts.photo(), "\"content\":\"#kitten\"");
        bob.post("dog", Posts.photo(), "\"content\":\"#puppy\"");
        bob.post("cat two", Posts.photo(), "\"content\":\"more #kitten\"");
        Peer.member("tag-alice").follow(bob);
        MainActivity main = Ui.openFeed("tag-alice");
        Ui.openFirstPost(main);

        RecyclerView detail = main.findViewById(R.id.rcvPostDetail);
        // The post itself is drawn by the comment adapter's post view, so its hashtag text is
        // looked up there.
        TextView tags = ((CommentAdapter) detail.getAdapter()).getPostView().findViewById(R.id.tvHashTag);
        assertTrue(tags.isShown());
        Ui.tapText(tags, "#kitten");
        assertTrue(Ui.top(main) instanceof HashTagSearchFragment);
        assertEquals("#kitten", ((TextView) main.findViewById(R.id.tvHeaderTitle)).getText().toString());
        RecyclerView rv = main.findViewById(R.id.homeRecyclerView);
        // Two #kitten posts plus one more item; the #puppy post is left out.
        assertEquals(2 + 1, rv.getAdapter().getItemCount());
        // Rows run newest first: cat two, posted last, sits at row 0 and cat one at row 1.
        assertEquals("cat two", PostDetailTest.text(Ui.row(main, rv, 0), R.id.tvTitlePost));
        assertEquals("cat one", PostDetailTest.text(Ui.row(main, rv, 1), R.id.tvTitlePost));
    }
}
