/*
 * Checks the post-detail comment box against the test backend, reading back both the server's
 * stored comments and the on-screen comment list. openPost builds each scene: a creator peer posts
 * a photo, and a member peer follows it and optionally comments first. Then Ui.openFeed and
 * Ui.openFirstPost run for that member. openPost also fills the alice and postId fields that
 * serverComments relies on, so each test calls it before anything else. The mention test reaches
 * the edit text's suggestion popup by reflection, and the like test works on comment row 1 and its
 * menu.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.view.CommentAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torletor.richview.suggestions.interfaces.Suggestible;
import com.torletor.richview.ui.RichEditText;
import java.lang.reflect.Field;
import android.widget.ListPopupWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 6 and 7: comment with an @mention picked from the suggestions; like and delete a comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Assigned only by openPost; serverComments calls the backend as this peer, so it is null
     * until openPost has run.
     */
    private Peer alice;
    private String postId;

    /**
     * Each peer name embeds the name argument so the two tests never share users; for example,
     * "like" gives comments-like-bob and comments-like-alice.
     */
    private MainActivity openPost(String name, boolean withComment) {
        Peer bob = Peer.creator("comments-" + name + "-bob");
        postId = bob.post("Talk", Posts.photo());
        alice = Peer.member("comments-" + name + "-alice");
        alice.follow(bob);
        // With withComment set, the comment exists on the server before the screen opens, so it is
        // already listed when the post is shown.
        if (withComment) alice.comment("POST", postId, "first!");
        MainActivity main = Ui.openFeed("comments-" + name + "-alice");
        Ui.openFirstPost(main);
        return main;
    }

    private JsonArray serverComments() {
        // Reads the first page (at most 15 comments from offset 0) of the comments on postId, as
        // alice; each test has at most one comment, so get(0) is that comment.
        return alice.call("GET", "social/comments?type=POST&referenceId=" + postId + "&limit=15&offset=0", null).getAsJsonArray();
    }

    @Test
    public void commentWithMentionFromSuggestions() throws Exception {
        Peer carol = Peer.member("comments-mention-carol");
        MainActivity main = openPost("mention", false);
        // alice follows carol only after the post screen is open, yet the assertion below still
        // expects carol among the suggestions.
        alice.follow(carol);
        RichEditText input = main.findViewById(R.id.edtInputComment);
        input.requestFocus();
        // Inserting "Hi @User" at the cursor puts the "@" at index 3, which is the startIndex
        // asserted on the saved mention; the 1500 ms pump lets the suggestions appear.
        input.getText().insert(input.getSelectionStart(), "Hi @User");
        com.android.savvycom.mvp.AppHarness.pump(1500);
        // mPopup is a private field of RichEditText, so reflection with setAccessible is needed to
        // read the ListPopupWindow holding the suggestions.
        Field f = RichEditText.class.getDeclaredField("mPopup");
        f.setAccessible(true);
        ListPopupWindow suggestions = (ListPopupWindow) f.get(input);
        assertTrue("no suggestions shown", suggestions.isShowing());
        int pick = -1;
        // Scans every suggestion and keeps the last one whose primary text is "User " plus carol's
        // id; pick stays -1 when none matches, which fails the next assertion.
        for (int i = 0; i < suggestions.getListView().getAdapter().getCount(); i++) {
            Suggestible item = (Suggestible) suggestions.getListView().getAdapter().getItem(i);
            if (item.getSuggestiblePrimaryText().equals("User " + carol.id)) pick = i;
        }
        assertTrue("carol not suggested", pick >= 0);
        suggestions.performItemClick(pick);
        String text = input.getText().toString();
        // Picking replaces the typed "@User" with carol's display text, so the field now begins
        // "Hi User <id>"; the trimmed text is compared with the server and the list below.
        assertTrue(text, text.startsWith("Hi User " + carol.id));

        Ui.tap(main.findViewById(R.id.ivSendComment));
        JsonObject c = serverComments().get(0).getAsJsonObject();
        assertEquals(text.trim(), c.get("content").getAsString());
        JsonObject m = c.getAsJsonArray("mentions").get(0).getAsJsonObject();
        assertEquals(carol.id, m.get("userId").getAsLong());
        // 3 is the length of "Hi ", the offset where the picked mention starts in the content.
        assertEquals(3, m.get("startIndex").getAsInt());
        CommentAdapter adapter = (CommentAdapter) ((RecyclerView) main.findViewById(R.id.rcvPostDetail)).getAdapter();
        // Index 1, not 0: slot 0 of the adapter's list holds an entry that survives deleting the
        // only comment (the other test sees size 1 after deletion).
        assertEquals(text.trim(), adapter.getList().get(1).getContent());
        // After a successful send the input is emptied.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void likeThenDeleteComment() {
        MainActivity main = openPost("like", true);
        RecyclerView rv = main.findViewById(R.id.rcvPostDetail);
        Ui.tap(Ui.row(main, rv, 1).findViewById(R.id.imgLike));
        assertTrue(serverComments().get(0).getAsJsonObject().get("liked").getAsBoolean());
        // The row is fetched again after the tap rather than reusing the earlier view, and its
        // like icon must now be selected.
        assertTrue(Ui.row(main, rv, 1).findViewById(R.id.imgLike).isSelected());

        Ui.tap(Ui.row(main, rv, 1).findViewById(R.id.imgMenu));
        Ui.tap(Ui.popup().findViewById(R.id.tvDelete));
        Ui.confirm();
        // The server holds no comments, and the list keeps only the slot-0 entry that precedes the
        // comments.
        assertEquals(0, serverComments().size());
        assertEquals(1, ((CommentAdapter) rv.getAdapter()).getList().size());
    }
}
