/*
 * Runs the member's request to become a creator through the UI, then checks it on the backend. The
 * form is pre-filled from the profile; the member adds an e-mail address and a phone number with a
 * country code. The codes the backend sent to each are entered in turn before the social account
 * step sends the request. Cancelling from the pending screen must leave no request behind. A
 * second test checks that changing the phone code of an already verified number sends the member
 * through phone verification again.
 */
package com.android.savvycom.mvp.profile;

import android.content.DialogInterface;
import android.view.View;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment;
import com.android.savvycom.mvp.ui.become_creator.BecomeCreatorFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment;
import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment;
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment;
import com.google.gson.JsonElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.savvycom.mvp.profile.ProfileKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 12: become a creator: form, social link, level cards, submit; then the pending request, cancelled. */
@RunWith(RobolectricTestRunner.class)
public class BecomeCreatorTest {
    @Test
    public void memberSubmitsCreatorRequestThenCancelsIt() {
        add("MEMBER", "bc-member", "Rising Singer");
        String me = login("bc-member");
        MainActivity main = started("bc-member");

        drawer(main, "Become a creator");
        View form = await(main, BecomeCreatorFragment.class).requireView();
        // The name field starts from the member's profile name.
        assertEquals("Rising Singer", text(form, "edtName"));
        type(form, "edtEmail", "rising@mail.example");
        tap(form, "rlPhoneCode");
        // The country picker is a dialog whose rows are matched by country name.
        tapRow(dialog().getWindow().getDecorView(), "rcvCountry", "Vietnam");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        type(form, "edtInputPhoneNumber", "987654321");
        countryTypeNext(form);

        // The codes sent to the e-mail address, then to the phone, entered in the form's code steps.
        enterCode(await(main, VerifyEmailFragment.class).requireView(), AppHarness.backend.otp("rising@mail.example"));
        // The e-mail code comes first, then the phone code; each is read from the backend for the
        // address or number it was sent to.
        enterCode(await(main, VerifyPhoneFragment.class).requireView(), AppHarness.backend.otp("987654321"));
        View social = await(main, SocialAccountFragment.class).requireView();
        // The social account step shows the creator level cards, one of them "Superstar".
        assertTrue(texts(id(social, "rvCreatorLevel")).contains("Superstar"));
        View links = id(social, "layoutSocialAccountBecomeCreator");
        View sent = youtubeLinkedAndSent(main, social, links);
        assertTrue(texts(sent), texts(sent).contains("Your request has been sent."));
        JsonElement request = call("GET", "core/users/content-creator", me, null);
        // The backend holds the request with status PENDING.
        assertEquals("PENDING", request.getAsJsonObject().get("status").getAsString());

        tap(sent, "tvBackToHome");
        drawer(main, "Become a creator");
        // With a request pending, the drawer entry opens the pending screen in place of the form.
        PendingRequestFragment pending = await(main, PendingRequestFragment.class);
        tap(pending.requireView(), "btnCancel");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(top(main) instanceof PendingRequestFragment);
        // After the cancel, the backend's request lookup returns nothing.
        assertTrue(call("GET", "core/users/content-creator", me, null) == null);
    }

    @Test
    public void verifiedNumberUnderAnotherPhoneCodeIsVerifiedAgain() {
        add("MEMBER", "bc-phone", "Phone Keeper");
        // E-mail and phone are already verified under their first code; picking Thailand makes the
        // same number new, so phone verification must appear.
        AppHarness.verifiedEmailAndPhone(login("bc-phone"), "keeper@mail.example", "912345678");
        MainActivity main = started("bc-phone");
        drawer(main, "Become a creator");
        View form = await(main, BecomeCreatorFragment.class).requireView();
        tap(form, "rlPhoneCode");
        tapRow(dialog().getWindow().getDecorView(), "rcvCountry", "Thailand");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        countryTypeNext(form);
        await(main, VerifyPhoneFragment.class);
    }

    private static void enterCode(View screen, String code) {
        type(screen, "edtBlind", code);
        tap(screen, "btnVerify");
        while (dialog() != null) dialogButton(DialogInterface.BUTTON_POSITIVE);
    }
}
