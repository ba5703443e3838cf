/*
 * Creates two members and two creators in VN, runs the splash for master data, then opens whatever
 * screen a new user's sign-in starts and walks through it. The language and country picks are
 * checked on the backend profile after Next. At the fan step, the button with nothing picked must
 * follow both members but not the creator. At the creator step, only the picked creator is
 * followed, and the main screen is asked for.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.app.Activity;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: a new user picks language and country, follows all fans shown, then picks one creator to follow. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void pickLanguageAndCountryThenFollowFansAndCreators() {
        Peer fanA = Peer.member("main-onb-fan-a").in("VN"), fanB = Peer.member("main-onb-fan-b").in("VN");
        Peer creator = Peer.creator("main-onb-star").in("VN"), otherCreator = Peer.creator("main-onb-other").in("VN");
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        // MainKit.open builds the activity named by sign-in's intent and pumps 1500 ms so its
        // first requests finish.
        Activity onboarding = MainKit.open(AppHarness.signIn("main-onb-me"));

        // The language row is tapped on its tvLanguage view; the country row below is tapped as a
        // whole (viewId 0).
        MainKit.clickItem(onboarding, R.id.rvLanguage, "Tiếng Việt", R.id.tvLanguage);
        MainKit.clickItem(onboarding, R.id.rvCountry, "Vietnam", 0);
        AppHarness.tappable(onboarding.findViewById(R.id.btnNext)).performClick();
        AppHarness.pump(1500);
        JsonObject me = Peer.call(AccountManager.INSTANCE.getAccessToken(), "GET", "core/users/profile", null).getAsJsonObject();
        assertEquals("vi", me.get("language").getAsString());
        assertEquals("VN", me.getAsJsonObject("country").get("code").getAsString());

        // Fans of the same country: "Follow All & Next" with none picked follows them all.
        assertTrue(AppHarness.withText(AppHarness.layout(onboarding), "Follow All & Next").isShown());
        AppHarness.tappable(onboarding.findViewById(R.id.btnFollowNext)).performClick();
        AppHarness.pump(1500);
        List<Long> following = MainKit.following(AccountManager.INSTANCE.getAccessToken());
        assertTrue(following.contains(fanA.id) && following.contains(fanB.id));
        // The creator not being followed shows the fan step covered members only.
        assertFalse(following.contains(creator.id));

        // Creators: pick one, "Follow & Next" follows just that one and opens the main screen.
        MainKit.clickItem(onboarding, R.id.rcvFanz, "Creator main-onb-star", R.id.ivAvatar);
        assertTrue(AppHarness.withText(AppHarness.layout(onboarding), "Follow & Next").isShown());
        AppHarness.tappable(onboarding.findViewById(R.id.btnFollowNext)).performClick();
        AppHarness.pump(1500);
        following = MainKit.following(AccountManager.INSTANCE.getAccessToken());
        assertTrue(following.contains(creator.id));
        assertFalse(following.contains(otherCreator.id));
        // nextStarted reads the application's queued start, so the main screen is requested here
        // but not built.
        assertEquals(MainActivity.class.getName(), MainKit.nextStarted().getComponent().getClassName());
    }
}
