/*
 * Checks where links under the web address are routed. Each call builds an entry activity with a
 * VIEW intent for the link, lets it run, and reads the activity it started. Signed out, event
 * links, user links with a tab and unknown paths go to the splash, while post, tier and plain user
 * links go straight to the main screen. Signed in, event links and user links with a tab reach the
 * main screen too. The splash is launched once first to load master data, and it takes its own
 * path forms.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.deeplink.DeepLinkActivity;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 12's rules: which screen a shared link is handed to, signed out and signed in, from DeepLinkActivity and from the splash. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutingTest {
    /**
     * Every link is this base plus a relative path, and the app chooses its route by the path.
     */
    private static final String WEB = "https://web.service.example/";

    private static Intent route(Class<? extends Activity> entry, String link) {
        Robolectric.buildActivity(entry, new Intent(Intent.ACTION_VIEW, Uri.parse(WEB + link))).setup();
        AppHarness.pump(1000);
        return MainKit.nextStarted();
    }

    private static Intent main(Class<? extends Activity> entry, String link, String type) {
        Intent i = route(entry, link);
        // The link is passed as the assertion message, so a failure names the link that went
        // astray.
        assertEquals(link, MainActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(link, type, i.getStringExtra("INTENT_TYPE"));
        return i;
    }

    @Test
    public void signedOut() {
        AppHarness.servers();
        assertEquals(SplashMVPActivity.class.getName(), route(DeepLinkActivity.class, "share/event/5").getComponent().getClassName());
        // With a tab parameter, a signed-out user link goes to the splash; the same link without
        // one opens the main screen further down.
        assertEquals(SplashMVPActivity.class.getName(), route(DeepLinkActivity.class, "share/user/u?id=3&tab=FOLLOWER").getComponent().getClassName());
        assertEquals(SplashMVPActivity.class.getName(), route(DeepLinkActivity.class, "about").getComponent().getClassName());
        assertEquals("7", main(DeepLinkActivity.class, "share/post/7", "INTENT_TYPE_POST_DEEP_LINK").getStringExtra("post_id"));
        assertEquals("9", main(DeepLinkActivity.class, "share/tier/list/9", "INTENT_TYPE_TIER_LIST_DEEP_LINK").getStringExtra("creator_id"));
        Intent tier = main(DeepLinkActivity.class, "share/tier/4?userId=3", "INTENT_TYPE_TIER_DEEP_LINK");
        assertEquals(4L, tier.getLongExtra("tier_id", 0));
        // The tier id arrives as a long extra and the user id as an int.
        assertEquals(3, tier.getIntExtra("USER_ID", 0));
        Intent user = main(DeepLinkActivity.class, "share/user/u?id=3", "INTENT_TYPE_USER_DEEP_LINK");
        assertEquals(3, user.getIntExtra("USER_ID", 0));
        assertNull(user.getStringExtra("TAB_FOLLOW"));

        // The splash, signed out: posts go to the main screen, events (no guest branch) to Introduction.
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        // The splash reads paths in a different order from DeepLinkActivity: posts/share/7 rather
        // than share/post/7.
        assertEquals("7", main(SplashMVPActivity.class, "posts/share/7", "INTENT_TYPE_POST_DEEP_LINK").getStringExtra("post_id"));
        assertEquals(IntroductionActivity.class.getName(), route(SplashMVPActivity.class, "share/event/5").getComponent().getClassName());
    }

    @Test
    public void signedIn() {
        Peer.member("main-links-in").call("POST", "core/users/language/en", null);
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        AppHarness.signIn("main-links-in");
        assertEquals("5", main(DeepLinkActivity.class, "share/event/5", "INTENT_TYPE_EVENT_DEEP_LINK").getStringExtra("event_id"));
        assertEquals("FOLLOWER", main(DeepLinkActivity.class, "share/user/u?id=3&tab=FOLLOWER", "INTENT_TYPE_USER_DEEP_LINK")
                .getStringExtra("TAB_FOLLOW"));
        assertEquals("5", main(SplashMVPActivity.class, "events/share/5", "INTENT_TYPE_EVENT_DEEP_LINK").getStringExtra("event_id"));
    }

    @Test
    public void userLinkWithEmptyIdStillOpensTheApp() {
        AppHarness.servers();
        // A shared profile link whose id came through empty opens the main screen instead of crashing.
        main(DeepLinkActivity.class, "share/user/u?id=", "INTENT_TYPE_USER_DEEP_LINK");
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        main(SplashMVPActivity.class, "users/share/u?id=", "INTENT_TYPE_USER_DEEP_LINK");
    }
}
