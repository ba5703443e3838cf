package com.android.savvycom.mvp.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils;
import com.android.savvycom.mvp.chat.socket.SynDataBySocket;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;
import com.android.savvycom.mvp.ui.chat.view.ChatRoomMessageAdapter;
import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import java.util.function.BooleanSupplier;

/** Helpers for the chat tests: a signed-in main screen with its chat socket, navigation, waiting, views. */
final class ChatKit {
    private ChatKit() {}

    /** A fresh social token, so each test's users and conversations are its own on the shared stand-ins. */
    static String token(String who) {
        return "chat-" + who + "-" + UUID.randomUUID();
    }

    /** Signs in as a new user, opens the main screen and waits until its chat socket is signed in too. */
    static MainActivity main(String token) {
        AppHarness.servers();
        MainActivity main = AppHarness.signedInMain(token);
        until("chat socket connected", () -> ChatSocketUtils.getInstance().isConnected());
        return main;
    }

    static long me() {
        return AccountManager.INSTANCE.getAccount().getUser().getId();
    }

    /** Taps the Chats tab of the bottom bar and returns the conversation list shown. */
    static <T extends Fragment> T chatsTab(MainActivity main) {
        MeowBottomNavigation nav = main.findViewById(R.id.bottomNavigation);
        AppHarness.tappable(nav.getCellById(4)).performClick();
        AppHarness.pump(1500);
        return top(main);
    }

    /** Back to the conversation list at the bottom of the Chats tab's stack. */
    static void backToList(MainActivity main) {
        while (!(top(main) instanceof ListConversationFragment) && main.getFragNavController().popFragment()) {
            AppHarness.pump(300);
        }
        AppHarness.pump(700);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(MainActivity main) {
        return (T) main.getFragNavController().getCurrentFrag();
    }

    /** Pumps the main looper until the condition holds (30 s at most: CI runs test classes side by side). */
    static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for: " + what);
            AppHarness.pump(100);
        }
    }

    /** Signs the chat out as logout does (socket closed, local chat database dropped), so the next test starts clean. */
    static void signOut(ChatPeer... peers) {
        for (ChatPeer p : peers) if (p != null) p.close();
        SynDataBySocket.getInstance().disConnectSocket();
        AppHarness.pump(300);
    }

    /** The texts of the rows of a list, one string per row. */
    static String rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            AppHarness.dump(rv.getChildAt(i), 0, b, false);
            b.append("|\n");
        }
        return b.toString();
    }

    /** The row (a direct child of the list) showing the text. */
    static View rowOf(RecyclerView rv, String text) {
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row with \"" + text + "\" in:\n" + rows(rv));
    }

    /** Opens the Chats tab, waits for the conversation row showing the text and taps it; returns the room's list. */
    static RecyclerView openChat(MainActivity main, String rowText) {
        chatsTab(main);
        RecyclerView rv = main.findViewById(R.id.rcvListConversation);
        until("row " + rowText, () -> rows(rv).contains(rowText));
        tapRow(rv, rowText);
        until("chat room", () -> top(main) instanceof ChatRoomFragment);
        AppHarness.pump(1000);
        return main.findViewById(R.id.rv_messenger_chat);
    }

    /** The contents of the messages in the open room, newest first. */
    static List<String> messages(RecyclerView room) {
        ChatRoomMessageAdapter a = (ChatRoomMessageAdapter) room.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) out.add(a.getItem(i).content);
        return out;
    }

    /** Types the text into the chat input and taps Send. */
    static void send(MainActivity main, String text) {
        EditText input = main.findViewById(R.id.edt_input_msg_text);
        input.setText(text);
        input.setSelection(input.length());
        AppHarness.tappable(main.findViewById(R.id.btn_send_message)).performClick();
        AppHarness.pump(300);
    }

    /** Long-presses the message bubble showing the text and picks the menu item titled so. */
    static void messageMenu(RecyclerView room, String text, String item) {
        rows(room);
        View bubble = withText(room, text);
        if (bubble == null) throw new AssertionError("no message \"" + text + "\" in:\n" + rows(room));
        AppHarness.tappable(bubble).performLongClick();
        AppHarness.pump(300);
        pickMenu(item);
    }

    /** Taps the positive button of the dialog on screen. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            AppHarness.tappable(((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        } else {
            AppHarness.tappable(((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        }
        AppHarness.pump(300);
    }

    /** Picks the item titled so in the popup menu on screen. */
    static void pickMenu(String item) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no menu on screen");
        ListView list = find(popup.getContentView(), ListView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), item) != null) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                AppHarness.pump(300);
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    static <T extends View> T find(View v, Class<T> type) {
        return AppHarness.first(v, type);
    }

    /** A small JPEG file in the app's files, as a gallery pick would name it. */
    static File jpeg(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Taps the conversation row showing the text, as a user does. */
    static void tapRow(RecyclerView rv, String text) {
        AppHarness.tappable(rowOf(rv, text).findViewById(R.id.rootView)).performClick();
        AppHarness.pump(500);
    }

    static String texts(Activity a) {
        return AppHarness.texts(a);
    }

    static View withText(View v, String text) {
        return AppHarness.withText(v, text);
    }

    static String tree(Activity a) {
        StringBuilder b = new StringBuilder();
        AppHarness.dump(AppHarness.layout(a), 0, b, true);
        return b.toString();
    }
}
