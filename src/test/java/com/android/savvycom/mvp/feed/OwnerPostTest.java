/*
 * Drives the owner's post menu under Robolectric, from a photo post seeded through the backend to
 * its deletion. The member posts, opens her own feed and uses the detail's menu to turn comments
 * off and on, edit the text and delete the post. After each step the test reads the post back from
 * the server through the post helper and also checks the views, so a change that reaches only one
 * of the two fails. All steps share one activity and run in order. The edit returns to the feed,
 * so the post has to be opened again before it can be deleted.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.EditText;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: the owner's post menu: comments off and on, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class OwnerPostTest {
    @Test
    public void ownerTurnsCommentsOffAndOnEditsAndDeletes() {
        Peer alice = Peer.member("owner-alice");
        String id = alice.post("", Posts.photo(), "\"content\":\"Mine\"");
        MainActivity main = Ui.openFeed("owner-alice");
        Ui.openFirstPost(main);
        // The owner sees the post menu and no report button; the following steps rely on that menu
        // being present.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnMenuPost).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btnReportPost).getVisibility());

        Ui.tap(main.findViewById(R.id.btnMenuPost));
        // The same popup item is tapped both times, and the server status flips from DISABLE to
        // ENABLE, so one menu entry acts as a toggle.
        Ui.tap(Ui.popup().findViewById(R.id.tvTurnOffComment));
        Ui.confirm();
        assertEquals("DISABLE", post(alice, id).get("commentStatus").getAsString());
        // With comments disabled, the comment input bar is hidden on the detail screen.
        assertEquals(View.GONE, main.findViewById(R.id.llComment).getVisibility());
        Ui.tap(main.findViewById(R.id.btnMenuPost));
        Ui.tap(Ui.popup().findViewById(R.id.tvTurnOffComment));
        Ui.confirm();
        assertEquals("ENABLE", post(alice, id).get("commentStatus").getAsString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llComment).getVisibility());

        Ui.tap(main.findViewById(R.id.btnMenuPost));
        Ui.tap(Ui.popup().findViewById(R.id.tvEditPost));
        assertTrue(Ui.top(main) instanceof CreatePostFragment);
        EditText text = main.findViewById(R.id.edtPostContent);
        // The edit screen opens prefilled with the post's current text.
        assertEquals("Mine", text.getText().toString());
        text.setText("Mine, edited");
        Ui.tap(main.findViewById(R.id.btnPost));
        Ui.confirm();
        // Gives the saved edit time to reach the backend before the server copy is read.
        com.android.savvycom.mvp.AppHarness.pump(1500);
        JsonObject edited = post(alice, id);
        assertEquals("Mine, edited", edited.get("content").getAsString());
        // Changing the text keeps the post's single photo attachment.
        assertEquals(1, edited.getAsJsonArray("attachments").size());
        assertTrue(Ui.top(main) instanceof FeedFragment);

        // Saving the edit leaves the feed on top, so the detail must be reopened before the menu
        // is available again.
        Ui.openFirstPost(main);
        assertTrue(Ui.top(main) instanceof PostDetailFragment);
        Ui.tap(main.findViewById(R.id.btnMenuPost));
        Ui.tap(Ui.popup().findViewById(R.id.tvDeletePost));
        Ui.confirm();
        // The member follows no one, so her feed held only this post; an empty list shows the
        // deletion reached the server.
        assertEquals(0, alice.call("GET", "social/posts/feeds-ALL", null).getAsJsonObject().getAsJsonArray("posts").size());
        assertTrue(Ui.top(main) instanceof FeedFragment);
    }

    /**
     * Returns the server's JSON for one post as seen by the given peer, so checks read the saved
     * state rather than the UI.
     */
    private static JsonObject post(Peer who, String id) {
        return who.call("GET", "social/posts/" + id, null).getAsJsonObject();
    }
}
