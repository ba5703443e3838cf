/*
 * Shows a full-screen dialog whose WebView loads an OAuth authorize URL, built from the app id and
 * redirect URL string resources, that asks for a code response. An anonymous WebViewClient checks
 * the URL of each finished page. The first URL containing "?code=" has the code cut out of it, a
 * logout page is loaded, the dialog is dismissed and the code is passed to the listener. A URL
 * containing "?error" only dismisses the dialog. A flag held in the client stops the listener from
 * being called twice.
 */
package com.android.savvycom.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.android.savvycom.mvp.R;

/**
 * Full-screen dialog that opens the Instagram OAuth authorize page in a WebView. It dismisses
 * itself once a finished page URL carries either a code or an error, and hands a code to its
 * listener.
 */
public class AuthenticationDialog extends Dialog {
    private WebView webView;
    private String TAG = AuthenticationDialog.class.getSimpleName();
    private String url = "";
    private Context context;
    private AuthenticationListener listener;

    public interface AuthenticationListener {
        void onCodeReceived(String code);
    }

    public AuthenticationDialog(Context context, AuthenticationListener listener) {
        // The context is kept because the authorize URL is later built from its string resources.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        // Sets the window to full width but only content height, overriding the size the theme
        // gives the window.
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        initializeWebView();
    }

    private void initializeWebView() {
        webView = findViewById(com.android.savvycom.mvp.R.id.webView);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // The app id and redirect URL are joined into the query exactly as stored in the
        // resources, with no encoding.
        url = "https://api.instagram.com/oauth/authorize?app_id="
                + context.getResources().getString(R.string.instagram_app_id)
                + "&redirect_uri=" + context.getResources().getString(R.string.instagram_redirect_url)
                + "&scope=user_profile,user_media&response_type=code";
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        Log.d(TAG, "url: " + url);
        webView.setWebViewClient(new WebViewClient() {
            String access_token;
            // This flag lives in the client, so it persists across every page this WebView loads;
            // once set, later code URLs fall through to the final branch and only log.
            boolean authComplete = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d(TAG, "shouldOverrideUrlLoading called");
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "onPageStarted called");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished called");
                if (url.contains("?code=") && authComplete != true) {
                    Log.d(TAG, " inside access_token");
                    access_token = url;
                    // For example, ".../cb?code=ABC#_" becomes "ABC#_" after the substring and
                    // "ABC" after "#_" is removed.
                    access_token = access_token.substring(access_token.indexOf("?code=") + "?code=".length());
                    access_token = access_token.replace("#_", "");
                    Log.d(TAG, "token received");
                    authComplete = true;
                    webView.loadUrl("https://instagram.com/accounts/logout/");
                    dismiss();
                    // The listener is used with no null check, so the constructor must be given a
                    // non-null one.
                    listener.onCodeReceived(access_token);

                } else if (url.contains("?error")) {
                    Log.d(TAG, "getting error fetching access token");
                    dismiss();
                } else {
                    Log.d(TAG, "outside both" + url.toString());
                }
            }

        });
    }


}
