/*
 * Follows a comment's reply thread. Bob comments "question" on his post and replies "answer one"
 * to it, using type COMMENT and the question's id as the reference. Alice opens the post and taps
 * the reply count, and the thread lists the parent and its reply. Replying to the reply fills the
 * input with a mention of its author; the sent reply is checked on the server, then the header's
 * right text returns to the post detail.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment;
import com.android.savvycom.mvp.widget.AppHeaderView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torletor.richview.ui.RichEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: the reply thread of a comment: parent and replies, a reply to a reply's author, back to the post. */
@RunWith(RobolectricTestRunner.class)
public class ReplyThreadTest {
    @Test
    public void threadShowsRepliesAndTakesAReply() {
        Peer bob = Peer.creator("reply-bob");
        String postId = bob.post("Ask me", Posts.photo());
        // comment returns the new comment's id, which becomes the reference of the reply.
        String question = bob.comment("POST", postId, "question");
        bob.comment("COMMENT", question, "answer one");
        Peer alice = Peer.member("reply-alice");
        alice.follow(bob);
        MainActivity main = Ui.openFeed("reply-alice");
        Ui.openFirstPost(main);

        RecyclerView detail = main.findViewById(R.id.rcvPostDetail);
        TextView viewReplies = Ui.row(main, detail, 1).findViewById(R.id.tvViewReply);
        // Lower-casing and dropping "view " make the check hold whether or not the label starts
        // with "View".
        assertEquals("1 reply", viewReplies.getText().toString().toLowerCase().replace("view ", ""));
        Ui.tap(viewReplies);
        assertTrue(Ui.top(main) instanceof ReplyCommentFragment);
        RecyclerView rv = main.findViewById(R.id.commentRecyclerView);
        // Two items: the parent comment and its one reply.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("answer one", ((TextView) Ui.row(main, rv, 1).findViewById(R.id.tvContentComment)).getText().toString());

        // reply to the answer: the input starts with a mention of its author
        Ui.tap(Ui.row(main, rv, 1).findViewById(R.id.tvReply));
        RichEditText input = main.findViewById(R.id.edtInputComment);
        // Appends, so the prefilled mention stays in front of the typed word.
        input.getText().append("thanks");
        Ui.tap(main.findViewById(R.id.ivSendComment));
        JsonArray replies = alice.call("GET", "social/comments?type=COMMENT&referenceId=" + question, null).getAsJsonArray();
        assertEquals(2, replies.size());
        JsonObject mine = replies.get(1).getAsJsonObject();
        // The saved text is the mention, here the author's display name, followed by "thanks".
        assertEquals("Creator reply-bob thanks", mine.get("content").getAsString());
        assertEquals(bob.id, mine.getAsJsonArray("mentions").get(0).getAsJsonObject().get("userId").getAsLong());
        // The thread's list grows to three without being reopened.
        assertEquals(3, rv.getAdapter().getItemCount());

        Ui.tap(((AppHeaderView) main.findViewById(R.id.appHeaderView)).getRightTextView());
        assertTrue(Ui.top(main) instanceof PostDetailFragment);
    }
}
