package com.android.savvycom.mvp.profile;

import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileProbeTest {
    @Test
    public void probe() throws Exception {
        com.facebook.FacebookSdk.setApplicationId("0000000000");
        com.facebook.FacebookSdk.sdkInitialize(org.robolectric.RuntimeEnvironment.getApplication());
        if (com.google.firebase.FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).isEmpty())
            com.google.firebase.FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication(),
                new com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza00000000000000000000000000000000000").setProjectId("p").build());
        MainActivity main = AppHarness.signedInMain("prof-probe");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(3000);
        StringBuilder out = new StringBuilder();
        AppHarness.dump(AppHarness.layout(main), 0, out, true);
        System.out.println(out);
    }
}
