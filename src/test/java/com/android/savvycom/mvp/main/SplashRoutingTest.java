/*
 * Checks where the splash screen sends a member who is already signed in. It launches the splash
 * activity under Robolectric and inspects the first activity it starts. The two cases differ only
 * in whether the member set a language through the backend before signing in.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.content.Intent;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 1, signed in: the splash hands a stored session on to Onboarding (no language yet) or to Main. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /**
     * Robolectric queues started activities on the application shadow, and getNextStartedActivity
     * hands back the oldest one. It returns null if the splash started nothing, and the callers
     * then fail on getComponent.
     */
    private static Intent splashNext() {
        AppHarness.launch(SplashMVPActivity.class);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signedInWithoutLanguageOpensOnboarding() {
        AppHarness.signIn("main-splash-new");
        Intent next = splashNext();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTION_LOGED_IN", next.getStringExtra("ACTION_ONBOARDING"));
    }

    @Test
    public void signedInWithLanguageOpensMain() {
        Peer.member("main-splash-en").call("POST", "core/users/language/en", null);
        AppHarness.signIn("main-splash-en");
        Intent next = splashNext();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is true, so the assertion only holds when the splash puts
        // FROM_SKIP on the intent explicitly as false.
        assertFalse(next.getBooleanExtra(MainActivity.FROM_SKIP, true));
    }
}
