/*
 * A Robolectric test that a profile can be shared two ways: as a QR code screen whose image
 * decodes to the profile link, and as that link sent to the share sheet. The expected link is the
 * backend url plus "share/user?id=" and the creator's id. The QR image is read back with ZXing, so
 * the assertion checks the encoded content, not just that an image exists.
 */
package com.android.savvycom.mvp.profile;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.qrcodeprofile.view.QRCodeProfileFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: share a profile, as a QR code screen or as the link. */
@RunWith(RobolectricTestRunner.class)
public class ShareProfileTest {
    @Test
    public void qrCodeScreenEncodesTheProfileLinkAndTheLinkCanBeShared() throws Exception {
        long creator = add("CREATOR", "sh-creator", "Shared Creator");
        // For example, creator id 7 gives the backend url followed by share/user?id=7.
        String link = AppHarness.backend.url() + "share/user?id=" + creator;
        MainActivity main = AppHarness.signedInMain("sh-viewer");
        openProfile(main, creator);

        tap(header(main), "ivQRCode");
        tapSheet(main, "tvShareQRCode");
        QRCodeProfileFragment qr = (QRCodeProfileFragment) top(main);
        assertEquals("Shared Creator", text(qr.requireView(), "tvNameProfile"));
        // The QR drawable's pixels are copied into an int array and decoded with ZXing, so the
        // test fails if the image encodes anything other than the link.
        Bitmap code = ((BitmapDrawable) ((ImageView) id(qr.requireView(), "imvQRCode")).getDrawable()).getBitmap();
        int[] px = new int[code.getWidth() * code.getHeight()];
        code.getPixels(px, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), px)))).getText();
        assertEquals(link, decoded);

        // Back returns from the QR screen to the profile, whose header is then used again.
        main.onBackPressed();
        AppHarness.pump(1500);
        // The second header icon opens a sheet whose tvShareLink item sends the link to the
        // chooser.
        tap(header(main), "ivQRNext");
        tapSheet(main, "tvShareLink");
        assertEquals(link, sharedText());
        // Sharing the link leaves the profile on top, unlike the QR option, which pushes a new
        // screen.
        assertTrue(top(main) instanceof com.android.savvycom.mvp.ui.profile.view.ProfileFragment);
    }
}
