/*
 * Shows a web page in the app and provides the WebView setup that the upload page also uses. The
 * fragment reads its link and title from the arguments set by newInstance, and it pairs onAttach
 * in setUp with onDetach in onDestroy. setUpWebView routes links, and ProgressWebChromeClient ties
 * the progress bar to page loading.
 */
package com.android.savvycom.mvp.ui.internal_webview.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewMVPPresenter
import com.android.savvycom.mvp.widget.AppHeaderView
import javax.inject.Inject

/**
 * Shows a web page inside the app, under a header with the page title and a back button.
 */
class WebViewFragment : BaseFragment(), WebViewMVPView {

    @Inject
    lateinit var presenterResult: WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor>

    companion object {
        const val KEY_LINK = "KEY_LINK"
        const val KEY_TITLE = "KEY_TITLE"

        fun newInstance(link: String, title: String = ""): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LINK, link)
                    putString(KEY_TITLE, title)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_internal_webview

    override fun setUp() {
        presenterResult.onAttach(this)
        requireView().findViewById<AppHeaderView>(R.id.headerBar).apply {
            setTitle(arguments?.getString(KEY_TITLE).orEmpty())
            setOnBackClickListener { onBackPressed() }
        }
        setUpWebView(requireView().findViewById(R.id.webView),
            ProgressWebChromeClient(requireView().findViewById(R.id.webViewProgressBar)))
        requireView().findViewById<WebView>(R.id.webView)
            .loadUrl(arguments?.getString(KEY_LINK).orEmpty())
    }

    /**
     * Detaching here pairs with the onAttach in setUp.
     */
    override fun onDestroy() {
        presenterResult.onDetach()
        super.onDestroy()
    }
}

/**
 * Web pages stay in the view; other schemes go to the apps that handle them.
 */
internal fun BaseFragment.setUpWebView(webView: WebView, chromeClient: WebChromeClient) {
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // A null request gives the string "null", which is not a network URL and so takes the
            // intent path.
            val url = request?.url.toString()
            // isNetworkUrl accepts http and https, so returning false lets the WebView load those
            // pages itself.
            if (URLUtil.isNetworkUrl(url)) {
                return false
            }
            try {
                // URI_INTENT_SCHEME parses intent: links into full intents, and other schemes such
                // as mailto or tel become a view intent for that URI.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // Adding BROWSABLE and clearing the component and selector leaves the system to
                // pick among apps that accept browser links, not a component the link names.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True in every non-network case, even on failure, so the WebView never loads these
            // schemes itself.
            return true
        }
    }
    webView.webChromeClient = chromeClient
}

/**
 * Shows the page's loading progress, hiding the bar once loaded.
 */
internal open class ProgressWebChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Below 100 the bar shows, and at 100 it hides; a new page starting at a lower value shows
        // it again.
        progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
        progressBar.progress = newProgress
    }
}
