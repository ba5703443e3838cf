package com.android.savvycom.mvp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules the chat jobs rest on: the send queue across a lost connection, being put out of a group, blocks. */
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
        RecyclerView room = openChatWithBobThenGoOffline(main);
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

    /** A text written offline can be edited while it waits; the next text sent is a new message, not another edit. */
    @Test
    public void editingAWaitingTextEndsWithItsSend() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        RecyclerView room = openChatWithBobThenGoOffline(main);
        ChatKit.send(main, "helo");
        AppHarness.pump(1500);
        ChatKit.messageMenu(room, "helo", "Edit");
        ChatKit.send(main, "hello");
        ChatKit.send(main, "how are you");
        AppHarness.pump(1500);
        assertTrue(ChatKit.messages(room).toString(), ChatKit.messages(room).contains("hello"));
        assertTrue(ChatKit.messages(room).toString(), ChatKit.messages(room).contains("how are you"));
        assertFalse(ChatKit.messages(room).toString(), ChatKit.messages(room).contains("helo"));
    }

    /** Bob says "hi", the user opens his chat and sees it, then the socket goes down. */
    private RecyclerView openChatWithBobThenGoOffline(MainActivity main) {
        bob.say(bob.chatWith(ChatKit.me()), "hi");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("message", () -> ChatKit.messages(room).contains("hi"));
        ChatSocketUtils.getInstance().destroyWebsocket();
        return room;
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

    /** A block made on the other user's profile closes the chat; after a mutual block, one unblock leaves it closed. */
    @Test
    public void profileBlockClosesChatWhileEitherBlocks() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hi");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        AppHarness.tappable(main.findViewById(R.id.tv_toolbar_title)).performClick();
        ChatKit.until("profile", () -> ChatKit.top(main) instanceof ProfileFragment);
        AppHarness.pump(1500);
        RecyclerView profile = main.findViewById(R.id.rcvProfile);
        ChatKit.rows(profile);
        AppHarness.tappable(profile.getChildAt(0).findViewById(R.id.btnReportUser)).performClick();
        AppHarness.pump(1500);
        AppHarness.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.tvBlock)).performClick();
        AppHarness.pump(1500);
        ChatKit.confirm();
        ChatKit.until("input closed", () -> ChatKit.top(main) instanceof ChatRoomFragment
                && !main.findViewById(R.id.layoutInput).isShown() && main.findViewById(R.id.layoutUnblockConversation).isShown());
        assertNull(bob.say(conv, "still there?"));
        AppHarness.pump(1000);
        assertFalse(ChatKit.messages(room).contains("still there?"));

        bob.call("POST", "core/users/block/" + ChatKit.me(), null);
        ChatKit.until("blocked by bob too", () -> main.findViewById(R.id.layoutBlockedConversation).isShown());
        bob.call("DELETE", "core/users/unblock/" + ChatKit.me(), null);
        ChatKit.until("still closed by my block", () -> main.findViewById(R.id.layoutUnblockConversation).isShown());
        assertFalse(main.findViewById(R.id.layoutInput).isShown());
        assertNull(bob.say(conv, "and now?"));
    }
}
