/*
 * Checks that a creator with a linked account can ask for the next level, and that asking again
 * shows the pending request. The link is posted through the API before the app starts. The upgrade
 * check is started by calling the presenter directly, and the submitted request is then read back
 * from the backend.
 */
package com.android.savvycom.mvp.profile;

import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment;
import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment;
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14: a creator with a linked social account asks to upgrade the creator level, through to the sent and then pending request. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeLevelTest {
    @Test
    public void creatorRequestsTheNextLevel() {
        add("CREATOR", "ul-creator", "Growing Creator");
        String me = login("ul-creator");
        // The GOOGLE link is why the upgrade screen shows its YouTube button as Disconnect and
        // enables Submit.
        call("POST", "core/users/social-links", me, json("type", "GOOGLE", "token", "yt-growing"));
        MainActivity main = started("ul-creator");

        main.getPresenter$app_release().getUpgradeLevelRequest();
        AppHarness.pump(2000);
        View screen = await(main, UpgradeLevelCreatorFragment.class).requireView();
        assertEquals("Super rookie", text(screen, "ivLevel"));
        assertEquals("Disconnect", text(screen, "btnConnectDisconnectYoutube"));
        assertTrue(id(screen, "btnSubmit").isEnabled());
        tap(screen, "btnSubmit");
        await(main, RequestSentFragment.class);
        JsonObject request = call("GET", "core/users/upgrade-level", me, null).getAsJsonObject();
        assertEquals("UPGRADE_LEVEL_STAR", request.get("type").getAsString());
        assertEquals("PENDING", request.get("status").getAsString());

        // With the request now PENDING, the same presenter call must lead to the pending screen
        // instead of the upgrade form.
        main.getPresenter$app_release().getUpgradeLevelRequest();
        AppHarness.pump(2000);
        await(main, PendingRequestFragment.class);
    }
}
