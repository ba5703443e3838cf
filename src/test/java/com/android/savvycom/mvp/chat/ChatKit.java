package com.android.savvycom.mvp.chat;

import android.app.Activity;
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
import java.util.UUID;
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
        nav.getCellById(4).performClick();
        AppHarness.pump(1500);
        return top(main);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(MainActivity main) {
        return (T) main.getFragNavController().getCurrentFrag();
    }

    /** Pumps the main looper until the condition holds (10 s at most). */
    static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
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

    /** The first visible view (depth first) whose text contains the given text. */
    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = withText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    static String tree(Activity a) {
        StringBuilder b = new StringBuilder();
        AppHarness.dump(AppHarness.layout(a), 0, b, true);
        return b.toString();
    }
}
