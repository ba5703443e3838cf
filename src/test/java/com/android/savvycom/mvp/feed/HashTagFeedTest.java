package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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
        bob.post("cat one", Posts.photo(), "\"content\":\"#kitten\"");
        bob.post("dog", Posts.photo(), "\"content\":\"#puppy\"");
        bob.post("cat two", Posts.photo(), "\"content\":\"more #kitten\"");
        Peer.member("tag-alice").follow(bob);
        MainActivity main = Ui.openFeed("tag-alice");
        Ui.openFirstPost(main);

        RecyclerView detail = main.findViewById(R.id.rcvPostDetail);
        TextView tags = ((CommentAdapter) detail.getAdapter()).getPostView().findViewById(R.id.tvHashTag);
        ClickableSpan[] spans = ((Spanned) tags.getText()).getSpans(0, tags.getText().length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(tags);
        com.android.savvycom.mvp.AppHarness.pump(1500);
        assertTrue(Ui.top(main) instanceof HashTagSearchFragment);
        assertEquals("#kitten", ((TextView) main.findViewById(R.id.tvHeaderTitle)).getText().toString());
        RecyclerView rv = main.findViewById(R.id.homeRecyclerView);
        assertEquals(2 + 1, rv.getAdapter().getItemCount());
        assertEquals("cat two", ((TextView) Ui.row(main, rv, 0).findViewById(R.id.tvTitlePost)).getText().toString());
        assertEquals("cat one", ((TextView) Ui.row(main, rv, 1).findViewById(R.id.tvTitlePost)).getText().toString());
    }
}
