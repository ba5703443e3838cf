package com.android.savvycom.mvp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the chat jobs rest on: the send queue across a lost connection, being put out of a group. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
    private ChatPeer bob;

    @After
    public void tearDown() {
        ChatKit.signOut(bob);
    }

    /** A text written while the socket is down waits in the queue and goes out, once, when the app connects again. */
    @Test
    public void textWrittenOfflineIsSentOnReconnect() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "hi");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("message", () -> ChatKit.messages(room).contains("hi"));

        ChatSocketUtils.getInstance().destroyWebsocket();
        ChatKit.send(main, "written offline");
        AppHarness.pump(1500);
        assertEquals("written offline", ChatKit.messages(room).get(0));
        assertTrue(bob.events.stream().noneMatch(e -> "sendText".equals(e[0])));

        main.getPresenter$app_release().initSocket();
        JSONObject got = bob.await("sendText", r -> true).optJSONObject("msg");
        assertEquals("written offline", got.optString("content"));
        AppHarness.pump(1500);
        assertTrue(bob.events.toString(), bob.events.stream().noneMatch(e -> "sendText".equals(e[0])));
    }

    /** Removed from a group by its admin: the open room closes and the group leaves the list. */
    @Test
    public void removedMemberLosesTheGroup() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String group = bob.group("Hikers", ChatKit.me());
        ChatKit.openChat(main, "Hikers");

        bob.remove(group, ChatKit.me());
        ChatKit.until("room closed", () -> ChatKit.top(main) instanceof ListConversationFragment);
        RecyclerView list = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("row gone", () -> !ChatKit.rows(list).contains("Hikers"));
    }
}
