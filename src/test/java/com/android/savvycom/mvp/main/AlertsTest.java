/*
 * Covers three alert paths through the main screen: link taps inside a post's text, a session that
 * expires while the screen is open, and a push for a notification the server does not know. Each
 * test first sets up backend state, then drives the activity and pumps its looper before reading
 * dialogs or started intents. A null from MainKit.nextStarted means the app started no activity.
 */
package com.android.savvycom.mvp.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.Peer;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.fcm.MyFirebaseMessagingService;
import com.android.savvycom.mvp.ui.introduction.view.IntroductionActivity;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: whitelisted links in a post open, others don't; an expired session asks, then signs out; a refused request shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    private static String message(AlertDialog d) {
        // Dialogs show their message in the platform's android.R.id.message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a link in a shown text (the link's span gets the click, as LinkMovementMethod hands it a tap), then lets the app answer. */
    private static Intent tapLink(TextView text, String link) {
        // A user cannot tap a link in a hidden view, so the text must be on screen first.
        assertTrue(text.isShown());
        int at = text.getText().toString().indexOf(link);
        ((Spanned) text.getText()).getSpans(at, at, ClickableSpan.class)[0].onClick(text);
        AppHarness.pump(1000);
        return MainKit.nextStarted();
    }

    @Test
    public void onlyWhitelistedLinksInAPostOpen() {
        Peer friend = Peer.member("main-whitelist-friend");
        // The member follows the friend so that the friend's post reaches the member's feed.
        Peer.member("main-whitelist").follow(friend);
        String photo = AppHarness.backend.url() + "uploads/x/p.jpg";
        // The post has one image attachment and a text with two links: one without a scheme that
        // should open, and one that should be refused.
        friend.post("Links", "[{\"type\":\"IMAGE\",\"path\":\"" + photo + "\",\"metadata\":{\"thumbnail\":\"" + photo
                + "\",\"width\":4,\"height\":3}}]", "\"content\":\"Watch www.youtube.com/watch?v=1 not https://phish.example/login\"");
        MainActivity main = AppHarness.signedInMain("main-whitelist");
        AppHarness.tappable(main.findViewById(R.id.tvFeed)).performClick();
        AppHarness.pump(1200);
        RecyclerView feed = AppHarness.layout(main).findViewById(R.id.feedRecyclerView);
        // Position 1 holds the first post. Tapping llItem opens its detail screen, where
        // tvDescriptionPost shows the text.
        AppHarness.tappable(feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llItem)).performClick();
        AppHarness.pump(1500);
        TextView text = AppHarness.layout(main).findViewById(R.id.tvDescriptionPost);

        Intent page = tapLink(text, "www.youtube.com");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The link was written without a scheme, and the page that opens has https added.
        assertEquals("https://www.youtube.com/watch?v=1", page.getDataString());
        // A null intent means the tap started nothing.
        assertNull(tapLink(text, "https://phish.example"));
    }

    @Test
    public void expiredSessionAsksThenSignsOut() {
        AppHarness.signIn("main-expiry");
        long me = AccountManager.INSTANCE.getAccount().getUser().getId();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        AppHarness.pump(1500);

        // The backend now refuses this user's token; pausing and resuming makes the screen repeat
        // its requests.
        AppHarness.backend.expireSessions(me);
        main.pause().resume(); // the screen's requests now get 401
        AppHarness.pump(1500);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        assertEquals(main.get().getString(R.string.error_session_has_expired), message(expired));
        // Confirming the dialog clears the stored user and sends the app to the introduction
        // screen.
        AppHarness.tappable(expired.getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        AppHarness.pump(500);

        assertNull(MvpPreferences.Companion.getIntance().getLoggedUser());
        assertEquals(IntroductionActivity.class.getName(), MainKit.nextStarted().getComponent().getClassName());
    }

    @Test
    public void tappingAPushOfAGoneNotificationShowsTheServersMessage() {
        AppHarness.signIn("main-bad-request");
        // The keys are the data fields the messaging service reads from a push.
        Bundle push = new Bundle(); // as Firebase hands it to the app's messaging service
        push.putString("notificationType", "COMMENT_POST");
        // No notification with this id exists on the backend, so the request to mark it read
        // fails.
        push.putString("id", "999999");
        push.putString("body", "Someone commented on your post");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        // Launches the main screen with the intent the notification fires when tapped.
        Robolectric.buildActivity(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        AppHarness.pump(1500); // PUT core/notifications/999999/read is refused with HTTP 400

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The dialog shows the text the server sent with its refusal, not a fixed string from the
        // app.
        assertEquals("No such notification", message(alert));
    }
}
