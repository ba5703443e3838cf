/*
 * Exercises the auto-song flows on the main screen against the test backend. MoneyKit API calls do
 * the set-up, and taps on the app's fragments do the rest. The first test needs a verified email,
 * a country and a requested phone code before the UI starts, then follows verify, sign-up, plan,
 * web checkout and my packages. The second signs a different member into an auto-song account
 * another member registered, whose only package has ended, and checks that renewing opens an
 * unpaid checkout without adding a package. No real payment page runs: the backend marks the
 * latest order paid, and the test feeds the checkout WebView its callback URL.
 */
package com.android.savvycom.mvp.money;

import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.data.model.UserInfoRequest;
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment;
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.widget.PinCodeView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto-song: verify the phone by code, sign up, pick a plan, pay through the web checkout, my packages; log in and renew. */
@RunWith(RobolectricTestRunner.class)
public class AutoSongJobTest {
    @Test
    public void autoSongVerifyPhoneSignUpPlanPayMyPackages() {
        String fan = MoneyKit.login("song-fan");
        // The email is verified with the code the test backend recorded for that address, so no
        // mail has to be read.
        MoneyKit.call("POST", "core/users/send-verify-otp", fan, MoneyKit.json("email", "song@fan.example"));
        MoneyKit.call("POST", "core/users/verify-otp", fan, MoneyKit.json("email", "song@fan.example",
                "otp", AppHarness.backend.otp("song@fan.example")));
        MoneyKit.call("POST", "core/users/profile", fan, MoneyKit.json("country", "VN"));
        // The phone code is requested here through the API, so the backend already holds a code
        // for this number when the verify screen needs it.
        MoneyKit.call("POST", "core/users/send-verify-phone-otp", fan, MoneyKit.json("phoneNumber", "912345678", "phoneCountry", "VN"));
        MainActivity main = MoneyKit.main("song-fan");
        MoneyKit.push(main, AboutAutoSongFragment.Companion.newInstance());
        assertTrue(MoneyKit.texts(main).contains("Register"));
        MoneyKit.push(main, VerifyPhoneFragment.Companion.newInstance(new UserInfoRequest(), "912345678", "VN", "AUTO_SONG_FLOW", null));
        // The code is set straight into the pin view instead of being typed. The looper is then
        // pumped so the screen sees it before Verify is tapped.
        MoneyKit.views(AppHarness.layout(main), PinCodeView.class).get(0).setPinCode(AppHarness.backend.otp("912345678"));
        AppHarness.pump(300);
        MoneyKit.tap(MoneyKit.id(main, "btnVerify"));
        AppHarness.pump(2000);
        assertTrue(MoneyKit.top(main) instanceof SignUpAutoSongFragment);
        MoneyKit.type(main, "edtPassWord", "abc12345");
        MoneyKit.type(main, "edtPassWordConfirm", "abc12345");
        MoneyKit.tap(MoneyKit.id(main, "btnNext"));
        AppHarness.pump(2500);
        assertTrue(MoneyKit.top(main) instanceof PlanAutoSongFragment);
        MoneyKit.tap(MoneyKit.id(main, "btnSelect"));
        AppHarness.pump(1500);
        // Selecting a plan shows its price before Next opens the checkout dialog.
        assertTrue(MoneyKit.texts(main).contains("4.99$"));
        MoneyKit.tap(MoneyKit.id(main, "btnNext"));
        android.app.Dialog checkout = MoneyKit.dialog();
        android.webkit.WebView web = MoneyKit.views(checkout.getWindow().getDecorView(), android.webkit.WebView.class).get(0);
        // markPaid settles the order the checkout just created and returns the transaction id,
        // which the callback URL carries as subscriptionId.
        String tx = AppHarness.backend.markPaid(AppHarness.backend.latestOrderId());
        // Simulates the payment page redirecting to the app's callback with success=true, which is
        // how the dialog learns that the payment finished.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                PaymentWebDialog.PAYMENT_CALLBACK_URL + "?success=true&subscriptionId=" + tx);
        AppHarness.pump(1500);
        MoneyKit.inDialog("OK");
        AppHarness.pump(2000);
        // Once the success dialog is closed, the flow ends on the music upload page.
        assertTrue(MoneyKit.top(main) instanceof UploadMusicWebViewFragment);
        MoneyKit.push(main, new MyPackageAutoSongFragment());
        String packages = MoneyKit.texts(main);
        assertTrue(packages, packages.contains("song@fan.example") && packages.contains("Starter") && packages.contains("Valid until"));
    }
    @Test
    public void autoSongLogInThenRenewEndedPackageAtUnpaidCheckout() {
        // An auto-song account signed up by another member, with a Starter package bought here that has ended.
        String owner = MoneyKit.login("song-owner");
        AppHarness.verifiedEmailAndPhone(owner, "owner@song.example", "987654321");
        // Registers the auto-song account on the owner's member, then buys plan 1 and ends that
        // subscription, so the package exists but has expired.
        MoneyKit.call("POST", "core/auto-song/register", owner, MoneyKit.json("password", "abc12345"));
        MoneyKit.call("POST", "payment/pay/request", owner, MoneyKit.json("itemType", "AUTOSONG_PLAN", "country", "VN",
                "paymentMethod", "CARD", "autoSongItem", MoneyKit.json("planId", 1), "callback", "https://cb.example/"));
        AppHarness.backend.endSubscription(AppHarness.backend.markPaid(AppHarness.backend.latestOrderId()));

        // The app is signed in as a different member, which reaches the owner's package only
        // through the auto-song login below.
        MainActivity main = MoneyKit.main("song-guest");
        MoneyKit.push(main, AboutAutoSongFragment.Companion.newInstance());
        MoneyKit.tap(MoneyKit.id(main, "btnLogin"));
        assertTrue(MoneyKit.top(main) instanceof LoginAutoSongFragment);
        MoneyKit.type(main, "edtEmail", "owner@song.example");
        MoneyKit.type(main, "edtPassWord", "wrong1234");
        MoneyKit.tap(MoneyKit.id(main, "btnLogin"));
        assertTrue(MoneyKit.dialogText().contains("Wrong e-mail or password"));
        MoneyKit.inDialog("OK");
        // A wrong password leaves the login screen on top once its error dialog is dismissed.
        assertTrue(MoneyKit.top(main) instanceof LoginAutoSongFragment);
        MoneyKit.type(main, "edtPassWord", "abc12345");
        MoneyKit.tap(MoneyKit.id(main, "btnLogin"));
        AppHarness.pump(1000);
        assertTrue(MoneyKit.dialogText().contains(main.getString(R.string.auto_song_msg_notice_expired_plan)));
        MoneyKit.inDialog("OK");
        AppHarness.pump(1000);
        assertTrue(MoneyKit.top(main) instanceof MyPackageAutoSongFragment);
        String packages = MoneyKit.texts(main);
        assertTrue(packages, packages.contains("owner@song.example") && packages.contains("Starter") && packages.contains("Expired"));
        String guest = MoneyKit.login("song-guest");
        // Logging in links the guest member to the owner's auto-song account, as the
        // linked-account call shows.
        assertEquals("owner@song.example", MoneyKit.call("GET", "core/auto-song/linked-account", guest, null)
                .getAsJsonObject().get("email").getAsString());

        // Kept before renewing, so the check below can tell that a new order was created rather
        // than the ended one being reused.
        long ended = AppHarness.backend.latestOrderId();
        MoneyKit.tap(MoneyKit.id(main, "btnRenew"));
        assertTrue(MoneyKit.top(main) instanceof PaymentFragment);
        assertTrue(MoneyKit.texts(main).contains("4.99$"));
        MoneyKit.tap(MoneyKit.id(main, "btnNext"));
        android.app.Dialog checkout = MoneyKit.dialog();
        assertTrue(checkout instanceof PaymentWebDialog);
        android.webkit.WebView web = MoneyKit.views(checkout.getWindow().getDecorView(), android.webkit.WebView.class).get(0);
        String payUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(payUrl, AppHarness.backend.latestOrderId() > ended
                && payUrl.startsWith(AppHarness.backend.url() + "payment/checkout/" + AppHarness.backend.latestOrderId()));
        String page = MoneyKit.get(payUrl);
        assertTrue(page, page.contains("4.99 USD") && page.contains("Status: PENDING"));
        // The renewal order is still PENDING, so the linked account keeps its single plan.
        assertEquals(1, MoneyKit.call("GET", "core/auto-song/linked-account", guest, null)
                .getAsJsonObject().getAsJsonArray("plans").size());
    }
}
