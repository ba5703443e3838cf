/*
 * Robolectric tests of an open chat room. In each test, one or two ChatPeer users act over their
 * own socket.io clients while the app's user, signed in by ChatKit.main, is driven through taps on
 * its views. A peer creates the conversation and posts into it so that a row exists for
 * ChatKit.openChat to tap. Checks read the room's adapter, the receipt icon of the newest row, the
 * notification manager's shadow and the payloads of the events each peer records. ChatPeer.await
 * removes each matched event, so later waits never match the same event twice.
 */
package com.android.savvycom.mvp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.location.LocationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.socket.SynDataBySocket;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import bolts.Task;
import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** A conversation opened: its history, sending, receipts. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    /**
     * These are fields so that tearDown can close them even when a test fails; carol stays null in
     * most tests, and signOut skips null peers.
     */
    private ChatPeer bob, carol;

    @After
    public void tearDown() {
        // Closes the peers' sockets and drops the app's chat socket and local chat database, so no
        // conversation or socket carries over into the next test.
        ChatKit.signOut(bob, carol);
    }

    /** Job 4: history comes from the server a page (20) at a time, newest first; opening reports it read up to the newest; scrolling up brings the older page. */
    @Test
    public void openingChatLoadsNewestHistoryPageAndReportsSeen() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        JSONObject last = null;
        // Twenty-five messages give one full page of 20 (m25 down to m6) plus five older ones;
        // last keeps the stored m25 for its createdAt.
        for (int i = 1; i <= 25; i++) last = bob.say(conv, "m" + i);

        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        // The list is newest first, so index 0 must be m25 once exactly one page has loaded.
        ChatKit.until("newest page", () -> ChatKit.messages(room).size() == 20);
        assertEquals("m25", ChatKit.messages(room).get(0));
        long newest = last.optLong("createdAt");
        // The filter on user_id picks the app user's read report, not one from the peer itself;
        // its last_seen_time must equal the newest message's createdAt.
        JSONObject seen = bob.await("seenConvInfo", r -> r.optJSONObject("data").optJSONObject("convInfo").optLong("user_id") == ChatKit.me());
        assertEquals(newest, seen.optJSONObject("convInfo").optLong("last_seen_time"));

        // Position 19 is the oldest loaded row, so scrolling there must fetch the older page: 20 +
        // 5 = 25 items, with m1 last at index 24.
        room.smoothScrollToPosition(19);
        ChatKit.until("older page", () -> ChatKit.messages(room).size() == 25);
        assertEquals("m1", ChatKit.messages(room).get(24));
    }

    /** Job 5: a text shows at once, then as sent, then as read once the other side has seen it; it reaches the other side with its quote. */
    @Test
    public void sentTextShowsReceiptsAndCarriesQuote() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "lunch at noon?");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("bob's message", () -> ChatKit.messages(room).contains("lunch at noon?"));

        // Picking Quote in the bubble's menu makes the next send carry the quoted message.
        ChatKit.messageMenu(room, "lunch at noon?", "Quote");
        ChatKit.send(main, "sure, see you");
        // This is checked straight after send with no waiting, so the bubble must appear locally
        // before any server reply.
        assertEquals("sure, see you", ChatKit.messages(room).get(0));
        // Takes the first sendText event queued for the peer; its metadata must hold the quoted
        // text.
        JSONObject got = bob.await("sendText", r -> true).optJSONObject("msg");
        assertEquals("sure, see you", got.optString("content"));
        assertTrue(got.optString("metadata"), got.optString("metadata").contains("lunch at noon?"));
        // receipt reads the icon of row 0, the newest bubble, which changes from pending to sent
        // once the server accepts the message.
        ChatKit.until("sent", () -> receipt(room) == R.drawable.chat_status_sended);

        // Once the peer reports the conversation read, the app's receipt must switch to the read
        // icon.
        bob.seen(conv);
        ChatKit.until("read", () -> receipt(room) == R.drawable.chat_status_readed);
    }

    /** Job 5, in a group: "@" offers the members; the picked one is sent as a mention. */
    @Test
    public void mentionInGroupReachesMembersWithItsMetadata() {
        bob = ChatPeer.connect("Bob Stone");
        carol = ChatPeer.connect("Carol King");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        // The peer owns and administers the group; the app user and the second peer are its
        // members.
        bob.group("Hikers", ChatKit.me(), carol.id);
        RecyclerView room = ChatKit.openChat(main, "Hikers");

        EditText input = main.findViewById(R.id.edt_input_msg_text);
        input.setText("hi @Ca");
        input.setSelection(input.length());
        // Appending one character after placing the cursor at the end mimics a keystroke; the word
        // after "@" becomes "Car", which must match exactly one member.
        input.getText().append("r");
        AppHarness.pump(500);
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertEquals(1, popup.getListView().getAdapter().getCount());
        // Picking the suggestion inserts the member's name; the send tap below is not pumped,
        // because carol.await pumps the main looper while it waits.
        popup.performItemClick(0);
        AppHarness.tappable(main.findViewById(R.id.btn_send_message)).performClick();

        JSONObject got = carol.await("sendText", r -> true).optJSONObject("msg");
        assertTrue(got.toString(), got.optString("content").contains("Carol King"));
        // The mention is carried in the metadata as the member's id, while the content holds the
        // member's name.
        assertTrue(got.optString("metadata"), got.optString("metadata").contains(String.valueOf(carol.id)));
        // The group's other member must receive the same message too.
        bob.await("sendText", r -> true);
    }

    /** Job 6: photos picked from the gallery are uploaded through the signed link, then sent as one message. */
    @Test
    public void pickedPhotoIsUploadedThenSent() throws Exception {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "send me the view");
        ChatKit.openChat(main, "Bob Stone");

        AppHarness.tappable(main.findViewById(R.id.iv_add_image)).performClick();
        // The attach button opens a dialog of actions; picking an image starts an activity for a
        // result, which is answered below with a file URI to a 64x48 JPEG.
        AppHarness.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.actionPickImage)).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ChatKit.jpeg("view.jpg"))));

        JSONObject got = bob.await("sendImages", r -> true).optJSONObject("msg");
        assertEquals("photo", got.optString("type"));
        // imagesToString is a JSON array held in a string, one entry per photo.
        JSONArray images = new JSONArray(got.optString("imagesToString"));
        assertEquals(1, images.length());
        String path = images.getJSONObject(0).getString("path");
        assertTrue(path, path.startsWith(AppHarness.backend.url() + "uploads/"));
        // A 200 from the path shows the file really landed in the test backend's uploads before
        // the message was sent.
        assertEquals(200, ((HttpURLConnection) new URL(path).openConnection()).getResponseCode());
    }

    /** Job 7: the current position is sent as a location message (coordinates and address in its metadata). */
    @Test
    public void currentLocationIsSharedWithItsAddress() throws Exception {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "where are you?");
        ChatKit.openChat(main, "Bob Stone");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Location permissions are granted, GPS is enabled and its last known fix is set, so a
        // last-known-location query on GPS returns these coordinates.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        AppHarness.tappable(main.findViewById(R.id.iv_add_image)).performClick();
        AppHarness.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.actionLocation)).performClick();

        JSONObject got = bob.await("sendText", r -> true).optJSONObject("msg");
        assertEquals("location", got.optString("type"));
        JSONObject where = new JSONObject(got.optString("metadata"));
        assertTrue(where.has("address"));
        // The tolerance of 1e-6 absorbs floating-point rounding; the metadata names the longitude
        // key long.
        assertEquals(48.8584, where.optDouble("lat"), 1e-6);
        assertEquals(2.2945, where.optDouble("long"), 1e-6);
    }

    /** Job 8: a creator picked in "Share with" is sent as a contact card. */
    @Test
    public void pickedCreatorIsSharedAsContactCard() throws Exception {
        bob = ChatPeer.connect("Bob Stone");
        // Base-36 nanoTime makes the name unique, so the search on the shared backend matches only
        // this creator.
        String dana = "Dana Q" + Long.toString(System.nanoTime(), 36);
        long danaId = AppHarness.backend.addUser("CREATOR", dana, false);
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "who should I follow?");
        ChatKit.openChat(main, "Bob Stone");

        AppHarness.tappable(main.findViewById(R.id.iv_add_image)).performClick();
        AppHarness.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.actionShareContact)).performClick();
        // Gives the share screen time to replace the room at the top of the fragment stack.
        AppHarness.pump(1500);
        View share = ((Fragment) ChatKit.top(main)).requireView();
        EditText search = share.findViewById(R.id.edtSearchInput);
        search.setText(dana);
        // The search is started by the keyboard's search action, as the IME would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = share.findViewById(R.id.rvSearchResult);
        ChatKit.until("creator found", () -> ChatKit.rows(found).contains(dana));
        AppHarness.tappable(ChatKit.withText(found, dana)).performClick();
        AppHarness.pump(300);
        // Taps the view showing R.string.search_chat_right_text to confirm the pick.
        AppHarness.tappable(ChatKit.withText(share, main.getString(R.string.search_chat_right_text))).performClick();

        // A contact card reaches the peer as a sendFile event of type contact.
        JSONObject got = bob.await("sendFile", r -> true).optJSONObject("msg");
        assertEquals("contact", got.optString("type"));
        assertTrue(got.optString("metadata"), got.optString("metadata").contains(dana));
        assertTrue(ChatKit.top(main) instanceof ChatRoomFragment);
        // The card's metadata id must be the one addUser returned.
        assertEquals(danaId, new JSONObject(got.optString("metadata")).optLong("id"));
    }

    /** Job 9: a message arriving in the open room is shown and read, without a notification; after leaving the room one arrives as a notification and in the list. */
    @Test
    public void incomingMessagesShowInRoomOrAsNotification() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "hi");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("first message", () -> ChatKit.messages(room).contains("hi"));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears any notification from the earlier message, so the count below starts at zero.
        nm.cancelAll();

        JSONObject ping = bob.say(conv, "in the room");
        ChatKit.until("shown in room", () -> ChatKit.messages(room).contains("in the room"));
        // Waits for a read report whose time equals the new message's createdAt, which shows the
        // open room marked it read on arrival.
        bob.await("seenConvInfo", r -> r.optJSONObject("data").optJSONObject("convInfo").optLong("last_seen_time")
                == ping.optLong("createdAt"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        // The toolbar's back arrow leaves the room; after that an incoming message must raise a
        // notification instead.
        AppHarness.tappable(main.findViewById(R.id.iv_toolbar_back)).performClick();
        AppHarness.pump(1000);
        bob.say(conv, "after you left");
        ChatKit.until("notification", () -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The notification title is the sender's profile name and its text is the message content.
        assertEquals("Bob Stone", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("after you left", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        RecyclerView list = main.findViewById(R.id.rcvListConversation);
        ChatKit.until("list row", () -> ChatKit.rows(list).contains("after you left"));
    }

    /** Job 10: an own sent message is edited and then deleted for both sides; its text can be copied. */
    @Test
    public void ownMessageIsEditedCopiedAndDeleted() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "hi");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.send(main, "helo");
        // Consumes the peer's sendText event so the edit event below is the next one it matches.
        bob.await("sendText", r -> true);
        ChatKit.until("sent", () -> receipt(room) == R.drawable.chat_status_sended);

        // Edit loads the bubble's text into the input, so the next send edits that message instead
        // of sending a new one.
        ChatKit.messageMenu(room, "helo", "Edit");
        ChatKit.send(main, "hello");
        assertEquals("hello", bob.await("userEditMsg", r -> true).optJSONObject("msg").optString("content"));
        ChatKit.until("edited bubble", () -> ChatKit.rows(room).contains("hello"));

        ChatKit.messageMenu(room, "hello", "Copy");
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clip.getPrimaryClip().getItemAt(0).getText().toString());

        ChatKit.messageMenu(room, "hello", "Delete");
        // Taps the positive button of the delete confirmation.
        ChatKit.confirm();
        assertTrue(bob.await("userDeleteMsg", r -> true).optJSONObject("msg").optBoolean("is_deleted"));
        ChatKit.until("deleted bubble", () -> ChatKit.rows(room).contains(main.getString(R.string.chat_text_deleted_message)));
        // The deleted bubble shows the placeholder string and no longer the old text.
        assertFalse(ChatKit.rows(room).contains("hello"));
    }

    /** Job 20: a secret message stays covered until tapped; voice and video messages show their bubbles. */
    @Test
    public void secretVoiceAndVideoMessagesAreShown() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.sendFile(conv, "voice", "http://127.0.0.1/v.m4a", "{\"duration\":3000}");
        bob.sendFile(conv, "video", "http://127.0.0.1/v.mp4", null);
        // The messages are sent as voice, video, then secret; the list is newest first, so rows 0,
        // 1 and 2 hold secret, video and voice. Their paths are never fetched, because only the
        // bubbles are checked.
        bob.whisper(conv, "secret plan");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        ChatKit.until("three messages", () -> ChatKit.messages(room).size() == 3);
        // Lays out the list so its child rows exist before getChildAt is called.
        ChatKit.rows(room);
        assertTrue(room.getChildAt(2).findViewById(R.id.cellAudio).isShown());
        assertTrue(room.getChildAt(1).findViewById(R.id.cellVideo).isShown());
        assertFalse(ChatKit.rows(room).contains("secret plan"));

        // Tapping the overlay on the secret bubble must reveal its text.
        AppHarness.tappable(room.getChildAt(0).findViewById(R.id.cell_overlay)).performClick();
        ChatKit.until("revealed", () -> ChatKit.rows(room).contains("secret plan"));
    }

    /** Job 20: a voice message waiting in the send queue is uploaded, then sent with its duration. */
    @Test
    public void queuedVoiceMessageIsUploadedThenSent() throws Exception {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        String conv = bob.chatWith(ChatKit.me());
        bob.say(conv, "say it");
        ChatKit.openChat(main, "Bob Stone");
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.aac");
        Files.write(clip.toPath(), new byte[64]);
        // The shadow retriever reports a duration of 4200 ms for this path, the value that must
        // end up in the sent metadata.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "4200");

        SynDataBySocket chat = SynDataBySocket.getInstance();
        // Inserts the voice message into the local queue and starts sending on the chat's own
        // executor, off the main thread.
        Task.call(() -> {
            chat.insertMsgToDb(ChatKit.me(), conv, null, "voice-" + System.nanoTime(), "", false,
                    "file://" + clip.getAbsolutePath(), 0, 0, System.currentTimeMillis(), "voice", null);
            return chat.checkSendNextMsg();
        }, chat.threadPoolExecutor);

        JSONObject got = bob.await("sendFile", r -> true).optJSONObject("msg");
        assertEquals("voice", got.optString("type"));
        // full points into the backend's uploads, which shows the clip was uploaded before the
        // message was sent.
        assertTrue(got.optString("full"), got.optString("full").startsWith(AppHarness.backend.url() + "uploads/"));
        assertEquals(4200, new JSONObject(got.optString("metadata")).optLong("duration"));
    }

    /** Job 6: a long press on a sent photo opens its menu; lifting the finger does not open the photo too. */
    @Test
    public void longPressOnPhotoOpensMenuOnly() {
        bob = ChatPeer.connect("Bob Stone");
        MainActivity main = ChatKit.main(ChatKit.token("me"));
        bob.say(bob.chatWith(ChatKit.me()), "send me the view");
        RecyclerView room = ChatKit.openChat(main, "Bob Stone");
        AppHarness.tappable(main.findViewById(R.id.iv_add_image)).performClick();
        AppHarness.tappable(ShadowDialog.getLatestDialog().findViewById(R.id.actionPickImage)).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ChatKit.jpeg("view.jpg"))));
        // Waits until the photo message is sent, so row 0 holds its bubble.
        bob.await("sendImages", r -> true);
        ChatKit.rows(room);
        View image = AppHarness.tappable(room.getChildAt(0).findViewById(R.id.imgView1));
        // The attach dialog is the latest dialog; assertSame below shows the press opened no new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        // The press goes down, the looper idles one second (longer than the long-press timeout),
        // then the finger lifts at 1000 ms.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHarness.pump(500);
        // The long press must have opened the message menu popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Lays out the list and returns the resource id that row 0's receipt drawable was created
     * from, for comparison with the status drawables.
     */
    private static int receipt(RecyclerView room) {
        ChatKit.rows(room);
        ImageView r = room.getChildAt(0).findViewById(R.id.receipt);
        return shadowOf(r.getDrawable()).getCreatedFromResId();
    }
}
