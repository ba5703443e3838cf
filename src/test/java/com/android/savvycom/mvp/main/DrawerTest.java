/*
 * Opens each drawer entry for a member, a creator and an agency account and checks what happens.
 * The tap helper opens the drawer, then taps either an entry by its text or a button by its id. It
 * waits for the drawer to close, records the screen on top, and pops that screen so every tap
 * starts from the tab's root. Entries that open a web page push nothing, so their VIEW intent is
 * read from MainKit.nextStarted instead.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.content.Intent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment;
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import com.android.savvycom.mvp.ui.setting.view.SettingFragment;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: each drawer item opens its screen (pushed on the current tab) or its page (in the browser), per account type. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static MainActivity main(String token) {
        // The splash runs once first so the master data is loaded before the main screen opens.
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        return AppHarness.signedInMain(token);
    }

    /** Opens the drawer, taps the row (or button), lets the drawer close, and returns the screen it pushed. */
    private static Fragment tap(MainActivity main, String row, int button) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.openDrawerLayout();
        AppHarness.settle(drawer);
        // Rows are found by their shown text; the button id is used only when row is null.
        if (row != null) MainKit.clickItem(main, R.id.rvDrawerNav, row, 0);
        else AppHarness.tappable(main.findViewById(button)).performClick();
        // Settling lets the drawer finish closing before the pushed screen is read.
        AppHarness.settle(drawer);
        AppHarness.pump(800);
        // Read before the pop, so the pushed screen is still returned after it is removed.
        Fragment shown = main.getFragNavController().getCurrentFrag();
        // When the entry pushed nothing, as for a web page, the tab's root stays on top and is
        // left there.
        if (!main.getFragNavController().isRootFragment()) {
            main.getFragNavController().popFragment();
            AppHarness.pump(300);
        }
        return shown;
    }

    private static void opensPage(MainActivity main, String row, String urlEnd) {
        tap(main, row, 0);
        Intent page = MainKit.nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the end of the URL is checked, and the full URL is the failure message.
        assertTrue(page.getDataString(), page.getDataString().endsWith(urlEnd));
    }

    @Test
    public void memberItems() {
        MainActivity main = main("main-drawer-member");
        // Some rows are matched by literal labels and others by string resources; either way the
        // value must equal the row's text.
        assertTrue(tap(main, "Bookmark", 0) instanceof BookmarkFragment);
        assertTrue(tap(main, "Edit profile", 0) instanceof EditProfileFragment);
        assertTrue(tap(main, main.getString(R.string.superfanz_of), 0) instanceof ManageFollowProfileFragment);
        assertTrue(tap(main, main.getString(R.string.setting), 0) instanceof SettingFragment);
        assertTrue(tap(main, null, R.id.btnBecomeCreator) instanceof BecomeCreatorFragment);
        opensPage(main, main.getString(R.string.help_and_support), "/faq");
        opensPage(main, main.getString(R.string.introduction_terms), "/term");
        opensPage(main, main.getString(R.string.introduction_policy), "/policy");
    }

    @Test
    public void creatorItems() {
        // The account is made a creator on the backend before sign-in, which gives the drawer its
        // creator rows.
        Peer.creator("main-drawer-creator");
        MainActivity main = main("main-drawer-creator");
        assertTrue(tap(main, main.getString(R.string.manage_vip_tiers), 0) instanceof TierListFragment);
        assertTrue(tap(main, main.getString(R.string.event), 0) instanceof ManageEventFragment);
        assertTrue(tap(main, main.getString(R.string.ic_my_balance), 0) instanceof BalanceFragment);
        assertTrue(tap(main, main.getString(R.string.talent_agency), 0) instanceof ManageAgencyFragment);
        assertTrue(tap(main, null, R.id.btnUpgradeAccount) instanceof UpgradeLevelCreatorFragment);
    }

    @Test
    public void agencyItems() {
        AppHarness.servers();
        // An agency user is added on the backend and linked to this token as a Facebook login, so
        // signing in with the token yields the agency account.
        AppHarness.backend.linkSocial("FACEBOOK", "main-drawer-agency", AppHarness.backend.addUser("AGENCY", "Agency", false));
        MainActivity main = main("main-drawer-agency");
        assertTrue(tap(main, main.getString(R.string.manage_creators), 0) instanceof ManageCreatorFragment);
        tap(main, main.getString(R.string.monthly_summary), 0);
        Intent page = MainKit.nextStarted();
        // The revenue page carries the user's token in its query string; only the prefix of the
        // URL is checked.
        assertTrue(page.getDataString(), page.getDataString().startsWith("https://web.service.example/share/manager/creators-revenue?token="));
    }
}
