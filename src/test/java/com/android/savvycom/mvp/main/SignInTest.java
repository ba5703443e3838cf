package com.android.savvycom.mvp.main;

import android.app.Activity;
import android.content.Intent;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void facebook() {
        AppHarness.servers();
        IntroductionActivity intro = AppHarness.launch(IntroductionActivity.class);
        intro.findViewById(R.id.rlSignInWithFacebook).performClick();
        try { System.out.println("AI " + intro.getPackageManager().getActivityInfo(new android.content.ComponentName(intro, com.facebook.FacebookActivity.class), 0)); } catch (Exception e) { System.out.println("AI " + e); }
        System.out.println("RES " + intro.getPackageManager().resolveActivity(new Intent(intro, com.facebook.FacebookActivity.class), 0));
        System.out.println("TOKEN " + com.facebook.AccessToken.getCurrentAccessToken());
        try { com.facebook.login.LoginManager.getInstance().logIn(intro, java.util.Arrays.asList("email")); } catch (Throwable t) { t.printStackTrace(System.out); }
        AppHarness.pump(500);
        Intent started = shadowOf(intro).peekNextStartedActivity();
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(intro).getNextStartedActivityForResult();
        System.out.println("FORRESULT " + (r == null ? null : r.intent + " " + r.requestCode + " " + r.intent.getExtras()));
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("NET " + com.android.savvycom.mvp.data.network.NetworkUtils.INSTANCE.isNetworkConnected(intro));
        System.out.println("FBINIT " + com.facebook.FacebookSdk.isInitialized());
        System.out.println("STARTED " + started + " " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
