package com.android.savvycom.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.BackendServer;
import stubs.server.chat.ChatServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the stand-in servers on loopback, the app pointed at them, the main looper pumped. */
public final class AppHarness {
    public static BackendServer backend;
    public static ChatServer chat;

    private AppHarness() {}

    /** Starts the stand-in servers once and points the app at them (read by BuildEnvironment). */
    public static synchronized void servers() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            chat = ChatServer.start(0).tokens(backend::userIdOfToken);
        }
        System.setProperty("mvp.server.url", backend.url());
        System.setProperty("mvp.chat.url", chat.url() + "?__sails_io_sdk_version=1.1.13");
        System.setProperty("mvp.ivx.url", backend.url() + "ivx/");
        System.setProperty("mvp.places.url", backend.url());
    }

    /** Runs the main looper, its clock moving with real time, while background work (network, Rx io threads) finishes. */
    public static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        pump(1500);
        return c.get();
    }

    /** Starts the activity that the given one asked for, if any. */
    public static Activity next(Activity from) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, i).setup();
            pump(1500);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of a screen, one string (for assertions). */
    public static String texts(Activity a) {
        StringBuilder b = new StringBuilder();
        dump(layout(a), 0, b, false);
        return b.toString();
    }

    public static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    public static void dump(View v, int depth, StringBuilder out, boolean tree) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (tree) {
            String id = v.getId() != View.NO_ID && v.getId() > 0 ? " #" + safeName(v) : "";
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id)
                    .append(text.isEmpty() ? "" : " \"" + text + "\"").append('\n');
        } else if (!text.isEmpty()) {
            out.append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out, tree);
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}
