package com.android.savvycom.mvp.money;

import android.app.Dialog;
import android.view.View;
import com.android.savvycom.mvp.R;
import org.robolectric.shadows.ShadowToast;
import android.webkit.WebView;
import android.widget.PopupWindow;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog;
import org.robolectric.RuntimeEnvironment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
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
    private static List<TierView.TierViewMode> modes(MainActivity main) {
        List<TierView.TierViewMode> out = new ArrayList<>();
        for (TierView v : MoneyKit.views(AppHarness.layout(main), TierView.class)) out.add(v.getViewMode());
        return out;
    }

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
        PopupWindow countries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MoneyKit.tap(MoneyKit.withText(MoneyKit.laidOut(countries.getContentView()), "Vietnam"));
        MoneyKit.click(fan, "3 months");
        MoneyKit.tap(((View) MoneyKit.withText(AppHarness.layout(fan), "MoMo").getParent()).findViewById(R.id.paymentItemView));
        View next = MoneyKit.id(fan, "btnNext");
        assertFalse("Next needs the fan's answer", next.isEnabled());
        MoneyKit.type(fan, "edtCustomerNote", "Lullaby");
        AppHarness.pump(300);
        String form = MoneyKit.texts(fan);
        assertTrue(form, form.contains("Vietnam") && form.contains("12$"));
        MoneyKit.tap(next);

        Dialog checkout = MoneyKit.dialog();
        assertTrue(checkout instanceof PaymentWebDialog);
        WebView web = MoneyKit.views(checkout.getWindow().getDecorView(), WebView.class).get(0);
        String payUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(payUrl, payUrl.startsWith(AppHarness.backend.url() + "payment/checkout/" + AppHarness.backend.latestOrderId()));
        String page = MoneyKit.get(payUrl);
        assertTrue(page, page.contains("12.0 USD by MOMO") && page.contains("Status: PENDING"));

        // The fan leaves the checkout by its Cancel link: the app is told "not paid".
        String cancel = page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1").replace("&amp;", "&");
        assertTrue(cancel, cancel.startsWith(PaymentWebDialog.PAYMENT_CALLBACK_URL));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, cancel);
        AppHarness.pump(500);
        assertFalse(checkout.isShowing());
        assertEquals(fan.getString(R.string.payment_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(MoneyKit.top(fan) instanceof PaymentFragment);

        assertFalse(MoneyKit.call("GET", "core/tiers/" + tierId, MoneyKit.login("buy-fan"), null)
                .getAsJsonObject().get("isSubscribed").getAsBoolean());
        fan.onBackPressed();
        AppHarness.pump(1500);
        assertEquals(java.util.Arrays.asList(TierView.TierViewMode.BUY), modes(fan));
    }

    @Test
    public void browseACreatorsTiers() {
        AppHarness.servers();
        String creator = MoneyKit.creator("browse-creator");
        long bronze = MoneyKit.tier(creator, "Bronze", "ONE_TIME", 3, "");
        MoneyKit.tier(creator, "Silver", "RECURRING", 6, "");
        long gold = MoneyKit.tier(creator, "Gold", "ONE_TIME", 9, "", 1);
        MoneyKit.paid(MoneyKit.login("browse-other"), gold, "", "");
        MoneyKit.paid(MoneyKit.login("browse-fan"), bronze, "", "");

        MainActivity fan = MoneyKit.main("browse-fan");
        MoneyKit.push(fan, tiersOf(MoneyKit.idOf(creator)));
        String page = MoneyKit.texts(fan);
        System.out.println(MoneyKit.tree(fan));
        assertEquals(page, java.util.Arrays.asList(TierView.TierViewMode.BOUGHT, TierView.TierViewMode.BUY,
                TierView.TierViewMode.SOLD_OUT), modes(fan));

        MainActivity own = MoneyKit.creatorMain("browse-creator");
        MoneyKit.push(own, tiersOf(MoneyKit.idOf(creator)));
        assertEquals(java.util.Arrays.asList(TierView.TierViewMode.VIEW_ONLY, TierView.TierViewMode.VIEW_ONLY,
                TierView.TierViewMode.VIEW_ONLY), modes(own));
    }
}
