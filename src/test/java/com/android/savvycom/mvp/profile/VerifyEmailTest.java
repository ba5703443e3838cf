/*
 * Changes a member's e-mail in edit profile and accepts it only after the code sent to it is
 * verified. Saving opens the verify screen while the backend keeps a code under the lowercased
 * address. The test lets five minutes pass so the resend link appears, then resends, tries a wrong
 * code and then the new one. It ends on the profile with the new address stored.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: a new e-mail address saved in edit profile is verified by the code sent to it; the code can be sent again. */
@RunWith(RobolectricTestRunner.class)
public class VerifyEmailTest {
    @Test
    public void newEmailIsVerifiedByCodeAfterAResend() {
        MainActivity main = started("ve-member");
        main.handleNavProfileClick$app_release();
        AppHarness.pump(2000);
        tap(header(main), "btnEditProfile");
        View form = ((EditProfileFragment) top(main)).requireView();
        // Mixed case is used deliberately: the backend keys the code and stores the address in
        // lowercase, while the screens show it as typed.
        type(form, "edtEmail", "Fan@Mail.example");
        tap(form, "tvRightText");
        VerifyEmailFragment verify = await(main, VerifyEmailFragment.class);
        View screen = verify.requireView();
        assertTrue(AppHarness.backend.otp("fan@mail.example") != null);
        assertTrue(text(screen, "tvNoticeSentEmail").endsWith("Fan@Mail.example"));
        assertFalse(visible(screen, "tvResendOtp"));

        // The code runs out after five minutes; then the resend link shows and sends a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(2));
        TextView resend = (TextView) id(screen, "tvResendOtp");
        assertTrue(visible(screen, "tvResendOtp"));
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        AppHarness.pump(1500);
        assertTrue(dialogText(), dialogText().contains("Fan@Mail.example"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        String second = AppHarness.backend.otp("fan@mail.example");

        // The wrong code is picked to differ from the real one: a resent "0000" gets "1111", and
        // any other code gets "0000".
        enterCode(screen, second.equals("0000") ? "1111" : "0000");
        assertEquals("The email could not be verified.", dialogText());
        assertTrue(top(main) instanceof VerifyEmailFragment);
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        enterCode(screen, second);
        await(main, ProfileFragment.class);
        assertEquals("fan@mail.example", call("GET", "core/users/profile", login("ve-member"), null).getAsJsonObject().get("email").getAsString());
    }

    /**
     * Fails early if the typed code leaves btnVerify disabled, before tapping it.
     */
    private static void enterCode(View screen, String code) {
        type(screen, "edtBlind", code);
        assertTrue(id(screen, "btnVerify").isEnabled());
        tap(screen, "btnVerify");
    }
}
