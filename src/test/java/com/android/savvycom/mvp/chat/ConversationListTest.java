/*
 * Drives the Chats tab end to end under Robolectric, with other users acting through ChatPeer
 * connections to the backend. Each test starts MainActivity signed in as "me" and lets the peers
 * create chats, send messages or follow. It then waits with ChatKit.until for the list, search,
 * badge or chat room to reflect the change, because those updates arrive after the action returns.
 * tearDown signs the peers out after every test.
 */
package com.android.savvycom.mvp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Chats tab: the conversation list, kept live by the chat socket. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    private ChatPeer bob, carol;

    @After
    public void tearDown() {
        ChatKit.signOut(bob, carol);
    }

    /** Job 1: list conversations, with live updates. */
    @Test
    public void chatsTabListsConversationsAndFollowsNewMessages() {
        bob = ChatPeer.connect("Bob Stone");
        // The activity must exist before the peer acts, so the chat socket is already open when
        // the conversation and its messages are made.
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        // chatWith returns the conversation id that later say calls post into, so every message
        // below lands in the same one-to-one chat.
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hello from bob");

        ListConversationFragment list = ChatKit.chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        // Rows load after the tab shows, so the test waits on the row text instead of asserting at
        // once.
        ChatKit.until("row for bob", () -> ChatKit.rows(rv).contains("hello from bob"));
        assertTrue(ChatKit.rows(rv), ChatKit.rows(rv).contains("Bob Stone"));

        bob.say(conv, "are you there?");
        ChatKit.until("row updated live", () -> ChatKit.rows(rv).contains("are you there?"));
        // A count of 1 proves the new message updated Bob's existing row instead of adding a
        // second one.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Job 2: search conversations and friends; a friend already in a one-to-one chat shows once. */
    @Test
    public void searchShowsMatchingConversationsAndFriendsOnce() {
        bob = ChatPeer.connect("Bob Stone");
        carol = ChatPeer.connect("Carol King");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        // Following makes Bob and Carol friends of "me", which is what lets search list them as
        // friend rows.
        bob.follow(ChatKit.me());
        carol.follow(ChatKit.me());
        bob.say(bob.chatWith(ChatKit.me()), "hello from bob");
        ChatKit.chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("row for bob", () -> ChatKit.rows(rv).contains("hello from bob"));

        ((EditText) main.findViewById(R.id.edtSearch)).setText("o");
        // "o" matches both "Bob Stone" and "Carol King". Bob already has a conversation, so the
        // expected result is 2 rows: his conversation row, which still shows his message, and
        // Carol's friend row. Bob does not also appear as a friend.
        ChatKit.until("friend row", () -> ChatKit.rows(rv).contains("Carol King"));
        assertEquals(ChatKit.rows(rv), 2, rv.getAdapter().getItemCount());
        assertTrue(ChatKit.rows(rv).contains("hello from bob"));

        ((EditText) main.findViewById(R.id.edtSearch)).setText("carol");
        // "carol" no longer matches Bob, so exactly one row, Carol's friend row, must remain.
        ChatKit.until("only carol", () -> rv.getAdapter().getItemCount() == 1 && ChatKit.rows(rv).contains("Carol King"));
    }

    /** Job 3: a friend row starts a one-to-one chat with that friend. */
    @Test
    public void friendRowStartsOneToOneChat() {
        carol = ChatPeer.connect("Carol King");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        carol.follow(ChatKit.me());
        ChatKit.chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        ((EditText) main.findViewById(R.id.edtSearch)).setText("Carol");
        ChatKit.until("friend row", () -> ChatKit.rows(rv).contains("Carol King"));

        ChatKit.tapRow(rv, "Carol King");
        ChatKit.until("chat room", () -> ChatKit.top(main) instanceof ChatRoomFragment);
        ChatKit.until("title", () -> ChatKit.texts(main).contains("Carol King"));
        // Carol's socket receives inviteConv when the chat is created. is_group false on the
        // conversation proves the tap started a one-to-one chat and not a group.
        JSONObject invite = carol.await("inviteConv", r -> true);
        assertFalse(invite.optJSONObject("conv").optBoolean("is_group"));
    }

    /** Job 3, from a profile: its Message button opens the one-to-one chat that already exists. */
    @Test
    public void profileMessageButtonOpensTheChat() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hello from bob");
        ChatKit.chatsTab(main);

        // bob.id is cast to int because the profile factory takes an int user id; the pump lets
        // the profile load before its Message button is tapped.
        main.pushFragment(ProfileFragment.Companion.newInstance((int) bob.id, false, null));
        AppHarness.pump(2500);
        AppHarness.tappable(main.findViewById(R.id.btnMessage)).performClick();
        ChatKit.until("chat room", () -> ChatKit.top(main) instanceof ChatRoomFragment);
        RecyclerView room = main.findViewById(R.id.rv_messenger_chat);
        ChatKit.until("bob's message", () -> ChatKit.messages(room).contains("hello from bob"));
        assertTrue(ChatKit.texts(main), ChatKit.texts(main).contains("Bob Stone"));
    }

    /** Job 12: the Chats tab counts the conversations with unread messages; reading one lowers it. */
    @Test
    public void chatTabBadgeCountsUnreadConversations() {
        bob = ChatPeer.connect("Bob Stone");
        carol = ChatPeer.connect("Carol King");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "hi");
        // badge returns the text as a string, so the wait compares against "1" and "2" and needs
        // no parsing.
        ChatKit.until("badge 1", () -> "1".equals(badge(main)));
        carol.say(carol.chatWith(ChatKit.me()), "hello");
        ChatKit.until("badge 2", () -> "2".equals(badge(main)));

        ChatKit.openChat(main, "Bob Stone");
        // Opening Bob's chat and going back marks it read, so the unread count drops from 2 to 1
        // while Carol's chat stays unread.
        ChatKit.backToList(main);
        ChatKit.until("badge back to 1", () -> "1".equals(badge(main)));
    }

    /** Job 19: deleting a conversation from the list clears it on the server and drops the row. */
    @Test
    public void deletedConversationLeavesTheList() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "old news");
        ChatKit.chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("row", () -> ChatKit.rows(rv).contains("old news"));

        AppHarness.tappable(ChatKit.rowOf(rv, "old news").findViewById(R.id.deleteAction)).performClick();
        AppHarness.pump(300);
        // The delete action asks for confirmation first; the short pump lets that dialog show
        // before it is accepted.
        ChatKit.confirm();
        ChatKit.until("row gone", () -> rv.getAdapter().getItemCount() == 0);
        // A new message after the delete brings the conversation back. The history opened below
        // must start after the clear, so "old news" must not come back with it.
        bob.say(conv, "still there?");
        ChatKit.until("only the new message", () -> ChatKit.rows(rv).contains("still there?"));
        ChatKit.tapRow(rv, "still there?");
        RecyclerView room = main.findViewById(R.id.rv_messenger_chat);
        ChatKit.until("history after the clear", () -> ChatKit.messages(room).contains("still there?"));
        assertFalse(ChatKit.messages(room).contains("old news"));
    }

    /**
     * Reads the badge of the bottom bar cell with id 4 by finding the first TextView inside it. It
     * returns "" when no such view exists or the view is hidden, so callers can compare against
     * "1" or "2" without null checks.
     */
    private static String badge(MainActivity main) {
        MeowBottomNavigation nav = main.findViewById(R.id.bottomNavigation);
        View cell = nav.getCellById(4);
        TextView count = ChatKit.find(cell, TextView.class);
        return count == null || !count.isShown() ? "" : count.getText().toString();
    }
}
