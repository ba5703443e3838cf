/*
 * A Robolectric test of the settings screen: turning the notification switch off, then unblocking
 * someone from the blocked people list. The block is made through the API before the app starts,
 * so the list has a row to open. Each UI change is checked against the server: enableNotification
 * on the profile and the size of the block list.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.blockedUser.BlockedUserOnSettingFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.setting.view.SettingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 17: settings: the notification switch, and blocked people with unblock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void turnOffNotificationsAndUnblockSomeone() {
        add("MEMBER", "st-member", "Settings Member");
        long pest = add("MEMBER", "st-pest", "Pesky Person");
        String me = login("st-member");
        // Blocking through the API before started() means the blocked screen loads with exactly
        // this one person.
        call("POST", "core/users/block/" + pest, me, null);
        MainActivity main = started("st-member");

        View settings = ((SettingFragment) push(main, SettingFragment.Companion.newInstance())).requireView();
        CompoundButton notify = (CompoundButton) id(settings, "swNotification");
        // The switch starts checked; one click must turn it off both on screen and in the server's
        // enableNotification.
        assertTrue(notify.isChecked());
        AppHarness.tappable(notify).performClick();
        AppHarness.pump(1500);
        assertFalse(call("GET", "core/users/profile", me, null).getAsJsonObject().get("enableNotification").getAsBoolean());
        assertFalse(notify.isChecked());

        tap(settings, "rlBlockedPeople");
        View blocked = ((BlockedUserOnSettingFragment) top(main)).requireView();
        RecyclerView list = (RecyclerView) id(blocked, "recyclerView");
        // The blocked screen's root is laid out at phone size so the list creates its rows before
        // they are read.
        layout(blocked.getRootView());
        assertTrue(texts(list), texts(list).contains("Pesky Person"));
        // Child 0 is Pesky Person, the only blocked user; its unblock button asks for confirmation
        // naming that person.
        tap(list.getChildAt(0), "btnUnblockUser");
        assertTrue(dialogText(), dialogText().contains("Pesky Person"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The list is laid out again after the confirm so the removed row no longer appears, and
        // the server's block list must then be empty.
        layout(blocked.getRootView());
        assertFalse(texts(list).contains("Pesky Person"));
        assertEquals(0, call("GET", "core/users/block-list", me, null).getAsJsonArray().size());
    }
}
