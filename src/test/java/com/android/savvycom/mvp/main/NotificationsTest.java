/*
 * Sets up two notifications for one member: one for a followed poster's new photo post and one for
 * a comment on the member's own post. The test then opens the main screen as that member. It
 * checks the unread badge, then opens the list from the bell. The list's row count must match the
 * backend total, and both the unseen count and the badge must be zero. Tapping the post
 * notification must open the post detail with that post's id, after which only that notification
 * reads READ on the backend.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.notification.NotificationFragment;
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: the notification list, all marked seen on opening, a tap marks one read and opens its target. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void listSeenAndTapOpensThePost() {
        Peer me = Peer.member("main-notif-me"), poster = Peer.member("main-notif-poster");
        // Following the poster first is what makes the poster's next post notify this member.
        me.call("PUT", "core/users/follow", "{\"toUserId\":" + poster.id + ",\"follow\":true}");
        String photo = AppHarness.backend.url() + "uploads/x/p.jpg";
        // The returned id is kept so the detail screen's POST_ID argument can be compared with it.
        String post = poster.call("POST", "social/posts/create", "{\"title\":\"Hello fans\",\"content\":\"\",\"attachments\":[{\"type\":\"IMAGE\","
                + "\"path\":\"" + photo + "\",\"metadata\":{\"thumbnail\":\"" + photo + "\",\"width\":4,\"height\":3}}]}")
                .getAsJsonObject().get("id").getAsString();
        String mine = me.call("POST", "social/posts/create", "{\"title\":\"Mine\",\"content\":\"\",\"attachments\":[]}")
                .getAsJsonObject().get("id").getAsString();
        // The comment on the member's own post is the second notification; with the new-post one
        // it gives the badge "2" checked below.
        poster.call("POST", "social/comments/create", "{\"type\":\"POST\",\"referenceId\":\"" + mine + "\",\"content\":\"Nice\"}");
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        MainActivity main = AppHarness.signedInMain("main-notif-me");
        // The badge is read after sign-in and before the list is opened, so it still counts both
        // unseen notifications.
        assertEquals("2", ((TextView) main.findViewById(R.id.tvCountUnreadNotification)).getText().toString());

        AppHarness.tappable(main.findViewById(R.id.btnNotification)).performClick();
        AppHarness.pump(2000);
        assertTrue(main.getFragNavController().getCurrentFrag() instanceof NotificationFragment);
        String shown = AppHarness.texts(main);
        assertTrue(shown, shown.contains("shared a new post") && shown.contains("commented on your post"));
        AppHarness.pump(1000); // the list asks for more while it is shorter than the total
        int total = Peer.call(me.token, "GET", "core/notifications?limit=20&offset=0", null).getAsJsonObject().get("total").getAsInt();
        // The recycler's child count equals the backend total only when every row is attached,
        // which holds for this two-row list.
        assertEquals(total, ((RecyclerView) AppHarness.layout(main).findViewById(R.id.rvSearchResult)).getChildCount());
        // Opening the list marks all notifications seen, so the backend's unseen count and the
        // activity's badge live data must both drop to zero.
        assertEquals(0, Peer.call(me.token, "GET", "core/notifications/unseen-count", null).getAsInt());
        assertEquals("0", main.getBadgeNotificationLiveData().getValue());

        // A viewId of 0 makes clickItem tap the whole row rather than a child view.
        MainKit.clickItem(main, R.id.rvSearchResult, "shared a new post", 0);
        AppHarness.pump(1500);
        Fragment opened = main.getFragNavController().getCurrentFrag();
        assertTrue(opened instanceof PostDetailFragment);
        assertEquals(post, opened.getArguments().getString("POST_ID"));
        JsonArray list = Peer.call(me.token, "GET", "core/notifications?limit=20&offset=0", null).getAsJsonObject().getAsJsonArray("notifications");
        for (JsonElement n : list) {
            String type = n.getAsJsonObject().get("type").getAsString();
            // Only the tapped CREATE_POST notification may become READ; the comment one stays NEW,
            // so opening the list marks seen but not read.
            assertEquals(type, type.equals("CREATE_POST") ? "READ" : "NEW", n.getAsJsonObject().get("status").getAsString());
        }
    }
}
