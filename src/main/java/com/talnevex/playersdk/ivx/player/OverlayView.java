/*
 * WebView that hosts an overlay page with JavaScript enabled, talks to it in both directions and
 * relays the page's messages to the PlayerFragment. init must be called once before use. It stores
 * the fragment, registers OverlayJsInterface as the page global overlayJsInterface, and sets up
 * the view. That setup covers web settings, a transparent background after each page load, and
 * handling of pages that try to open new windows. Outbound calls go through runJavascript; inbound
 * messages arrive through the bridge and pass through onMessage.
 */
package com.talnevex.playersdk.ivx.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnevex.playersdk.ivx.SdkPreferences;
import com.talnevex.playersdk.ivx.api.models.Entry;

public class OverlayView extends WebView {
    /**
     * onCreateWindow casts this to Activity, so building the view with a non-Activity context
     * makes that branch throw ClassCastException.
     */
    private Context context = null;
    
    /*
     * constructors
     */
    public OverlayView(Context context) {
        super(context);
        this.context = context;
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private PlayerFragment playerFragment = null;
    private Entry entry = null;

    public void init(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
        
        //
        // setup javascript
        //
        getSettings().setJavaScriptEnabled(true);
        
        // setup bridge
        OverlayJsInterface overlayJsInterface = new OverlayJsInterface(this);
        // Page scripts reach this as a global, for example
        // overlayJsInterface.overlayJsHandler('{"event":"content.play"}').
        addJavascriptInterface(overlayJsInterface,"overlayJsInterface");

        //
        // setup debugging (remote chrome inspect)
        //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This WebView setting is static, so it applies to every WebView in the process.
            // Debugging starts off here; enableDebugging turns it on.
            this.setWebContentsDebuggingEnabled(false);
        }

        //
        // extras
        //
        getSettings().setDomStorageEnabled(true);

        //
        // User agent
        //
        getSettings().setUseWideViewPort(true);
        // The user agent is read from SdkPreferences once, at init time, so it must be set there
        // before init runs.
        getSettings().setUserAgentString(SdkPreferences.getInstance().getUserAgent());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted for this view. Mixed content is refused, so http
            // resources on an https page do not load. Media may start without a user tap.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
            
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        //
        // setup events
        //
        setWebViewClient(new WebViewClient() {
                             @Override
                             public void onPageFinished(WebView view, String url) {
                                 super.onPageFinished(view, url);

                                 // Reapplied after every page load so that whatever is drawn
                                 // behind the view shows through the page's transparent areas.
                                 view.setBackgroundColor(0x00000000);// this sets transparent background

                                 //
                                 // hw accel
                                 // - SOFTWARE - use Software render (Canvas.isHardwareAccelerated() returns false, SW is triggered by a view using a layer type)
                                 // - HARDWARE - use GPU (Canvas.isHardwareAccelerated() returns true)
                                 //
                                 if (Build.VERSION.SDK_INT >= 19) {
                                     // Hardware layer on API 19 and above, software layer on older
                                     // releases.
                                     view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                 } else {
                                     view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                 }
                             }
                         }
        );

        //
        // Sets support for multiple windows, via JS window.open method
        //
        getSettings().setSupportMultipleWindows(true);
        // Together these make a script's window.open reach onCreateWindow below, even without a
        // user gesture.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, android.os.Message resultMsg)
            {
                // The hit-test extra holds the link or image URL under the last touch. When it is
                // present, the URL is opened outside the app.
                String url = view.getHitTestResult().getExtra();

                if (null != url && !url.isEmpty()) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setComponent(null);
                    // Clearing component and selector leaves the system to choose among browsable
                    // handlers. If no app can handle the URL, startActivity throws
                    // ActivityNotFoundException.
                    i.setSelector(null);
                    view.getContext().startActivity(i);
                    return true;
                } else {

                    // When there is no URL, a child WebView is created and handed back through
                    // resultMsg so that the window request completes.
                    WebView childView = new WebView((Activity) context);
                    childView.getSettings().setJavaScriptEnabled(true);

                    Dialog dialog = new Dialog((Activity) context);
                    dialog.setContentView(childView);
                    dialog.show();
                    dialog.cancel(); // dismiss

                    // Tell our window that we have a child window.
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    // resultMsg.obj is the WebViewTransport supplied by WebView. The child must be
                    // set on it before sendToTarget, or the new window gets no view.
                    transport.setWebView(childView);
                    resultMsg.sendToTarget();

                    return true;
                }
            }

        });
    }

    /**
     * Has effect only on API 19 and above. Call it after init, since init turns debugging off.
     */
    public void enableDebugging()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT /*19*/) {
            // enable debugging in web pages
            this.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * When called from the bridge this runs off the UI thread, and the fragment receives the
     * message on that thread. Calling it before init throws NullPointerException.
     */
    public void onMessage(Message message) {
        //
        // fire a message to whoever is listening
        //
        playerFragment.onMessage(message);
    }

    /**
     * On API 19 and above the source runs with no result callback. Older releases load it as a
     * URL, so runJavascript("x()") becomes loadUrl("javascript:x()").
     */
    public void runJavascript(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT /*19*/) {
            // = KitKat
            evaluateJavascript(source, null);
        } else {
            this.loadUrl("javascript:"+source);
        }
    }
}
