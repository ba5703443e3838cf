package com.android.savvycom.mvp.money;

import com.android.savvycom.mvp.AppHarness;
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
        long tier = MoneyKit.tier(creator, "Fan pass", "ONE_TIME", 2, "");
        for (int i = 1; i <= 6; i++) {
            String fan = MoneyKit.login("fanz-active" + i);
            MoneyKit.call("POST", "core/users/profile", fan, MoneyKit.json("name", "Active fan " + i));
            MoneyKit.paid(fan, tier, "", "");
            String past = MoneyKit.login("fanz-past" + i);
            MoneyKit.call("POST", "core/users/profile", past, MoneyKit.json("name", "Past fan " + i));
            AppHarness.backend.endSubscription(MoneyKit.paid(past, tier, "", ""));
        }
        MainActivity main = MoneyKit.main("fanz-creator");
        MoneyKit.push(main, ManageFollowProfileFragment.Companion.newInstance(3, AccountManager.INSTANCE.getLoggedUser()));
        AppHarness.pump(2000);
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) MoneyKit.id(main, "rvVipFanz");
        System.out.println("COUNT " + rv.getAdapter().getItemCount() + " " + rv.getLayoutManager() + " " + rv.getWidth() + "x" + rv.getHeight());
        System.out.println(MoneyKit.call("GET", "core/superfan/list-my-super-fan?limit=6&offset=0&pastVipFanz=false&search=", creator, null));
        System.out.println(MoneyKit.tree(main));
    }
}
