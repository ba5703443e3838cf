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
        AppHarness.tappable(v).performClick();
        AppHarness.pump(1200);
    }

    /** Starts the app (the splash loads the master data), signs the user in, opens the main screen and taps the feed tab. */
    static MainActivity openFeed(String token) {
        AppHarness.servers();
        AppHarness.launch(com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity.class);
        MainActivity main = AppHarness.signedInMain(token);
        tap(main.findViewById(com.android.savvycom.mvp.R.id.tvFeed));
        return main;
    }

    /** The row of a list at an adapter position, as shown now (a changed row may be drawn by a new view). */
    static View row(MainActivity main, RecyclerView rv, int position) {
        AppHarness.pump(500);
        AppHarness.layout(main);
        if (rv.findViewHolderForAdapterPosition(position) == null) { // below the screen: scrolled to, as a user does
            rv.scrollToPosition(position);
            AppHarness.pump(300);
            AppHarness.layout(main);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the latest alert dialog with its positive button (Yes / OK). */
    static void confirm() {
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Ticks the named items of the latest multi-choice dialog, then taps its OK button. */
    static void tick(String... names) {
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = d.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        for (String name : names) {
            int i = 0;
            while (i < list.getCount() && !name.equals(String.valueOf(list.getItemAtPosition(i)))) i++;
            if (i == list.getCount()) throw new AssertionError("no item " + name);
            list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
        }
        confirm();
    }

    /** Answers the app's request for a picture from the gallery with an image file of the given size. */
    static void pickImage(MainActivity main, String name, int width, int height) {
        try {
            java.io.File f = new java.io.File(main.getCacheDir(), name);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            javax.imageio.ImageIO.write(img, "jpg", f);
            org.robolectric.shadows.ShadowActivity.IntentForResult asked =
                    org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult();
            if (asked == null) throw new AssertionError("no picture asked for");
            org.robolectric.Shadows.shadowOf(main).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                    new android.content.Intent().setData(android.net.Uri.fromFile(f)));
            AppHarness.pump(500);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the create menu of the bottom bar and picks an entry (llPhotos, llVideo, llMusic, llDrop). */
    static void create(MainActivity main, int entry) {
        tap(main.findViewById(com.android.savvycom.mvp.R.id.tvCreate));
        // the menu opens 250 ms after the tap; on a busy machine the pump's clock may not have got there yet
        for (int i = 0; i < 20 && !main.findViewById(entry).isShown(); i++) AppHarness.pump(100);
        tap(main.findViewById(entry));
    }

    /** On the create-post form: taps the add-photo tile, chooses the gallery and picks an image. */
    static void addPhoto(MainActivity main, String name) {
        RecyclerView photos = main.findViewById(com.android.savvycom.mvp.R.id.rcvUploadPhoto);
        tap(row(main, photos, 0));
        gallery(main, name);
    }

    /** In the picture menu just opened: chooses the gallery and picks an image. */
    static void gallery(MainActivity main, String name) {
        androidx.fragment.app.Fragment menu = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) menu = f;
        }
        tap(menu.requireView().findViewById(com.android.savvycom.mvp.R.id.tvOpenGallery));
        pickImage(main, name, 64, 48);
    }

    /** The first text input inside a view (the link inputs change their own ids at run time). */
    static android.widget.EditText input(View root) {
        if (root instanceof android.widget.EditText) return (android.widget.EditText) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.EditText e = input(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The content of the latest popup window shown. */
    static View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps a text view where it shows the given words (a link in the text takes the tap). */
    static void tapText(android.widget.TextView tv, String words) {
        AppHarness.tappable(tv);
        android.text.Layout l = tv.getLayout();
        int at = tv.getText().toString().indexOf(words);
        float x = tv.getTotalPaddingLeft() + l.getPrimaryHorizontal(at) + 1;
        float y = tv.getTotalPaddingTop() + l.getLineTop(l.getLineForOffset(at)) + 1;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            tv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        AppHarness.pump(1500);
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
