package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.content.Context;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import java.lang.reflect.Method;
import android.os.Message;
import org.robolectric.util.ReflectionHelpers;
import androidx.recyclerview.widget.RecyclerView;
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

    /** Removes the main looper's pending task of the given runnable class (one that would end the test process); true if one was pending. */
    static boolean dropPending(String runnableClass) {
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().equals(runnableClass)) {
                m.getTarget().removeCallbacks(m.getCallback());
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the device a push token as Play services leave it in the Firebase instance-id cache (Robolectric has no
     * Play services, so FirebaseInstanceId answers MISSING_INSTANCEID_SERVICE otherwise). Call after AppHarness.servers().
     */
    static void pushToken(String token) {
        try {
            FirebaseApp app = FirebaseApp.getInstance();
            Context c = app.getApplicationContext();
            // firebase-iid 20.1.5 (the one firebase-messaging 20.1.5 is built on): zzaz is its token store, zzao its metadata.
            Method save = Class.forName("com.google.firebase.iid.zzaz").getDeclaredMethod("zza", String.class, String.class, String.class, String.class, String.class);
            Method sender = Class.forName("com.google.firebase.iid.zzao").getDeclaredMethod("zza", FirebaseApp.class);
            save.setAccessible(true);
            sender.setAccessible(true);
            String version = String.valueOf(c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode);
            // The instance-id cache is static (it outlives this test's application): use the one FirebaseInstanceId reads.
            FirebaseInstanceId.getInstance();
            java.lang.reflect.Field cache = FirebaseInstanceId.class.getDeclaredField("zzb");
            cache.setAccessible(true);
            save.invoke(cache.get(null), "", sender.invoke(null, app), "*", token, version);
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
                AppHarness.tappable(viewId == 0 ? row : row.findViewById(viewId)).performClick();
                AppHarness.pump(400);
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + root.getResources().getResourceEntryName(listId));
    }

    /** The ids a user (by bearer token) follows, read from the backend stand-in. */
    static List<Long> following(String token) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement u : Peer.call(token, "GET", "core/users/following?limit=100&offset=0", null)
                .getAsJsonObject().getAsJsonArray("users")) {
            ids.add(u.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }
}
