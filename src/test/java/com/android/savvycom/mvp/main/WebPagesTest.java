/*
 * Drives the two in-app web pages from a signed-in main screen: a plain page opened by link and
 * title, and the music upload page opened from the home fragment. Each page is reached through
 * ActivityUtils and found as the WebView of the fragment now on top of the navigation stack. The
 * test then calls that page's WebViewClient or WebChromeClient directly and checks what the app
 * starts in response.
 */
package com.android.savvycom.mvp.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import com.android.savvycom.mvp.AppHarness;
import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.ui.base.view.BaseFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.UploadMusicWebViewFragment;
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment;
import com.android.savvycom.mvp.ui.main.view.MainActivity;
import com.android.savvycom.mvp.util.ActivityUtils;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the in-app web page (title, link, other schemes handed out) and the music upload page's file picker. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Builds a top-frame GET request with a user gesture and no headers, so the URL is the only
     * thing shouldOverrideUrlLoading sees change between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /**
     * requireView throws if the top fragment has no view yet, which is why callers pump the looper
     * after opening a page.
     */
    private static WebView web(MainActivity main) {
        return main.getFragNavController().getCurrentFrag().requireView().findViewById(R.id.webView);
    }

    @Test
    public void inAppPageAndUploadPage() {
        MainActivity main = AppHarness.signedInMain("main-web");
        // Kept before the web page is pushed, because the upload page is later opened from this
        // home fragment once the first page has been popped.
        BaseFragment home = (BaseFragment) main.getFragNavController().getCurrentFrag();
        ActivityUtils.INSTANCE.openLinkOnInternalWebView("www.auto-song.com", "Auto song", main.getFragNavController());
        AppHarness.pump(1000);
        assertTrue(main.getFragNavController().getCurrentFrag() instanceof WebViewFragment);
        assertTrue(AppHarness.texts(main).contains("Auto song"));
        WebView page = web(main);
        assertEquals("http://www.auto-song.com", shadowOf(page).getLastLoadedUrl());
        // Returning true means the page does not navigate itself. The mailto link is handed to
        // another activity instead, which the next started intent confirms.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("mailto:help@auto-song.example")));
        assertEquals("mailto:help@auto-song.example", MainKit.nextStarted().getDataString());
        // Returns to the home fragment so the upload page is pushed from the same starting point.
        main.getFragNavController().popFragment();
        AppHarness.pump(800);

        // The upload page: the page's file input opens the system picker. (Handing the picked file back goes through
        // FileChooserParams.parseResult, which needs the Chromium WebView provider that Robolectric lacks.)
        ActivityUtils.INSTANCE.openLinkOnInternalWebViewUploadMusic("https://upload.auto-song.example/new", home);
        AppHarness.pump(1000);
        assertTrue(main.getFragNavController().getCurrentFrag() instanceof UploadMusicWebViewFragment);
        WebView upload = web(main);
        assertEquals("https://upload.auto-song.example/new", shadowOf(upload).getLastLoadedUrl());
        ValueCallback<Uri[]> input = value -> { };
        // No FileChooserParams is passed. The chooser still reports that it handled the request,
        // and it starts a GET_CONTENT intent limited to audio files.
        assertTrue(shadowOf(upload).getWebChromeClient().onShowFileChooser(upload, input, null));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("audio/*", picker.intent.getType());
    }
}
