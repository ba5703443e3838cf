/*
 * Checks a creator's own follow lists, reached from the follower count on the profile header. Two
 * members follow the owner, and the owner follows and holds a VIP pass for another creator. The
 * tab titles must carry these counts, and a search on the followers tab narrows the rows. The page
 * helper shows a pager position and returns the page on screen; AgencyTest uses it as well.
 */
package com.android.savvycom.mvp.profile;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: followers, following and VIP membership lists, with search and counts in the tab titles. */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    @Test
    public void myListsShowCountsAndSearch() {
        long owner = add("CREATOR", "fl-owner", "List Owner");
        long cleo = add("CREATOR", "fl-cleo", "Cleo Creator");
        String me = login("fl-owner");
        add("MEMBER", "fl-anna", "Anna Fan");
        add("MEMBER", "fl-bob", "Bob Fan");
        // Anna and Bob follow the owner, so the owner has two followers and follows one creator.
        call("PUT", "core/users/follow", login("fl-anna"), json("toUserId", owner, "follow", true));
        call("PUT", "core/users/follow", login("fl-bob"), json("toUserId", owner, "follow", true));
        call("PUT", "core/users/follow", me, json("toUserId", cleo, "follow", true));
        // The owner's VIP pass in Cleo's club gives the third tab a count of 1.
        becomeVip(me, tier(login("fl-cleo"), "Cleo club"));

        MainActivity main = AppHarness.signedInMain("fl-owner");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2500);
        assertEquals("2", text(header(main), "tvFollowerCount"));
        tap(header(main), "llFollower");
        AppHarness.pump(1000);
        ManageFollowProfileFragment lists = (ManageFollowProfileFragment) top(main);
        View root = lists.requireView();
        TabLayout tabs = (TabLayout) id(root, "tabLayout");
        assertEquals("2 Followers", tab(tabs, 0));
        assertEquals("1 Following", tab(tabs, 1));
        // Each tab title starts with its count; the last tab's count is 0.
        assertTrue(tab(tabs, 2).startsWith("1 "));
        assertTrue(tab(tabs, 3).startsWith("0 "));

        View page = page(main, root, 0);
        String shown = texts(page);
        assertTrue(shown, shown.contains("Anna Fan") && shown.contains("Bob Fan"));
        EditText search = (EditText) id(page, "edtSearch");
        // "ann" finds "Anna Fan", so the match does not depend on letter case, and it must drop
        // "Bob Fan".
        search.setText("ann");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.pump(1500);
        shown = texts(page(main, root, 0));
        assertTrue(shown, shown.contains("Anna Fan"));
        assertFalse(shown, shown.contains("Bob Fan"));
        // Running the same search again must still leave Anna's row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.pump(1500);
        assertTrue(texts(page(main, root, 0)).contains("Anna Fan"));

        assertTrue(texts(page(main, root, 1)).contains("Cleo Creator"));
        // Cleo appears both among the creators the owner follows and in the VIP tab.
        assertTrue(texts(page(main, root, 2)).contains("Cleo Creator"));
    }

    private static String tab(TabLayout tabs, int i) {
        // Each tab's title lives in the custom view's own text view, not in the tab's plain text.
        return text(tabs.getTabAt(i).getCustomView(), "tvTabTitle");
    }

    /** Shows the pager's page at a position and returns its view. */
    static View page(MainActivity main, View root, int position) {
        // Switching without smooth scrolling, then pumping and laying out, leaves the target page
        // in place before it is looked up.
        ViewPager pager = (ViewPager) id(root, "viewPager");
        pager.setCurrentItem(position, false);
        AppHarness.pump(1200);
        AppHarness.layout(main);
        // The pager keeps neighbouring pages attached, so the child order does not match
        // positions. The page on screen is the non-decor child whose left edge equals the scroll
        // offset: for example, with page width W, position 1 sits at left W and the scroll offset
        // is W, so the difference is 0.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!lp.isDecor && child.getLeft() - pager.getScrollX() == 0) return child;
        }
        throw new AssertionError("no page at " + position);
    }
}
