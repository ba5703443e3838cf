/*
 * Drives the profile header's avatar and cover change through the real gallery pick, crop and
 * upload, with Robolectric standing in for the other activities. Each pick is caught as a
 * started-for-result intent and answered with a file URI. The crop activity that the app then
 * starts is built by hand from its intent, and its result is handed back to the main activity. The
 * first test checks the uploaded URLs, the cached account and the served file. The second hands
 * over a picture that was never written, and checks that the crop's error reaches a toast.
 */
package com.android.savvycom.mvp.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: change the avatar and the cover: pick from the gallery, crop, upload to the signed link, save to the profile. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCoverTest {
    @Test
    public void pickCropUploadAndSaveAvatarThenCover() throws Exception {
        MainActivity main = AppHarness.signedInMain("av-member");
        // This opens the own-profile tab, whose header holds the avatar and cover frames.
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2500);
        String me = login("av-member");

        changeImage(main, "flAvatar", 300, 200);
        String avatar = call("GET", "core/users/profile", me, null).getAsJsonObject().get("avatar").getAsString();
        // The saved avatar is a link under the backend's uploads path, and the cached logged-in
        // account already holds the same link.
        assertTrue(avatar, avatar.startsWith(AppHarness.backend.url() + "uploads/"));
        assertEquals(avatar, AccountManager.INSTANCE.getAccount().getUser().getAvatar());
        // The picked file is a PNG, yet the stored image is served as JPEG.
        HttpURLConnection c = (HttpURLConnection) new URL(avatar).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/jpeg", c.getContentType());

        changeImage(main, "flChangeCover", 400, 800);
        JsonObject user = call("GET", "core/users/profile", me, null).getAsJsonObject();
        assertTrue(user.toString(), user.get("cover").getAsString().startsWith(AppHarness.backend.url() + "uploads/"));
        // Changing the cover leaves the avatar as saved before.
        assertEquals(avatar, user.get("avatar").getAsString());
    }

    /** Taps the header's image frame, picks a fresh w x h image from the gallery and lets the crop screen answer. */
    private static void changeImage(MainActivity main, String frame, int w, int h) throws Exception {
        tap(header(main), frame);
        tapSheet(main, "tvOpenGallery");
        // Robolectric does not launch the gallery; the started intent is only recorded, so the
        // test answers it itself.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // A real PNG of the given size is written to the cache directory so the crop screen has a
        // readable file.
        File image = new File(main.getCacheDir(), "picked-" + frame + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's reply is faked as RESULT_OK with the file's URI, as a gallery app would
        // send.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppHarness.pump(300);

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no crop screen", crop);
        // setup() runs the crop activity's lifecycle on the app's own intent; its result code and
        // data are then passed back unchanged.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The longer pump covers the upload to the signed link and the profile save that follows
        // the crop result.
        AppHarness.pump(3000);
    }

    /** A picked picture that is gone by the time it is cropped: the crop screen fails, and its error is shown. */
    @Test
    public void vanishedPictureShowsTheCropError() throws Exception {
        MainActivity main = AppHarness.signedInMain("av-broken");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2500);
        tap(header(main), "flAvatar");
        tapSheet(main, "tvOpenGallery");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The file is never created, so the URI points at nothing when the crop screen tries to
        // read it.
        File gone = new File(main.getCacheDir(), "gone.png");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        AppHarness.pump(300);

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no crop screen", crop);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHarness.pump(1000);
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        assertNotNull("no error shown", toast);
        // The toast must carry the missing file's name, which shows that the crop error text
        // itself is shown.
        assertTrue(toast, toast.contains("gone.png"));
    }
}
