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
        MainActivity main = AppHarness.signedInMain("prof-probe");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(3000);
        StringBuilder out = new StringBuilder();
        AppHarness.dump(AppHarness.layout(main), 0, out, true);
        System.out.println(out);
    }
}
