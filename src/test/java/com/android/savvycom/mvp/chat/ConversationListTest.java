package com.android.savvycom.mvp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Chats tab: the conversation list, kept live by the chat socket. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    private ChatPeer bob;

    @After
    public void tearDown() {
        ChatKit.signOut(bob);
    }

    /** Job 1: list conversations, with live updates. */
    @Test
    public void chatsTabListsConversationsAndFollowsNewMessages() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hello from bob");

        ListConversationFragment list = ChatKit.chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("row for bob", () -> ChatKit.rows(rv).contains("hello from bob"));
        assertTrue(ChatKit.rows(rv), ChatKit.rows(rv).contains("Bob Stone"));

        bob.say(conv, "are you there?");
        ChatKit.until("row updated live", () -> ChatKit.rows(rv).contains("are you there?"));
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
