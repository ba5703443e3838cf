package com.android.savvycom.mvp.feed;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import java.lang.reflect.Field;

/** Small steps a user takes on the screens of the feed tests. */
final class Ui {
    private Ui() {}

    /** Taps a view, then lets the app finish what the tap started (the app drops taps closer than its click delay). */
    static void tap(View v) {
        v.performClick();
        AppHarness.pump(1200);
    }

    /** Signs the user in, opens the main screen and taps the feed tab. */
    static MainActivity openFeed(String token) {
        MainActivity main = AppHarness.signedInMain(token);
        tap(main.findViewById(com.android.savvycom.mvp.R.id.tvFeed));
        return main;
    }

    /** The row of a list at an adapter position, as shown now (a changed row may be drawn by a new view). */
    static View row(MainActivity main, RecyclerView rv, int position) {
        AppHarness.pump(500);
        AppHarness.layout(main);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the latest alert dialog with its positive button (Yes / OK). */
    static void confirm() {
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The content of the latest popup window shown. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the first post of the feed. */
    static void openFirstPost(MainActivity main) {
        tap(row(main, main.findViewById(com.android.savvycom.mvp.R.id.feedRecyclerView), 1).findViewById(com.android.savvycom.mvp.R.id.llItem));
    }

    static Fragment top(MainActivity main) {
        AppHarness.layout(main);
        return main.getFragNavController().getCurrentFrag();
    }

    /** Pulls a SwipeRefreshLayout down: its refresh listener runs as after the gesture. */
    static void pullToRefresh(SwipeRefreshLayout srl) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppHarness.pump(1500);
    }

    /** Scrolls a list to its last row, as a user flinging to the end. */
    static void scrollToEnd(Activity a, RecyclerView rv) {
        AppHarness.layout(a);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppHarness.layout(a);
        rv.scrollBy(0, 100000);
        AppHarness.pump(1500);
        AppHarness.layout(a);
    }
}
