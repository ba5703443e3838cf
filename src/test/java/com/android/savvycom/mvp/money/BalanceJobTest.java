package com.android.savvycom.mvp.money;

import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceJobTest {
    @Test
    public void myBalance() {
        MainActivity main = MoneyKit.creatorMain("bal-creator");
        MoneyKit.push(main, BalanceFragment.Companion.newInstance(false));
        System.out.println(MoneyKit.tree(main));
    }
}
