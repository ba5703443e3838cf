package com.android.savvycom.mvp.chat;

import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatProbeTest {
    @Test
    public void probe() throws Exception {
        com.facebook.FacebookSdk.setApplicationId("0000000000");
        com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity main = AppHarness.signedInMain("tokA");
        main.handleNavChatClick$app_release();
        AppHarness.pump(3000);
        StringBuilder out = new StringBuilder();
        AppHarness.dump(AppHarness.layout(main), 0, out, true);
        System.out.println(out);
    }
}
