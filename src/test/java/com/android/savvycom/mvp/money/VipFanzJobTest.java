/*
 * Checks the VIP fans tab of a signed-in creator's own follow lists against real backend data. Six
 * fans hold an active pass and six hold one that has ended. The test then reads the tab's text to
 * check the first load, uses "See more" on each list, follows one fan from a row and confirms it
 * on the backend, and finally searches both lists. The page text is read as laid out, so the past
 * list only appears in it after the recycler view has been scrolled to its end.
 */
package com.android.savvycom.mvp.money;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The VIP fans tab of a creator's own follow lists: active and past fans, search, see more, follow. */
@RunWith(RobolectricTestRunner.class)
public class VipFanzJobTest {
    @Test
    public void vipFansActiveAndPastSearchSeeMoreFollow() {
        String creator = MoneyKit.creator("fanz-creator");
        // One tier with one-time billing; every fan below buys it, so the two lists differ only in
        // whether the pass was ended.
        long tier = MoneyKit.tier(creator, "Fan pass", "ONE_TIME", 2, "");
        // Each pass through the loop names its users "Active fan i" and "Past fan i", so text
        // checks can tell the two lists and the rows apart.
        for (int i = 1; i <= 6; i++) {
            String fan = MoneyKit.login("fanz-active" + i);
            MoneyKit.call("POST", "core/users/profile", fan, MoneyKit.json("name", "Active fan " + i));
            MoneyKit.paid(fan, tier, "", "");
            String past = MoneyKit.login("fanz-past" + i);
            MoneyKit.call("POST", "core/users/profile", past, MoneyKit.json("name", "Past fan " + i));
            // Ending the subscription right after it is paid moves this fan into the past list.
            AppHarness.backend.endSubscription(MoneyKit.paid(past, tier, "", ""));
        }
        MainActivity main = MoneyKit.main("fanz-creator");
        // Position 3 opens the follow lists on the VIP fans tab for the logged-in creator.
        MoneyKit.push(main, ManageFollowProfileFragment.Companion.newInstance(3, AccountManager.INSTANCE.getLoggedUser()));
        String page = MoneyKit.texts(main);
        // Six fans exist but only the fifth is expected and not the sixth, so the first load stops
        // short of the whole list.
        assertTrue(page, page.contains("Active fan 5") && !page.contains("Active fan 6"));
        RecyclerView list = (RecyclerView) MoneyKit.id(main, "rvVipFanz");
        // The past list sits below the active one; scrolling to the last adapter item gets it laid
        // out before its text is read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        page = MoneyKit.texts(main);
        assertTrue(page, page.contains("Past fan 5") && !page.contains("Past fan 6"));
        list.scrollToPosition(0);

        // "See more" on each list pages on from that list's own count: the active list first, then the past one.
        MoneyKit.click(main, main.getString(R.string.home_see_more));
        // The pump gives the next page time to load and bind before its text is checked.
        AppHarness.pump(1500);
        assertTrue(MoneyKit.texts(main).contains("Active fan 6"));
        // Scrolling to the end again puts the past list's "See more" in reach, so this second
        // click pages that list rather than the active one.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        MoneyKit.click(main, main.getString(R.string.home_see_more));
        AppHarness.pump(1500);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(MoneyKit.texts(main), MoneyKit.texts(main).contains("Past fan 6"));
        list.scrollToPosition(0);

        // Follow a fan from the list.
        View row = (View) MoneyKit.withText(AppHarness.layout(main), "Active fan 2").getParent();
        MoneyKit.tap(row.findViewById(R.id.tvFollow));
        // The backend profile as seen by the creator must now show the fan as followed.
        assertTrue(MoneyKit.call("GET", "core/users/" + MoneyKit.idOf(MoneyKit.login("fanz-active2")) + "/profile", creator, null)
                .getAsJsonObject().get("followed").getAsBoolean());

        // Search narrows both lists.
        EditText search = (EditText) MoneyKit.id(main, "edtSearch");
        search.setText("fan 3");
        // The search runs on the keyboard's search action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.pump(2000);
        page = MoneyKit.texts(main);
        // "fan 3" matches a row in both lists, and "Active fan 1" must be gone from the results.
        assertTrue(page, page.contains("Active fan 3") && page.contains("Past fan 3") && !page.contains("Active fan 1"));
    }
}
