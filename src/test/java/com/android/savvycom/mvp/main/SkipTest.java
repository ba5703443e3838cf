/*
 * Both tests skip sign-in from the screen the splash hands over to, go through onboarding with its
 * default choice and reach the main screen as a guest. The first test checks the ACTION_SKIP
 * extra, that a language is selected and that the feed tab asks for sign-in, with OK starting the
 * Introduction screen. It also checks that a second skip goes straight to the main screen. The
 * second test taps the bell twice and requires a new, showing dialog each time.
 */
package com.android.savvycom.mvp.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: continue as guest; onboarding's choice is kept, the main screen asks guests to sign in for members' tabs. */
@RunWith(RobolectricTestRunner.class)
public class SkipTest {

    @Test
    public void skipGoesThroughOnboardingToMainAsGuest() {
        AppHarness.servers();
        Activity intro = AppHarness.next(AppHarness.launch(SplashMVPActivity.class));
        AppHarness.tappable(intro.findViewById(R.id.tvSkip)).performClick();
        Activity onboarding = AppHarness.next(intro);
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        assertEquals("ACTION_SKIP", onboarding.getIntent().getStringExtra("ACTION_ONBOARDING"));

        // Next with nothing picked keeps onboarding's default, which the non-null selected
        // language below confirms.
        AppHarness.tappable(onboarding.findViewById(R.id.btnNext)).performClick();
        MainActivity main = (MainActivity) AppHarness.next(onboarding);
        assertTrue(main.getMFromSkip());
        assertNotNull(AccountManager.INSTANCE.getSelectedLanguage());

        // A guest tapping the feed tab is asked to sign in; OK opens the Introduction screen.
        AppHarness.tappable(((MeowBottomNavigation) main.findViewById(R.id.bottomNavigation)).getCellById(2)).performClick();
        AppHarness.pump(500);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.please_signin), shadowOf(ask).getMessage().toString());
        AppHarness.tappable(ask.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(100);
        assertEquals(IntroductionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A guest who already picked a language skips straight to the main screen the next time.
        Activity again = AppHarness.launch(IntroductionActivity.class);
        AppHarness.tappable(again.findViewById(R.id.tvSkip)).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of false makes a missing FROM_SKIP extra fail.
        assertTrue(next.getBooleanExtra(MainActivity.FROM_SKIP, false));
    }

    @Test
    public void guestTappingTheBellIsAskedToSignInEveryTime() {
        AppHarness.servers();
        Activity intro = AppHarness.next(AppHarness.launch(SplashMVPActivity.class));
        AppHarness.tappable(intro.findViewById(R.id.tvSkip)).performClick();
        Activity onboarding = AppHarness.next(intro);
        AppHarness.tappable(onboarding.findViewById(R.id.btnNext)).performClick();
        MainActivity main = (MainActivity) AppHarness.next(onboarding);

        // each tap on the home screen's bell asks the guest to sign in, not only the first
        AlertDialog before = null;
        // before starts as null, so the first assertNotSame passes; on the second tap it requires
        // a new dialog, so a reused one fails.
        for (int tap = 1; tap <= 2; tap++) {
            AppHarness.tappable(main.findViewById(R.id.btnNotification)).performClick();
            AppHarness.pump(1500);
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("tap " + tap, ask);
            assertNotSame("tap " + tap, before, ask);
            // isShowing proves the dialog is on screen, not just created.
            assertTrue("tap " + tap, ask.isShowing());
            assertEquals(main.getString(R.string.please_signin), shadowOf(ask).getMessage().toString());
            // OK dismisses the dialog; the short pump lets it close before the next tap.
            AppHarness.tappable(ask.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
            AppHarness.pump(100);
            before = ask;
        }
    }
}
