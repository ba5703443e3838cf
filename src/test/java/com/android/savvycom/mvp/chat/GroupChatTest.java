/*
 * Drives a conversation's settings screen and group management end to end, with peers acting
 * through ChatPeer connections to the backend. Most tests open a chat, reach the settings through
 * openSettings, act on a control and then check two things. The first is the socket event the peer
 * receives through await. The second is what the app shows afterwards, polled with ChatKit.until.
 * Cover images go through pickCover, which answers the gallery and crop activities that the app
 * starts for a result. tearDown signs out the peers held in fields; a third peer used by one test
 * is closed by that test.
 */
package com.android.savvycom.mvp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Groups and a conversation's settings: create, rename, members, leave, mute, pin, block. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private ChatPeer bob, carol;

    @After
    public void tearDown() {
        ChatKit.signOut(bob, carol);
    }

    /**
     * Taps the right toolbar icon of the open chat and waits until the settings fragment is on
     * top. The extra pump lets its data load before callers read switches or member rows.
     */
    private static void openSettings(MainActivity main) {
        AppHarness.tappable(main.findViewById(R.id.iv_toolbar_right1)).performClick();
        ChatKit.until("settings", () -> ChatKit.top(main) instanceof ConversationSettingFragment);
        AppHarness.pump(1000);
    }

    /** Picks a photo in the gallery and crops it, as the group's cover screen asks; the upload then starts. */
    private static void pickCover(MainActivity main, String name) {
        // Both storage permissions are granted first so the app goes straight to the gallery
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHarness.tappable(main.findViewById(R.id.btnOpenGallery)).performClick();
        AppHarness.pump(300);
        // The first activity started for a result is the gallery pick; its intent is needed to
        // send a matching result back.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // ChatKit.jpeg provides a local file whose Uri stands in the gallery result as the chosen
        // photo.
        Uri photo = Uri.fromFile(ChatKit.jpeg(name));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        AppHarness.pump(300);
        // After the pick the app starts a crop activity. Answering it with the same Uri under
        // CROP_IMAGE_EXTRA_RESULT_URI completes the crop, and the upload begins from there.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", photo));
    }

    /** Job 16: leaving a group tells the others and takes the group off my list. */
    @Test
    public void leavingGroupTellsOthersAndDropsIt() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String group = bob.group("Hikers", ChatKit.me());
        ChatKit.openChat(main, "Hikers");
        openSettings(main);

        // Leaving sends userLeave to the other members. Bob's copy must carry the group id and a
        // user_ids list without "me", checked by looking for the id's text in that list.
        AppHarness.tappable(main.findViewById(R.id.btnLeaveGroup)).performClick();
        JSONObject left = bob.await("userLeave", r -> true);
        assertEquals(group, left.optJSONObject("conv").optString("id"));
        assertFalse(left.optJSONObject("conv").toString(), left.optJSONObject("conv").optJSONArray("user_ids").toString()
                .contains(String.valueOf(ChatKit.me())));
        // After leaving, the app returns to the list, where the group's row must disappear.
        ChatKit.until("back on the list", () -> ChatKit.top(main) instanceof ListConversationFragment);
        RecyclerView list = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("row gone", () -> !ChatKit.rows(list).contains("Hikers"));
    }

    /** Job 17: a conversation muted in its settings brings no notification; unmuted again, it does. */
    @Test
    public void mutedConversationIsQuietUntilUnmuted() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hi");
        ChatKit.openChat(main, "Bob Stone");
        // The switch must start on, since the conversation is not yet muted; flipping it mutes the
        // chat.
        toggleNotice(main, true);
        ChatKit.backToList(main);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications from earlier messages, such as "hi", are cleared so the count below
        // reflects only the message sent while muted.
        nm.cancelAll();
        bob.say(conv, "quiet please");
        RecyclerView list = main.findViewById(R.id.rcvListConversation);
        // The list row proves the message arrived. The extra pump gives a notification time to
        // appear before asserting that none did.
        ChatKit.until("list row", () -> ChatKit.rows(list).contains("quiet please"));
        AppHarness.pump(500);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        ChatKit.openChat(main, "Bob Stone");
        // Now the switch must read off, showing the stored muted state, and the tap unmutes.
        // Exactly one notification is then expected, since all were cancelled above.
        toggleNotice(main, false);
        ChatKit.backToList(main);
        bob.say(conv, "loud again");
        ChatKit.until("notification", () -> shadowOf(nm).getAllNotifications().size() == 1);
    }

    /** Opens the settings and flips the notification switch, which shows the conversation's stored state. */
    private static void toggleNotice(MainActivity main, boolean wasOn) {
        openSettings(main);
        CompoundButton notice = main.findViewById(R.id.switchNotice);
        assertEquals(wasOn, notice.isChecked());
        AppHarness.tappable(notice).performClick();
        AppHarness.pump(1000);
    }

    /** Job 11: a pinned message shows in the banner and in the pinned history; unpinning hides the banner. */
    @Test
    public void pinnedMessageShowsInBannerAndHistory() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "meet at 6");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("message", () -> ChatKit.messages(room).contains("meet at 6"));

        ChatKit.messageMenu(room, "meet at 6", "Pin");
        // The pin banner must show and hold the pinned text; withText returning non-null is the
        // check.
        ChatKit.until("banner", () -> main.findViewById(R.id.cellPinChat).isShown());
        assertTrue(ChatKit.texts(main), ChatKit.withText(main.findViewById(R.id.cellPinChat), "meet at 6") != null);
        // Bob receives pinMsgSuccess with the pinned message, confirming the pin reached the other
        // member.
        assertEquals("meet at 6", bob.await("pinMsgSuccess", r -> true).optJSONObject("msg").optString("content"));
        AppHarness.tappable(main.findViewById(R.id.btnRemovePin)).performClick();
        ChatKit.until("banner hidden", () -> !main.findViewById(R.id.cellPinChat).isShown());

        // Removing the banner only hides it; the pinned history in the settings must still list
        // the message.
        openSettings(main);
        AppHarness.tappable(main.findViewById(R.id.btnPinnedMessage)).performClick();
        AppHarness.pump(1500);
        RecyclerView pins = main.findViewById(R.id.rcvPinnedMessageHistory);
        ChatKit.until("history row", () -> ChatKit.rows(pins).contains("meet at 6"));
    }

    /** Job 18: blocking from the settings closes the chat's input; the blocked-people list shows and unblocks the user. */
    @Test
    public void blockedUserIsListedAndUnblocked() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "hi");
        ChatKit.openChat(main, "Bob Stone");
        openSettings(main);

        // Blocking asks for confirmation. Afterwards the chat room returns with its input hidden
        // and the unblock layout shown.
        AppHarness.tappable(main.findViewById(R.id.btnBlockUser)).performClick();
        AppHarness.pump(300);
        ChatKit.confirm();
        ChatKit.until("chat room again", () -> ChatKit.top(main) instanceof ChatRoomFragment);
        ChatKit.until("input closed", () -> !main.findViewById(R.id.layoutInput).isShown()
                && main.findViewById(R.id.layoutUnblockConversation).isShown());

        ChatKit.backToList(main);
        AppHarness.tappable(main.findViewById(R.id.btnSetting)).performClick();
        AppHarness.pump(1500);
        AppHarness.tappable(main.findViewById(R.id.btnBlockedPeople)).performClick();
        AppHarness.pump(1500);
        // The blocked-people screen's list has the generic id recyclerView; its rows name the
        // blocked users.
        RecyclerView blocked = main.findViewById(R.id.recyclerView);
        ChatKit.until("blocked row", () -> ChatKit.rows(blocked).contains("Bob Stone"));
        AppHarness.tappable(ChatKit.rowOf(blocked, "Bob Stone").findViewById(R.id.btnUnblockUser)).performClick();
        ChatKit.until("row gone", () -> !ChatKit.rows(blocked).contains("Bob Stone"));
        // While a block stands, say yields null, as the null assertions in these tests rely on.
        // Polling until it is non-null waits for the unblock to take effect on the server.
        ChatKit.until("chat open again", () -> bob.say(bob.chatWith(ChatKit.me()), "friends again") != null);
    }

    /** Job 11: in the pinned history the latest pin is unpinned, then taken off the board for good. */
    @Test
    public void pinIsUnpinnedAndRemovedInHistory() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        // The message id is kept to match it against the ids in the unpin and remove events.
        String msgId = bob.say(conv, "meet at 6").optString("id");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("message", () -> ChatKit.messages(room).contains("meet at 6"));
        ChatKit.messageMenu(room, "meet at 6", "Pin");
        bob.await("pinMsgSuccess", r -> true);
        openSettings(main);
        AppHarness.tappable(main.findViewById(R.id.btnPinnedMessage)).performClick();
        AppHarness.pump(1500);
        RecyclerView pins = main.findViewById(R.id.rcvPinnedMessageHistory);
        ChatKit.until("history row", () -> ChatKit.rows(pins).contains("meet at 6"));

        // Each history row opens its own popup menu. Unpin and removal are two separate actions,
        // each confirmed by its own event to Bob carrying the same message id.
        AppHarness.tappable(ChatKit.rowOf(pins, "meet at 6").findViewById(R.id.btnShowPopupPinHistory)).performClick();
        ChatKit.pickMenu("Unpin");
        assertEquals(msgId, bob.await("unpinMsgSuccess", r -> true).optJSONObject("msg").optString("id"));
        AppHarness.tappable(ChatKit.rowOf(pins, "meet at 6").findViewById(R.id.btnShowPopupPinHistory)).performClick();
        ChatKit.pickMenu("Remove from group board");
        assertEquals(msgId, bob.await("removePinMsgSuccess", r -> true).optJSONObject("msg").optString("id"));
        // The row leaves the history only after removal from the board, not after unpin.
        ChatKit.until("row gone", () -> !ChatKit.rows(pins).contains("meet at 6"));
        // Asks the server directly for the conversation's pins, offset 0 and limit 10. An empty
        // array proves the removal was stored and is not only hidden in the app.
        assertEquals(0, bob.ask("/msg/common", "getPinnedMsgs", ChatPeer.obj("convId", conv, "offset", 0, "limit", 10),
                "getPinnedMsgsSuccess").optJSONArray("msgs").length());
    }

    /** Job 15: the admin sees the members, removes one (who is put out) and adds a friend (who is invited). */
    @Test
    public void adminViewsRemovesAndAddsMembers() {
        bob = ChatPeer.connect("Bob Stone");
        carol = ChatPeer.connect("Carol King");
        // dave is a local, not a field, so tearDown does not cover him; the finally block closes
        // his connection even if an assertion fails.
        ChatPeer dave = ChatPeer.connect("Dave Park");
        try {
            MainActivity main = ChatKit.main(ChatKit.token("me"));
            dave.follow(ChatKit.me());
            // The group holds Bob, "me" and Carol. makeAdmin then gives "me" the admin role that
            // the member edits below rely on.
            String group = bob.group("Hikers", ChatKit.me(), carol.id);
            bob.makeAdmin(group, ChatKit.me());
            ChatKit.openChat(main, "Hikers");
            openSettings(main);
            RecyclerView members = main.findViewById(R.id.rvCurrentMembers);
            ChatKit.until("members", () -> ChatKit.rows(members).contains("Carol King") && ChatKit.rows(members).contains("Bob Stone"));

            AppHarness.tappable(ChatKit.rowOf(members, "Carol King").findViewById(R.id.btnDelete)).performClick();
            // Carol receives kichOut with the group id when she is removed; her row must then
            // leave the member list.
            assertEquals(group, carol.await("kichOut", r -> true).optJSONObject("conv").optString("id"));
            ChatKit.until("row gone", () -> !ChatKit.rows(members).contains("Carol King"));

            AppHarness.tappable(main.findViewById(R.id.rlAddMember)).performClick();
            AppHarness.pump(2000);
            RecyclerView friends = main.findViewById(R.id.rcvFriendList);
            ChatKit.until("friend", () -> ChatKit.rows(friends).contains("Dave Park"));
            AppHarness.pump(500);
            // Tapping the friend row selects Dave; the right text in the add-member header then
            // confirms, and Dave gets inviteConv for the same group.
            AppHarness.tappable(ChatKit.rowOf(friends, "Dave Park")).performClick();
            AppHarness.pump(300);
            AppHarness.tappable(main.findViewById(R.id.headerBarAddMember).findViewById(R.id.tvRightText)).performClick();
            assertEquals(group, dave.await("inviteConv", r -> true).optJSONObject("conv").optString("id"));
        } finally {
            dave.close();
        }
    }

    /** Job 14: the admin renames the group and picks a new cover, uploaded through the signed link; the members get both. */
    @Test
    public void adminRenamesGroupAndChangesItsCover() throws Exception {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String group = bob.group("Hikers", ChatKit.me());
        bob.makeAdmin(group, ChatKit.me());
        ChatKit.openChat(main, "Hikers");
        openSettings(main);

        // Opens the group's edit screen, whose name field must be prefilled with the current name,
        // "Hikers".
        AppHarness.tappable(main.findViewById(R.id.groupNameContainer)).performClick();
        AppHarness.pump(1500);
        EditText name = main.findViewById(R.id.edtGroupName);
        assertEquals("Hikers", name.getText().toString());
        name.setText("Climbers");
        pickCover(main, "sunset.jpg");
        // The dialog taken right after pickCover is the upload progress; waiting until it stops
        // showing marks the upload as done.
        Dialog uploading = ShadowDialog.getLatestDialog();
        ChatKit.until("cover uploaded", () -> !uploading.isShowing());
        // Saving sends both setNameConv and setCoverConv to Bob, each awaited in turn.
        AppHarness.tappable(main.findViewById(R.id.headerBar).findViewById(R.id.tvRightText)).performClick();
        assertEquals("Climbers", bob.await("setNameConv", r -> true).optJSONObject("conv").optString("name"));
        String cover = bob.await("setCoverConv", r -> true).optJSONObject("conv").optString("cover_photo");
        // The cover URL must point under the backend's "uploads/" path and keep the file name.
        // Fetching it and getting HTTP 200 proves the file was stored there.
        assertTrue(cover, cover.startsWith(AppHarness.backend.url() + "uploads/") && cover.endsWith("/sunset.jpg"));
        assertEquals(200, ((HttpURLConnection) new URL(cover).openConnection()).getResponseCode());
        ChatKit.backToList(main);
        RecyclerView list = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("renamed row", () -> ChatKit.rows(list).contains("Climbers"));
    }

    /** Job 13: a group made with a name, an uploaded cover and a friend reaches the friend and shows in the list. */
    @Test
    public void newGroupWithCoverAndFriendIsCreated() {
        carol = ChatPeer.connect("Carol King");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        carol.follow(ChatKit.me());
        ChatKit.chatsTab(main);
        // Opens the new-group screen from the Chats tab; the pump lets it show before the name is
        // typed.
        AppHarness.tappable(main.findViewById(R.id.group)).performClick();
        AppHarness.pump(1500);
        ((EditText) main.findViewById(R.id.edtGroupName)).setText("Book club");

        pickCover(main, "cover.jpg");
        View next = main.findViewById(R.id.headerBar).findViewById(R.id.tvRightText);
        // The Next text turning red_dark is the sign this test waits on for the cover upload to
        // finish before going on.
        ChatKit.until("cover uploaded", () -> ((TextView) next).getCurrentTextColor()
                == ContextCompat.getColor(main, R.color.red_dark));
        AppHarness.tappable(next).performClick();
        AppHarness.pump(1500);

        RecyclerView friends = main.findViewById(R.id.rcvFriendList);
        ChatKit.until("friend", () -> ChatKit.rows(friends).contains("Carol King"));
        AppHarness.tappable(ChatKit.rowOf(friends, "Carol King")).performClick();
        AppHarness.pump(300);
        AppHarness.tappable(main.findViewById(R.id.headerBarAddMember).findViewById(R.id.tvRightText)).performClick();

        // Carol's inviteConv carries the group as created: its name and a cover under the
        // backend's "uploads/" path.
        JSONObject conv = carol.await("inviteConv", r -> true).optJSONObject("conv");
        assertEquals("Book club", conv.optString("name"));
        assertTrue(conv.optString("cover_photo"), conv.optString("cover_photo").startsWith(AppHarness.backend.url() + "uploads/"));
        ChatKit.until("back on the list", () -> ChatKit.top(main) instanceof ListConversationFragment);
        RecyclerView list = main.findViewById(R.id.rcvListConversation);
        ((ListConversationFragment) ChatKit.top(main)).onRefresh();
        // The list is refreshed by hand through onRefresh before waiting for the new group's row.
        ChatKit.until("group row", () -> ChatKit.rows(list).contains("Book club"));
    }
}
