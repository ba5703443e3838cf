/*
 * Tests two paths into a post detail fragment on the main screen. In the push path, a friend
 * comments on the member's photo post and the test reads the resulting notification from the
 * backend. It builds a push bundle from that notification's id and body and feeds it to the app's
 * messaging service. The shown notification's content intent then goes to a running main activity
 * as a new intent. In the link path, a post's shareUrl is opened in DeepLinkActivity, which must
 * hand off to the main screen. Both check the fragment's POST_ID argument, and the push path also
 * requires the notification to turn READ.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.fcm.MyFirebaseMessagingService;
import com.android.savvycom.mvp.ui.deeplink.DeepLinkActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: a push's notification and a shared link both open their target on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinkTest {

    /**
     * Creates an image post for the given peer, with path and thumbnail on the backend's upload
     * url, and returns the new post's id as a string.
     */
    private static String photoPost(Peer who) {
        String photo = AppHarness.backend.url() + "uploads/x/p.jpg";
        return who.call("POST", "social/posts/create", "{\"title\":\"Look\",\"content\":\"\",\"attachments\":[{\"type\":\"IMAGE\",\"path\":\""
                + photo + "\",\"metadata\":{\"thumbnail\":\"" + photo + "\",\"width\":4,\"height\":3}}]}").getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void tappingAPushOpensItsPostAndMarksItRead() {
        Peer me = Peer.member("main-push-me"), friend = Peer.member("main-push-friend");
        String post = photoPost(me);
        friend.call("POST", "social/comments/create", "{\"type\":\"POST\",\"referenceId\":\"" + post + "\",\"content\":\"Wow\"}");
        // With limit 1 this is the first notification the backend lists; the test relies on it
        // being the friend's comment.
        JsonObject n = Peer.call(me.token, "GET", "core/notifications?limit=1&offset=0", null).getAsJsonObject()
                .getAsJsonArray("notifications").get(0).getAsJsonObject();
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        AppHarness.signIn("main-push-me");
        // The controller is kept so the tap can reach an already set-up activity through newIntent
        // rather than a fresh launch.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        AppHarness.pump(1500);

        // The push as Firebase hands it to the app's messaging service, then a tap on the notification it shows.
        Bundle push = new Bundle();
        push.putString("notificationType", "COMMENT_POST");
        // The backend notification's id goes into the push so the tap can be matched to it and
        // marked READ.
        push.putString("id", n.get("id").getAsString());
        push.putString("postId", post);
        push.putString("referenceId", post);
        push.putString("body", n.get("body").getAsString());
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        // get(0) takes the first posted notification, the only one this test causes.
        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        // getSavedIntent unwraps the PendingIntent into the Intent it would send.
        main.newIntent(shadowOf(shown.contentIntent).getSavedIntent());
        AppHarness.pump(1500);

        Fragment opened = main.get().getFragNavController().getCurrentFrag();
        assertTrue(opened instanceof PostDetailFragment);
        assertEquals(post, opened.getArguments().getString("POST_ID"));
        // The same first notification must now be READ on the backend.
        assertEquals("READ", Peer.call(me.token, "GET", "core/notifications?limit=1&offset=0", null).getAsJsonObject()
                .getAsJsonArray("notifications").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aSharedPostLinkOpensThePost() {
        Peer friend = Peer.member("main-link-friend");
        String post = photoPost(friend);
        String link = Peer.call(friend.token, "GET", "social/posts/" + post, null).getAsJsonObject().get("shareUrl").getAsString();
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        AppHarness.signIn("main-link-me");

        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // next returns the activity the deep link started; the cast fails unless it is the main
        // screen.
        MainActivity main = (MainActivity) AppHarness.next(deepLink);
        AppHarness.pump(1000);
        Fragment opened = main.getFragNavController().getCurrentFrag();
        assertTrue(opened instanceof PostDetailFragment);
        assertEquals(post, opened.getArguments().getString("POST_ID"));
    }
}
