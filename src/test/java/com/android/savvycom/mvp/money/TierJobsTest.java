package com.android.savvycom.mvp.money;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment;
import android.view.View;
import com.android.savvycom.mvp.R;
import org.robolectric.shadows.ShadowToast;
import android.webkit.WebView;
import android.widget.PopupWindow;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.invoice.view.InvoiceFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentSuccessfulFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog;
import org.robolectric.RuntimeEnvironment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment;
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment;
import com.android.savvycom.mvp.widget.TierView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP tiers: browsing, buying through the web checkout, e-invoice, the purchased page, cancelling, managing. */
@RunWith(RobolectricTestRunner.class)
public class TierJobsTest {
    /**
     * Gathers the mode of each TierView on screen in layout order, so a test can assert the whole
     * row of states (BUY, BOUGHT, SOLD_OUT, VIEW_ONLY) at once.
     */
    private static List<TierView.TierViewMode> modes(MainActivity main) {
        List<TierView.TierViewMode> out = new ArrayList<>();
        for (TierView v : MoneyKit.views(AppHarness.layout(main), TierView.class)) out.add(v.getViewMode());
        return out;
    }

    /**
     * Builds the tier list screen for this creator, whose id goes in as a decimal string.
     */
    private static TierSelectFragment tiersOf(long creatorId) {
        return TierSelectFragment.Companion.newInstance(null, new ArrayList<>(), String.valueOf(creatorId));
    }

    @Test
    public void buyATierThroughTheWebCheckoutUnpaidStaysUnpaid() throws Exception {
        String creator = MoneyKit.creator("buy-creator");
        long tierId = MoneyKit.tier(creator, "Fan club", "PACKAGE", 4, "Your favourite song?");
        MainActivity fan = MoneyKit.main("buy-fan");
        MoneyKit.push(fan, tiersOf(MoneyKit.idOf(creator)));
        MoneyKit.click(fan, "Buy");
        assertTrue(MoneyKit.top(fan) instanceof PaymentFragment);

        MoneyKit.tap(MoneyKit.id(fan, "btnChangeCountry"));
        // The country picker is a PopupWindow outside the activity layout. Its content is
        // therefore fetched from the application shadow and laid out before a row can be found by
        // its text.
        PopupWindow countries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MoneyKit.tap(MoneyKit.withText(MoneyKit.laidOut(countries.getContentView()), "Vietnam"));
        MoneyKit.click(fan, "3 months");
        MoneyKit.tap(((View) MoneyKit.withText(AppHarness.layout(fan), "MoMo").getParent()).findViewById(R.id.paymentItemView));
        View next = MoneyKit.id(fan, "btnNext");
        // This tier asks a fan question, so Next stays disabled until edtCustomerNote is filled,
        // even with a package and a provider picked.
        assertFalse("Next needs the fan's answer", next.isEnabled());
        MoneyKit.type(fan, "edtCustomerNote", "Lullaby");
        // Lets the text-change handling re-check the form before its texts are read.
        AppHarness.pump(300);
        String form = MoneyKit.texts(fan);
        // The PACKAGE tier costs 4 and the 3 months package is chosen, giving the 12$ total. The
        // checkout page below shows the same amount as 12.0 USD.
        assertTrue(form, form.contains("Vietnam") && form.contains("12$"));
        MoneyKit.tap(next);

        Dialog checkout = MoneyKit.dialog();
        assertTrue(checkout instanceof PaymentWebDialog);
        WebView web = MoneyKit.views(checkout.getWindow().getDecorView(), WebView.class).get(0);
        String payUrl = shadowOf(web).getLastLoadedUrl();
        // The Next tap creates the order the dialog loads, so latestOrderId is that order's id in
        // the checkout URL.
        assertTrue(payUrl, payUrl.startsWith(AppHarness.backend.url() + "payment/checkout/" + AppHarness.backend.latestOrderId()));
        String page = MoneyKit.get(payUrl);
        assertTrue(page, page.contains("12.0 USD by MOMO") && page.contains("Status: PENDING"));

        // The fan leaves the checkout by its Cancel link: the app is told "not paid".
        String cancel = page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1").replace("&amp;", "&");
        // The greedy regex keeps the last href on the page and unescapes &amp;. That link must
        // point at the app's callback URL for the dialog's client to handle it.
        assertTrue(cancel, cancel.startsWith(PaymentWebDialog.PAYMENT_CALLBACK_URL));
        // Calling shouldOverrideUrlLoading directly is how the WebView would hand this navigation
        // to the app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, cancel);
        AppHarness.pump(500);
        assertFalse(checkout.isShowing());
        // A not-paid callback closes the dialog, shows the payment error toast and leaves the fan
        // on the payment form.
        assertEquals(fan.getString(R.string.payment_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(MoneyKit.top(fan) instanceof PaymentFragment);

        assertFalse(MoneyKit.call("GET", "core/tiers/" + tierId, MoneyKit.login("buy-fan"), null)
                .getAsJsonObject().get("isSubscribed").getAsBoolean());
        fan.onBackPressed();
        AppHarness.pump(1500);
        // Back on the tier list, the only tier still offers BUY because the backend never recorded
        // a payment.
        assertEquals(java.util.Arrays.asList(TierView.TierViewMode.BUY), modes(fan));
    }

    /** Opens the tier's payment screen as the fan, picks the country and the provider, and accepts. */
    private static void payFor(MainActivity fan, long creatorId, String country, String provider) {
        MoneyKit.push(fan, tiersOf(creatorId));
        MoneyKit.click(fan, "Buy");
        MoneyKit.tap(MoneyKit.id(fan, "btnChangeCountry"));
        PopupWindow countries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MoneyKit.tap(MoneyKit.withText(MoneyKit.laidOut(countries.getContentView()), country));
        MoneyKit.tap(((View) MoneyKit.withText(AppHarness.layout(fan), provider).getParent()).findViewById(R.id.paymentItemView));
    }

    /**
     * Returns the WebView of the dialog shown last, failing unless that dialog is a
     * PaymentWebDialog.
     */
    private static WebView checkoutPage() {
        Dialog checkout = MoneyKit.dialog();
        assertTrue(checkout instanceof PaymentWebDialog);
        return MoneyKit.views(checkout.getWindow().getDecorView(), WebView.class).get(0);
    }

    @Test
    public void fillTheEInvoiceBeforePaying() {
        String creator = MoneyKit.creator("invoice-creator");
        MoneyKit.tier(creator, "Taipei club", "ONE_TIME", 300, "");
        MainActivity fan = MoneyKit.main("invoice-fan");
        payFor(fan, MoneyKit.idOf(creator), "Taiwan", "LINE Pay");
        // With Taiwan chosen, Next opens InvoiceFragment first. In the United States case below,
        // it opens the checkout directly.
        MoneyKit.tap(MoneyKit.id(fan, "btnNext"));
        assertTrue(MoneyKit.top(fan) instanceof InvoiceFragment);

        MoneyKit.click(fan, "Uniform invoice (company)");
        MoneyKit.type(fan, "edtCompanyName", "Formosa Trading");
        MoneyKit.type(fan, "edtTaxID", "12345678");
        MoneyKit.type(fan, "edtSendtoAddress", "1 Xinyi Rd, Taipei");
        // Next on the invoice form creates the order and opens the checkout, which shows the
        // tier's 300 USD price for LINEPAY.
        MoneyKit.click(fan, "Next");
        String page = MoneyKit.get(shadowOf(checkoutPage()).getLastLoadedUrl());
        assertTrue(page, page.contains("300.0 USD by LINEPAY") && page.contains("Status: PENDING"));
    }

    @Test
    public void purchasedTierPageAfterThePaymentIsMarkedPaid() {
        String creator = MoneyKit.creator("paid-creator");
        long tierId = MoneyKit.tier(creator, "Backstage", "ONE_TIME", 20, "Where are you from?");
        MainActivity fan = MoneyKit.main("paid-fan");
        payFor(fan, MoneyKit.idOf(creator), "United States", "PayPal");
        MoneyKit.type(fan, "edtCustomerNote", "Hanoi");
        AppHarness.pump(300);
        MoneyKit.tap(MoneyKit.id(fan, "btnNext"));
        WebView web = checkoutPage();

        // Only the test marks the order paid; then the gateway sends the fan back with the subscription.
        String subscriptionId = AppHarness.backend.markPaid(AppHarness.backend.latestOrderId());
        // The callback carries the subscription id markPaid returned. The purchased page then
        // shows the tier, its secret instruction and the fan's answer.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                PaymentWebDialog.PAYMENT_CALLBACK_URL + "?success=true&subscriptionId=" + subscriptionId);
        AppHarness.pump(2500);
        assertTrue(MoneyKit.top(fan) instanceof PaymentSuccessfulFragment);
        String page = MoneyKit.texts(fan);
        assertTrue(page, page.contains("Backstage") && page.contains("Secret of Backstage") && page.contains("Hanoi"));
    }

    @Test
    public void cancelARecurringMembership() {
        String creator = MoneyKit.creator("cancel-creator");
        long tierId = MoneyKit.tier(creator, "Monthly club", "RECURRING", 5, "");
        // The membership is paid over the API before the app opens, so the list already shows this
        // tier as BOUGHT.
        String subscriptionId = MoneyKit.paid(MoneyKit.login("cancel-fan"), tierId, "RECURRING", "");
        MainActivity fan = MoneyKit.main("cancel-fan");
        MoneyKit.push(fan, tiersOf(MoneyKit.idOf(creator)));
        assertEquals(java.util.Arrays.asList(TierView.TierViewMode.BOUGHT), modes(fan));

        MoneyKit.click(fan, "Cancel membership");
        // Cancelling asks for confirmation in a dialog, and Yes sends it.
        MoneyKit.inDialog("Yes");
        AppHarness.pump(1500);
        assertFalse(MoneyKit.texts(fan).contains("Cancel membership"));
        String cancelled = MoneyKit.call("GET", "core/subscriptions/" + subscriptionId, MoneyKit.login("cancel-fan"), null)
                .getAsJsonObject().get("cancellationDate").getAsString();
        // The subscription is still readable after cancelling and now carries a non-empty
        // cancellationDate.
        assertFalse(cancelled.isEmpty());
    }

    @Test
    public void manageMyTiersListCreateWithPreviewEditDelete() throws Exception {
        String creator = MoneyKit.creator("manage-creator");
        MoneyKit.tier(creator, "Old tier", "ONE_TIME", 8, "");
        MoneyKit.tier(creator, "Doomed tier", "ONE_TIME", 9, "");
        MainActivity main = MoneyKit.main("manage-creator");
        MoneyKit.push(main, TierListFragment.Companion.newInstance());
        // The list shows tiers in creation order.
        assertEquals(java.util.Arrays.asList("Old tier", "Doomed tier"), titles(main));

        // Create: frequency, price, texts, a thumbnail from the gallery; Next shows the preview; Create saves.
        MoneyKit.click(main, "Add new");
        MoneyKit.click(main, "Recurring");
        // The filter keeps only the shown edtTierPrice field, rather than MoneyKit.type, which
        // takes the first view findViewById returns for that id.
        MoneyKit.views(AppHarness.layout(main), EditText.class).stream()
                .filter(e -> e.getId() == R.id.edtTierPrice && e.isShown()).findFirst().get().setText("50000");
        AppHarness.pump(1500);
        MoneyKit.type(main, "edtTierTitle", "New tier");
        MoneyKit.type(main, "edtTierDescription", "Weekly live");
        MoneyKit.type(main, "edtTierInstruction", "Join the group");
        MoneyKit.click(main, "Upload");
        MoneyKit.inDialogFragment(main, "tvOpenGallery");
        // The gallery tap starts an activity, and its intent is answered with a file URI of a real
        // PNG, as a gallery app would return.
        Intent pick = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(MoneyKit.photo())));
        AppHarness.pump(500);
        MoneyKit.tap(MoneyKit.id(main, "btnNext"));
        assertTrue(MoneyKit.top(main) instanceof TierPreviewFragment);
        String preview = MoneyKit.texts(main);
        // 50000 in a Recurring tier previews as 50,000₫/mo: grouped digits, the dong sign and a
        // per-month suffix.
        assertTrue(preview, preview.contains("New tier") && preview.contains("50,000₫/mo"));
        MoneyKit.click(main, "Create");
        AppHarness.pump(2500);
        assertTrue(MoneyKit.top(main) instanceof TierListFragment);
        // Create returns to the list, with the new tier appended last.
        assertEquals(java.util.Arrays.asList("Old tier", "Doomed tier", "New tier"), titles(main));

        // Edit the old tier's title; delete the doomed one.
        editOf(main, "Old tier");
        MoneyKit.type(main, "edtTierTitle", "Renamed tier");
        MoneyKit.tap(MoneyKit.id(main, "btnNext"));
        AppHarness.pump(2000);
        // Saving an edit with Next goes back to the list, and the renamed tier keeps its first
        // place.
        assertEquals(java.util.Arrays.asList("Renamed tier", "Doomed tier", "New tier"), titles(main));
        editOf(main, "Doomed tier");
        // Delete is on the edit screen and needs an OK in a dialog.
        MoneyKit.tap(MoneyKit.id(main, "btnDelete"));
        MoneyKit.inDialog("OK");
        AppHarness.pump(2000);
        assertEquals(java.util.Arrays.asList("Renamed tier", "New tier"), titles(main));
        // The backend matches the list: two tiers remain.
        assertEquals(2, MoneyKit.call("GET", "core/tiers", creator, null).getAsJsonArray().size());
    }

    @Test
    public void editATierWithAFractionalPriceKeepsThePrice() {
        String creator = MoneyKit.creator("fraction-creator");
        MoneyKit.tier(creator, "Half tier", "ONE_TIME", 12.5, "");
        MainActivity main = MoneyKit.main("fraction-creator");
        MoneyKit.push(main, TierListFragment.Companion.newInstance());

        editOf(main, "Half tier");
        EditText price = MoneyKit.views(AppHarness.layout(main), EditText.class).stream()
                .filter(e -> e.getId() == R.id.edtTierPrice && e.isShown()).findFirst().get();
        // A price of 12.5 must reach the edit field unrounded, and saving must send back exactly
        // 12.5 (delta 0).
        assertEquals("12.5", price.getText().toString());
        MoneyKit.tap(MoneyKit.id(main, "btnNext"));
        AppHarness.pump(2000);
        assertEquals(12.5, MoneyKit.call("GET", "core/tiers", creator, null).getAsJsonArray()
                .get(0).getAsJsonObject().get("price").getAsDouble(), 0.0);
    }

    /**
     * Reads each TierView's tvTierTitle in layout order, top to bottom as listed.
     */
    private static List<String> titles(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (TierView v : MoneyKit.views(AppHarness.layout(main), TierView.class)) {
            out.add(((TextView) v.findViewById(R.id.tvTierTitle)).getText().toString());
        }
        return out;
    }

    /**
     * Taps the edit button of the first TierView titled exactly this, then waits for the edit
     * screen. It fails if no title matches.
     */
    private static void editOf(MainActivity main, String title) {
        for (TierView v : MoneyKit.views(AppHarness.layout(main), TierView.class)) {
            if (((TextView) v.findViewById(R.id.tvTierTitle)).getText().toString().equals(title)) {
                MoneyKit.tap(v.findViewById(R.id.btnTierEdit));
                AppHarness.pump(1500);
                return;
            }
        }
        throw new AssertionError("no tier " + title);
    }

    @Test
    public void browseACreatorsTiers() {
        AppHarness.servers();
        String creator = MoneyKit.creator("browse-creator");
        long bronze = MoneyKit.tier(creator, "Bronze", "ONE_TIME", 3, "");
        MoneyKit.tier(creator, "Silver", "RECURRING", 6, "");
        // Gold has a limit of 1, so the single purchase by another fan below sells it out.
        long gold = MoneyKit.tier(creator, "Gold", "ONE_TIME", 9, "", 1);
        MoneyKit.paid(MoneyKit.login("browse-other"), gold, "", "");
        MoneyKit.paid(MoneyKit.login("browse-fan"), bronze, "", "");

        MainActivity fan = MoneyKit.main("browse-fan");
        MoneyKit.push(fan, tiersOf(MoneyKit.idOf(creator)));
        String page = MoneyKit.texts(fan);
        // For this fan, Bronze, bought by them, shows BOUGHT. Silver shows BUY, and Gold, its one
        // place taken by another fan, shows SOLD_OUT.
        assertEquals(page, java.util.Arrays.asList(TierView.TierViewMode.BOUGHT, TierView.TierViewMode.BUY,
                TierView.TierViewMode.SOLD_OUT), modes(fan));
        assertTrue(page, page.contains("Bronze perks"));

        // The creator viewing their own tiers gets VIEW_ONLY on each one, bought or sold out
        // alike.
        MainActivity own = MoneyKit.creatorMain("browse-creator");
        MoneyKit.push(own, tiersOf(MoneyKit.idOf(creator)));
        assertEquals(java.util.Arrays.asList(TierView.TierViewMode.VIEW_ONLY, TierView.TierViewMode.VIEW_ONLY,
                TierView.TierViewMode.VIEW_ONLY), modes(own));
    }
}
