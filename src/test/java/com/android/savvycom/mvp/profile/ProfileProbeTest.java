package com.android.savvycom.mvp.profile;

import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileProbeTest {
    @Test
    public void probe() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity main = AppHarness.signedInMain("prof-probe");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(3000);
        ProfileFragment f = (ProfileFragment) ProfileKit.top(main);
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) ProfileKit.id(main, "rcvProfile");
        System.out.println("ITEMS " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h=" + rv.getHeight());
        for (android.view.View v = rv; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null)
            System.out.println(v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " lp=" + (v.getLayoutParams()==null?"":v.getLayoutParams().height));
    }
}
