package com.android.savvycom.mvp.money;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the money jobs rest on: entitlement only from a paid order, the payment form's gates, payout e-mail checks. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
    @Test
    public void aForgedSuccessRedirectGrantsNothingAndTheFormGatesNext() {
        String creator = MoneyKit.creator("forge-creator");
        long tierId = MoneyKit.tier(creator, "Vault", "ONE_TIME", 15, "");
        MainActivity fan = MoneyKit.main("forge-fan");
        MoneyKit.push(fan, TierSelectFragment.Companion.newInstance(null, new ArrayList<>(), String.valueOf(MoneyKit.idOf(creator))));
        MoneyKit.click(fan, "Buy");
        View next = MoneyKit.id(fan, "btnNext");
        // A fresh form starts with Next enabled, so each check below shows one gate closing it.
        assertTrue(next.isEnabled());
        MoneyKit.tap(MoneyKit.id(fan, "ivCheckBox"));
        assertFalse("terms not accepted", next.isEnabled());
        MoneyKit.tap(MoneyKit.id(fan, "ivCheckBox"));
        // Credit card starts selected, so tapping it clears the choice. PayPal is then picked so
        // the checkout can open.
        MoneyKit.tap(((View) MoneyKit.withText(AppHarness.layout(fan), "Credit card").getParent()).findViewById(R.id.paymentItemView));
        assertFalse("no payment method chosen", next.isEnabled());
        MoneyKit.tap(((View) MoneyKit.withText(AppHarness.layout(fan), "PayPal").getParent()).findViewById(R.id.paymentItemView));
        MoneyKit.tap(next);

        Dialog checkout = MoneyKit.dialog();
        WebView web = MoneyKit.views(checkout.getWindow().getDecorView(), WebView.class).get(0);
        long order = AppHarness.backend.latestOrderId();
        // The subscriptionId is order + 1000, an id the backend never issued for this unpaid
        // order. Entitlement must come from the backend's own paid record, not from the redirect's
        // parameters.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                PaymentWebDialog.PAYMENT_CALLBACK_URL + "?success=true&subscriptionId=" + (order + 1000));
        AppHarness.pump(2500);
        assertFalse(MoneyKit.texts(fan).contains("Secret of Vault"));
        assertFalse(MoneyKit.call("GET", "core/tiers/" + tierId, MoneyKit.login("forge-fan"), null)
                .getAsJsonObject().get("isSubscribed").getAsBoolean());
    }

    @Test
    public void payoutEmailMustBeRepeatedExactly() {
        String creator = MoneyKit.creator("mail-creator");
        MainActivity main = MoneyKit.main("mail-creator");
        MoneyKit.push(main, EditBankInfoFragment.Companion.newInstance());
        MoneyKit.tap(MoneyKit.id(main, "lnItemPayPal"));
        MoneyKit.type(main, "edtEmailPayPal", "me@pay.example");
        // The repeat swaps two letters, so Save must show the mismatch dialog. The empty payout
        // object (size 0) shows nothing was stored.
        MoneyKit.type(main, "edtEmailPayPalAgain", "me@pay.exampel");
        MoneyKit.click(main, "Save");
        String error = MoneyKit.dialogText();
        assertTrue(error, error.contains(main.getString(R.string.bank_info_email_is_mismatched)));
        assertEquals(0, MoneyKit.call("GET", "payment/bank/payout", creator, null).getAsJsonObject().size());

        MoneyKit.dialog().dismiss();
        // Upper case and a trailing space are accepted, and the address saved is exactly the first
        // field's text.
        MoneyKit.type(main, "edtEmailPayPalAgain", "ME@pay.example ");
        MoneyKit.click(main, "Save");
        AppHarness.pump(1500);
        assertEquals("me@pay.example", MoneyKit.call("GET", "payment/bank/payout", creator, null).getAsJsonObject()
                .getAsJsonObject("payoutAccount").get("email").getAsString());
    }
}
