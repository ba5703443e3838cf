/*
 * Walks the home tab from the moment a signed-in member lands on it: tab labels, the web page's
 * URL, the unread count, the country popup, the drawer button, search and the bell. Each control
 * is tapped through AppHarness.tappable. The looper is then pumped or the drawer settled before
 * the result is read. The search screen is popped so that the later tap acts on the home tab
 * again.
 */
package com.android.savvycom.mvp.main;

import com.android.savvycom.mvp.Peer;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.data.AccountManager;
import com.android.savvycom.mvp.ui.home_webview.HomeWebViewFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.ui.notification.NotificationFragment;
import com.android.savvycom.mvp.ui.search.view.SearchFragment;
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the home tab's web page with country choice, search, the bell with its unread count and the drawer button. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homePageCountrySearchBellAndDrawer() {
        Peer me = Peer.member("main-home-me"), poster = Peer.member("main-home-poster");
        // The follow and the poster's post are set up before sign-in. The bell check below expects
        // them to give this member exactly one unread notification.
        me.call("PUT", "core/users/follow", "{\"toUserId\":" + poster.id + ",\"follow\":true}");
        poster.call("POST", "social/posts/create", "{\"title\":\"Hi\",\"content\":\"\",\"attachments\":[]}");
        AppHarness.next(AppHarness.launch(SplashMVPActivity.class)); // master data
        MainActivity main = AppHarness.signedInMain("main-home-me");
        // Home is the starting tab, so its web page fragment is on top without any tap.
        assertTrue(main.getFragNavController().getCurrentFrag() instanceof HomeWebViewFragment);
        AppHarness.layout(main);
        // The tab labels read whole, in a row below the bar's cells rather than under them.
        String seen = AppHarness.texts(main);
        // The labels must appear whole, separated by newlines and in this order.
        assertTrue(seen, seen.contains("Home\nFeed\nCreate\nChat\nProfile\n"));
        assertTrue(main.findViewById(R.id.navBarTitle).getTop() >= main.findViewById(R.id.bottomNavigation).getBottom());

        WebView web = main.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(
                "https://web.service.example/share?token=" + AccountManager.INSTANCE.getAccessToken() + "&device=android&languageCode="));
        assertEquals("1", ((TextView) main.findViewById(R.id.tvCountUnreadNotification)).getText().toString());

        // Country choice reloads the page for that country.
        AppHarness.tappable(main.findViewById(R.id.llSortHome)).performClick();
        PopupWindow countries = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(countries.isShowing());
        // Picking a country updates the label and reloads the page with that country's code at the
        // end.
        MainKit.clickItem(countries.getContentView(), R.id.rcvCountry, "Thailand", 0);
        assertEquals("Thailand", ((TextView) main.findViewById(R.id.tvSort)).getText().toString());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&countryCode=TH"));

        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        AppHarness.tappable(main.findViewById(R.id.imgMenuHamburger)).performClick();
        AppHarness.settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer is closed and settled again so it does not cover the buttons tapped next.
        drawer.closeDrawer(GravityCompat.START);
        AppHarness.settle(drawer);

        AppHarness.tappable(main.findViewById(R.id.btnSearchPeople)).performClick();
        AppHarness.pump(1000);
        assertTrue(main.getFragNavController().getCurrentFrag() instanceof SearchFragment);
        // Popping search returns to the home tab, where the bell is.
        main.getFragNavController().popFragment();
        AppHarness.pump(1500);

        AppHarness.tappable(main.findViewById(R.id.btnNotification)).performClick();
        AppHarness.pump(1500);
        assertTrue(main.getFragNavController().getCurrentFrag() instanceof NotificationFragment);
    }
}
