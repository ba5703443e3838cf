/*
 * Fills in each field of a creator's edit-profile form through its widgets: text fields, a date
 * picker, a gender list, a creator-type list dialog and a custom link picked from a sheet. After
 * saving, it checks each stored value on the backend and the refreshed profile header. The asserts
 * also pin down how values are converted on save: the date picker's month, the creator-type
 * choice, and the scheme added to a bare link.
 */
package com.android.savvycom.mvp.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: edit profile (name, username, birth date, gender, creator types, bio, thank-you video and text, custom link) and save. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Test
    public void creatorEditsEveryFieldAndSaves() {
        add("CREATOR", "ep-creator", "Old Name");
        // Verified contact details make the form show the e-mail and the phone's verified icon.
        AppHarness.verifiedEmailAndPhone(login("ep-creator"), "old@mail.example", "912345678");
        MainActivity main = started("ep-creator");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2500);
        tap(header(main), "btnEditProfile");
        EditProfileFragment edit = (EditProfileFragment) top(main);
        View form = edit.requireView();
        assertEquals("old@mail.example", text(form, "edtEmail"));
        assertTrue(visible(form, "imgVerifyPhone"));

        type(form, "edtName", "New Name");
        type(form, "edtUsername", "new.name");
        type(form, "edtBio", "Fresh bio");
        type(form, "edtVideoUrl", "https://youtu.be/thanks");
        type(form, "edtDescription", "Thank you all");
        tap(form, "rlDateOfBirth");
        ((DatePickerDialog) dialog()).updateDate(1995, 4, 17);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(form, "rlGender");
        tapRow(dialog().getWindow().getDecorView(), "rcvGender", "Female");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(form, "rlCreatorType");
        ListView types = ((android.app.AlertDialog) dialog()).getListView();
        layout(types.getRootView());
        // Clicking list position 1 picks the second creator type, which is saved as "Dance".
        types.performItemClick(types.getChildAt(1), 1, 1);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(form, "llAddNewCustomLink");
        tap(form, "rlDropDown");
        tapRow(sheet(main).requireView(), "rcvSocialLink", "Website");
        first(id(form, "llItemListCustomLinkView"), android.widget.EditText.class).setText("newname.example");

        // The toolbar's right-hand text saves the form, after which the screen returns to the
        // profile.
        tap(form, "tvRightText");
        AppHarness.pump(1500);
        await(main, ProfileFragment.class);
        JsonObject u = call("GET", "core/users/profile", login("ep-creator"), null).getAsJsonObject();
        assertEquals("New Name", u.get("name").getAsString());
        assertEquals("new.name", u.get("username").getAsString());
        assertEquals("Fresh bio", u.get("bio").getAsString());
        assertEquals("1995-05-17", u.get("dateOfBirth").getAsString());
        assertEquals("FEMALE", u.get("gender").getAsString());
        assertEquals("Dance", u.getAsJsonArray("creatorTypes").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("https://youtu.be/thanks", u.get("videoUrl").getAsString());
        assertEquals("Thank you all", u.get("thankYouText").getAsString());
        JsonObject link = u.getAsJsonArray("profileLinks").get(0).getAsJsonObject();
        assertEquals("http://newname.example", link.get("url").getAsString());
        assertEquals("WEBSITE", link.get("linkType").getAsString());
        // The profile header shows the new name without being reopened.
        assertEquals("New Name", text(header(main), "tvName"));
    }
}
