/*
 * Shows a payment page in a full-screen dialog WebView and reports the outcome to a
 * PaymentRequestListener. Callers chain setup, then optionally setupToolbar and
 * setProgressDrawable, then show, which loads the stored URL. The main WebViewClient decides each
 * navigation. A URL starting with PAYMENT_CALLBACK_URL closes the dialog and passes the query
 * result to the listener. A non-network scheme is launched as an Intent in another app, and
 * anything else loads in place. Windows opened by the page become child WebViews, and the progress
 * bar tracks load progress.
 */
package com.android.savvycom.mvp.ui.payment.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.savvycom.mvp.R;
import com.android.savvycom.mvp.util.MultiLanguage;
import com.android.savvycom.mvp.util.SystemUtils;

import java.net.URISyntaxException;

public class PaymentWebDialog extends Dialog {
    /**
     * Any navigation whose URL starts with this prefix ends the payment, and the query string
     * carries the result. For example "...?success=true&subscriptionId=42" yields onComplete(true,
     * "42", false).
     */
    public static final String PAYMENT_CALLBACK_URL = "https://payment-callback.example/";

    private ViewGroup mAuthMainLayout;
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private View mToolBarView;
    private PaymentRequestListener paymentRequestListener;
    private String payURL;

    public interface PaymentRequestListener {
        /**
         * cancelClick is false for the callback URL and true when the flow is handed to another
         * app through an intent link. merchantTxnId receives the subscriptionId query value on the
         * callback path, which is null if that parameter is absent, and an empty string on the
         * intent path.
         */
        void onComplete(boolean success, String merchantTxnId, boolean cancelClick);
    }

    public PaymentWebDialog(Context context) {
        this(context, R.style.Theme_Dialog_Instagram);
        MultiLanguage.onConfigurationChanged(context);
    }

    /**
     * Inflates the dialog layout and stretches the window to full screen. The three view fields
     * depend on those ids existing in that layout, and every later method uses them.
     */
    public PaymentWebDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_instagram_auth);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mAuthMainLayout = (ViewGroup) findViewById(R.id.layout_auth_main);
        mWebView = (WebView) findViewById(R.id.wb_dialog_instagram);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_dialog_instagram);

    }

    /**
     * Must run before show, because it stores the URL that show loads and installs the WebView
     * clients that detect the callback. Cookies are cleared first so each payment starts without a
     * previous session.
     */
    public PaymentWebDialog setup(String callbackUrl, PaymentRequestListener paymentRequestListener) {
        this.paymentRequestListener = paymentRequestListener;
        this.payURL = callbackUrl;
        clearAuthCookie();
        applyWebViewBasicSetting();
        return this;
    }

    /**
     * Replaces any toolbar from an earlier call. The callback builds the view and receives close
     * and reload listeners, and a non-null result is inserted as the first child of the main
     * layout.
     */
    public PaymentWebDialog setupToolbar(AuthToolbarCallback callback) {
        if (mToolBarView != null) {
            mAuthMainLayout.removeView(mToolBarView);
        }
        if (callback != null) {
            View toolbarView = callback.onSetupToolbar(mAuthMainLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //close WebViewDialog
                    clearAuthCookie();
                    dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //reload WebView
                    clearAuthCookie();
                    mWebView.loadUrl(payURL);
                }
            });
            if (toolbarView != null) {
                mToolBarView = toolbarView;
                mAuthMainLayout.addView(toolbarView, 0);
            }
        }
        return this;
    }

    public PaymentWebDialog setProgressDrawable(Drawable drawable) {
        mProgressBar.setProgressDrawable(drawable);
        return this;
    }

    public interface AuthToolbarCallback {
        View onSetupToolbar(ViewGroup rootView, View.OnClickListener closeListener, View.OnClickListener reloadListener);

    }

    /**
     * CookieManager is process-wide, so this clears cookies for every WebView in the app, not only
     * this dialog. The sync manager instance is created first because older platform versions
     * require it before cookie access.
     */
    public void clearAuthCookie() {
        CookieSyncManager.createInstance(mWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    protected void applyWebViewBasicSetting() {
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Example: progress 40 shows the bar at 40, and reaching 100 hides it.
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(progress);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(getContext());
                WebSettings webSettings = newWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setSupportMultipleWindows(true);
                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.i("info", "---------- Payment: " + url);
                // The dialog is dismissed before the result is read, and returning true stops the
                // WebView from loading the callback page. With no listener the dialog still closes
                // but nothing is reported.
                if (url.startsWith(PAYMENT_CALLBACK_URL)) {
                    dismiss();
                    String subscriptionId = "";
                    Uri uri = Uri.parse(url);
                    boolean success = false;
                    if (paymentRequestListener != null) {
                        try {
                            subscriptionId = uri.getQueryParameter("subscriptionId");
                            // getBooleanQueryParameter gives false when the parameter is absent or
                            // equals "false" or "0", and true for any other value.
                            success = uri.getBooleanQueryParameter("success", false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        paymentRequestListener.onComplete(success, subscriptionId, false);
                    }
                    return true;
                }
                // Non-http(s) links, such as intent: URIs, are parsed into an Intent and launched
                // in another app instead of being loaded.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector and stripping the URI grant flags leaves
                        // an intent the page cannot aim at a specific component or use to pass URI
                        // permissions. It resolves only to browsable activities.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        final String packageName = intent.getPackage();
                        if (SystemUtils.INSTANCE.isAppInstalled(getContext(), packageName)) {
                            // The dialog closes one second after the other app is started, and the
                            // listener is told success with an empty id and cancelClick true. If
                            // the app is not installed, only a toast is shown and the dialog stays
                            // open. Parse failures are logged, and the URL is still consumed.
                            webView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            }, 1000);
                            getContext().startActivity(intent);
                            if (paymentRequestListener != null) {
                                paymentRequestListener.onComplete(true, "", true);
                            }
                        } else {
                            Toast.makeText(getContext(), "Could not open the app!", Toast.LENGTH_LONG).show();
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // http and https URLs that are not the callback load normally in this WebView.
                return false;
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The URL loads after the dialog is visible, so every show call starts the payment page
        // again.
        mWebView.loadUrl(payURL);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the dialog only when there is none.
        // Closing this way calls no listener.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
