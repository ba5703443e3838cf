/*
 * Hosts an upload web page and answers its file requests through another activity. The Chrome
 * client stores the page's callback in filePathCallback and starts a picker. onActivityResult then
 * hands the picked URIs to that callback and clears it, so at most one request is pending at a
 * time.
 */
package com.android.savvycom.mvp.ui.internal_webview.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.widget.AppHeaderView

/**
 * The music upload page: a web page whose file inputs open the system file picker.
 */
class UploadMusicWebViewFragment : BaseFragment() {

    /**
     * Holds the page's pending file request between starting the picker and its result; null when
     * nothing is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        const val KEY_LINK = "KEY_LINK"
        const val KEY_TITLE = "KEY_TITLE"
        /**
         * Lets onActivityResult recognise the picker's result among other results.
         */
        private const val REQUEST_CHOOSE_FILE = 3301

        fun newInstance(link: String, title: String): UploadMusicWebViewFragment {
            return UploadMusicWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_LINK, link)
                    putString(KEY_TITLE, title)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_internal_webview

    /**
     * Each lookup uses requireView, so setUp must run after the view is created, or it throws.
     */
    override fun setUp() {
        requireView().findViewById<AppHeaderView>(R.id.headerBar).apply {
            setTitle(arguments?.getString(KEY_TITLE).orEmpty())
            setOnBackClickListener { onBackPressed() }
        }
        val progressBar = requireView().findViewById<ProgressBar>(R.id.webViewProgressBar)
        setUpWebView(requireView().findViewById(R.id.webView), object : ProgressWebChromeClient(progressBar) {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // A picker still open is answered with nothing before the new one starts.
                this@UploadMusicWebViewFragment.filePathCallback?.onReceiveValue(null)
                this@UploadMusicWebViewFragment.filePathCallback = filePathCallback
                // Uses the page's own intent, built from its accept types, and falls back to any
                // audio file when the page gives no parameters.
                val intent = fileChooserParams?.createIntent()
                    ?: Intent(Intent.ACTION_GET_CONTENT).setType("audio/*")
                return try {
                    startActivityForResult(intent, REQUEST_CHOOSE_FILE)
                    true
                } catch (e: Exception) {
                    // If the picker cannot start, the callback is dropped and false tells the
                    // WebView this fragment will not answer it.
                    this@UploadMusicWebViewFragment.filePathCallback = null
                    false
                }
            }
        })
        requireView().findViewById<WebView>(R.id.webView)
            .loadUrl(arguments?.getString(KEY_LINK).orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_FILE) {
            // parseResult gives null for a cancelled or empty result, which the page reads as no
            // file chosen.
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }
}
