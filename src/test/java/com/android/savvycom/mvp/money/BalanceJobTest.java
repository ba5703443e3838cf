package com.android.savvycom.mvp.money;

import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.facebook.FacebookSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceJobTest {
    @Test
    public void myBalance() {
        FacebookSdk.setApplicationId("1");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIzaAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").setProjectId("p").build());
        MainActivity main = MoneyKit.creatorMain("bal-creator");
        MoneyKit.push(main, BalanceFragment.Companion.newInstance(false));
        System.out.println(MoneyKit.tree(main));
    }
}
