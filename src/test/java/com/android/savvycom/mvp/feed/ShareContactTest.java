/*
 * Drives a full share-contact round trip through the real screens. Two other accounts are created
 * on the backend, and the signed-in user reaches a chat room from a creator's profile. From the
 * attach menu they open the contact picker, switch it to members, select one and send it. Waits
 * for events use the until helper, which pumps the app's looper between checks, while fixed pumps
 * cover steps that only need time to pass. The chat socket is a singleton that outlives a test, so
 * tearDown disconnects it.
 */
package com.android.savvycom.mvp.feed;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.database.models.MessageDBModel;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.chat.socket.SynDataBySocket;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomMessageAdapter;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;
import com.android.savvycom.mvp.widget.AppHeaderView;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 13: picking a contact to send in a chat. The chat room's attach menu opens this screen with creators sorted
 * by recent activity; Send hands the picked user back to the room, which sends it as a contact card.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareContactTest {
    @After
    public void tearDown() {
        // Disconnecting here keeps one test's connection from carrying into the next; the pump
        // lets the disconnect's callbacks run.
        SynDataBySocket.getInstance().disConnectSocket();
        AppHarness.pump(300);
    }

    /**
     * Polls the condition and pumps 100 ms of app time between checks. The 30 second limit is
     * wall-clock time, so a wait that never succeeds fails with its label instead of hanging.
     */
    private static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            AppHarness.pump(100);
        }
    }

    @Test
    public void picksAMemberAndTheChatRoomSendsItsCard() throws Exception {
        Peer cara = Peer.creator("contact-cara");
        cara.call("POST", "core/users/profile", "{\"name\":\"Quokka Cara\"}");
        // Only the id is kept, because the card's metadata is checked against it at the end.
        long mo = SearchPeopleTest.named("contact-mo", "Quokka Mo", "VN").id;
        MainActivity main = Ui.openFeed("contact-alice");
        // The room sends over the socket, so the socket must be connected before the room opens.
        until("chat socket connected", () -> ChatSocketUtils.getInstance().isConnected());
        // Cara's profile, as the feed opens it, then its Message button
        main.pushFragment(ProfileFragment.newInstance((int) cara.id, true, null));
        AppHarness.pump(1500);
        // Row 0 of the profile list holds the header that carries the Message button.
        Ui.tap(Ui.row(main, main.findViewById(R.id.rcvProfile), 0).findViewById(R.id.btnMessage));
        until("chat room", () -> Ui.top(main) instanceof ChatRoomFragment);
        AppHarness.pump(1000);
        Ui.tap(main.findViewById(R.id.iv_add_image));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionShareContact));
        assertTrue(Ui.top(main) instanceof SearchShareContactFragment);

        RecyclerView rv = main.findViewById(R.id.rvSearchResult);
        android.widget.EditText keyword = main.findViewById(R.id.edtSearchInput);
        keyword.setText("quokka");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHarness.pump(1500);
        // With the picker's starting user type only the creator matches, so the member whose name
        // shares the keyword is not listed yet.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Quokka Cara", ((TextView) Ui.row(main, rv, 0).findViewById(R.id.tvName)).getText().toString());

        // Switching the user type to MEMBER reruns the search with the same keyword, which leaves
        // only the member.
        SearchPeopleTest.choose(main.findViewById(R.id.pcvUserType), "MEMBER");
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = Ui.row(main, rv, 0);
        assertEquals("Quokka Mo", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        Ui.tap(row.findViewById(R.id.imgSelect));
        // The row is fetched again because a changed row may be drawn by a new view.
        assertTrue(Ui.row(main, rv, 0).findViewById(R.id.imgSelect).isSelected());

        // The header's right text is the Send action; tapping it returns to the room.
        Ui.tap(((AppHeaderView) main.findViewById(R.id.appHeaderView)).getRightTextView());
        assertTrue(Ui.top(main) instanceof ChatRoomFragment);
        // the card comes back from the chat stand-in with the id it stored the message under
        ChatRoomMessageAdapter room = (ChatRoomMessageAdapter) ((RecyclerView) main.findViewById(R.id.rv_messenger_chat)).getAdapter();
        // The card shows before it is stored, and its id is set only when the sent message comes
        // back. Waiting for a non-null id therefore proves the round trip. Item 0 is the card
        // because the new room had no messages.
        until("card stored", () -> room.getItemCount() > 0 && room.getItem(0).id != null);
        MessageDBModel card = room.getItem(0);
        assertEquals("contact", card.type);
        assertNotNull(card.metadata);
        // The card's JSON metadata carries the picked user's id, which ties it to the member
        // chosen above.
        assertEquals(mo, new JSONObject(card.metadata).optLong("id"));
    }
}
