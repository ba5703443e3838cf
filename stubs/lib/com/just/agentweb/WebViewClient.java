// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served by any registry here):
// the app only subclasses it to override shouldOverrideUrlLoading, so it is the platform's client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
