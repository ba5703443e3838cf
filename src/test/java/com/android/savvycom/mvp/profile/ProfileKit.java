package com.android.savvycom.mvp.profile;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;

/** Helpers for the profile tests: signed-in main screen, pushing screens, finding and clicking views. */
final class ProfileKit {
    private ProfileKit() {}

    /** Signs in with a fresh social token (a new MEMBER) and opens the main screen. */
    static MainActivity member(String token) {
        return AppHarness.signedInMain(token);
    }

    /** Adds an account of the given type that the social token signs in as, and opens the main screen. */
    static MainActivity as(String type, String token) {
        AppHarness.servers();
        long id = AppHarness.backend.addUser(type, type.charAt(0) + type.substring(1).toLowerCase() + " " + token, false);
        AppHarness.backend.linkSocial("FACEBOOK", token, id);
        return AppHarness.signedInMain(token);
    }

    static int myId() {
        return AccountManager.INSTANCE.getAccount().getUser().getId();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T push(MainActivity main, BaseFragment f) {
        main.pushFragment(f);
        AppHarness.pump(2500);
        return (T) top(main);
    }

    static Fragment top(MainActivity main) {
        return main.getFragNavController().getCurrentFrag();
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

    static void clickText(Activity a, String text) {
        View v = withText(AppHarness.layout(a), text);
        if (v == null) throw new AssertionError("no view with text \"" + text + "\" in:\n" + tree(a));
        v.performClick();
        AppHarness.pump(1500);
    }

    /** A view by id name inside the given root (laid out first). */
    static View id(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view #" + name);
        return v;
    }

    static View id(Activity a, String name) {
        return id(AppHarness.layout(a), name);
    }

    static void click(Activity a, String name) {
        id(a, name).performClick();
        AppHarness.pump(1500);
    }

    static String text(Activity a, String name) {
        return ((TextView) id(a, name)).getText().toString();
    }

    static boolean shown(Activity a, String name) {
        View v = id(a, name);
        while (v != null) {
            if (v.getVisibility() != View.VISIBLE) return false;
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return true;
    }

    static String tree(Activity a) {
        StringBuilder b = new StringBuilder();
        AppHarness.dump(AppHarness.layout(a), 0, b, true);
        return b.toString();
    }
}
