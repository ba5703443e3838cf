package com.android.savvycom.mvp;

import android.app.Activity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Not a test (no *Test suffix): run by {@link Start}. Starts the launcher and follows the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ScreenDump {
    @Test
    public void dump() {
        AppHarness.servers();
        Activity a = AppHarness.launch(SplashMVPActivity.class);
        for (int i = 0; a != null && i < 4; i++) {
            StringBuilder out = new StringBuilder();
            AppHarness.dump(AppHarness.layout(a), 0, out, true);
            System.out.println("== " + a.getClass().getSimpleName() + " ==");
            System.out.print(out);
            a = AppHarness.next(a);
        }
    }
}
