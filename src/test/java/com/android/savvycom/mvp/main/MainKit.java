package com.android.savvycom.mvp.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import com.android.savvycom.mvp.AppHarness;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers for the start / main-screen tests. */
final class MainKit {
    private MainKit() {}

    /** Starts the activity an intent names, as Android would, and lets its first requests finish. */
    static Activity open(Intent i) {
        try {
            Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                    .setup().get();
            AppHarness.pump(1500);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs a drawer's slide to its end: the slide moves on draw frames (computeScroll), which Robolectric never draws,
     * so this calls it once per frame while the clock moves on.
     */
    static void settle(DrawerLayout d) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            d.computeScroll();
        }
        AppHarness.pump(300);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the shown row of a list whose texts contain the given text (or its view with the given id). */
    static void clickItem(Activity a, int listId, String text, int viewId) {
        clickItem(AppHarness.layout(a), listId, text, viewId);
    }

    static void clickItem(View root, int listId, String text, int viewId) {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder b = new StringBuilder();
            AppHarness.dump(row, 0, b, false);
            if (b.toString().contains(text)) {
                (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                AppHarness.pump(400);
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + root.getResources().getResourceEntryName(listId));
    }

    /** The ids a user (by bearer token) follows, read from the backend stand-in. */
    static List<Long> following(String token) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement u : Fan.call(token, "GET", "core/users/following?limit=100&offset=0", null)
                .getAsJsonObject().getAsJsonArray("users")) {
            ids.add(u.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }
}
