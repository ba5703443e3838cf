/*
 * Shows a web home page in a WebView, with the URL built from the environment's web address plus
 * access token, language and country query parameters. setUp picks the country first, then wires
 * the WebView, clicks and observers, and finally loads the page. Several triggers lead to
 * openHomePage: swipe refresh, the activity's reload signal, a successful payment, a country
 * picked in the popup, and a finished page with a collapsed WebView. Links that are not http or
 * https leave the WebView and go to other apps as intents.
 */
package com.android.savvycom.mvp.ui.home_webview

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.NetworkUtils
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.ui.base.view.BaseTabFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeDiscoverView
import com.android.savvycom.mvp.ui.news_feeds.popup.PopupWindowUtils
import com.android.savvycom.mvp.ui.notification.NotificationFragment
import com.android.savvycom.mvp.ui.search.view.SearchFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.util.SystemUtils
import com.android.savvycom.mvp.util.extension.invisible
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clickDelayNoLogin
import com.android.savvycom.mvp.widget.clicks
import com.jakewharton.rxbinding3.view.clicks as rxClicks

import javax.inject.Inject

class HomeWebViewFragment : BaseTabFragment(), MVPView {

    @Inject
    lateinit var presenter: HomeWebViewPresenter

    private lateinit var tierSharedViewModel: TierSharedViewModel
    /**
     * Set in initCountryPopup before anything reads it, and replaced when the user picks from the
     * popup; its code becomes the countryCode parameter.
     */
    private lateinit var countrySortSelected: Country

    companion object {
        fun newInstance(): HomeWebViewFragment {
            return HomeWebViewFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_webview
    }

    /**
     * initCountryPopup must run first, because initClickListener reads countrySortSelected.name
     * and openHomePage reads its code; reading the lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun setUp() {
        initCountryPopup()
        initWebView()
        initClickListener()
        setupObserver()
        openHomePage()
    }

    private fun initClickListener() {

        requireView().findViewById<AppCompatTextView>(R.id.tvSort).text =
            countrySortSelected.name

        requireView().findViewById<LinearLayout>(R.id.llSortHome)
            .clicks {
                PopupWindowUtils.showPopupSortHome(
                    requireView().findViewById<LinearLayout>(R.id.llSortHome)
                )
            }

        requireView().findViewById<RelativeLayout>(R.id.btnSearchPeople)
            .clickDelayNoLogin(delayTime = 2000L)
            .subscribe {
                pushFragment(SearchFragment.newInstance())
            }

        // With no account, a broadcast with this action string is sent and the lambda returns
        // early, so the notification screen is never pushed.
        requireView().findViewById<RelativeLayout>(R.id.btnNotification).clickDelay {
            if (AccountManager.account == null) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                return@clickDelay
            }
            pushFragment(NotificationFragment.newInstance())
        }

        requireView().findViewById<RelativeLayout>(R.id.imgMenuHamburger).rxClicks().subscribe {
            (activity as MainActivity).openDrawerLayout()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHomeWebView)
            .setOnRefreshListener {
                // The swipe spinner is cleared at once, and the reload is posted 200 ms later on
                // this thread's looper, so the WebView progress bar shows the loading progress
                // instead.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlHomeWebView).isRefreshing =
                    false
                Handler().postDelayed({
                    openHomePage()
                }, 200)
            }

        // Logs the category id, then opens search filtered by that same id.
        requireView().findViewById<HomeDiscoverView>(R.id.discoverView)
            .itemClick = { _, category ->
                AnalyticsManager.logEvent("HOME_DISCOVER_CLICK") {
                    addParameter("CategoryID", category.id)
                }
                mFragmentNavigation.pushFragment(SearchFragment.newInstance(category.id))
            }
    }

    private fun setupObserver() {
        baseActivity?.reloadScreenLiveData?.observerLiveData(this, {
            openHomePage()
        })

        // Scoped to the activity rather than this fragment, so the same instance is shared with
        // the activity's other fragments; a paymentSuccessful value from elsewhere reloads this
        // page.
        tierSharedViewModel =
            ViewModelProviders.of(baseActivity!!).get(TierSharedViewModel::class.java)

        tierSharedViewModel.paymentSuccessful.observe(this, Observer {
            openHomePage()
        })

        (baseActivity as MainActivity).badgeNotificationLiveData
            .observerLiveData(this) {
                // The badge is shown only for non-empty text whose number, with "+" removed, is
                // above zero; for example "9+" becomes 9 and is shown, while "0" is hidden.
                // Non-numeric text makes parseInt throw.
                requireView().findViewById<AppCompatTextView>(R.id.tvCountUnreadNotification)
                    ?.text = it
                requireView().findViewById<AppCompatTextView>(R.id.tvCountUnreadNotification)
                    ?.visible(!TextUtils.isEmpty(it) && Integer.parseInt(
                    it.replace(
                        "+",
                        ""
                    )
                ) > 0)
        }
    }

    private fun initCountryPopup() {
        // When mFromSkip is set, the country comes from AccountManager.selectedCountry, otherwise
        // from the logged-in user; an empty Country() is used when either is null.
        if ((activity as MainActivity).mFromSkip) {
            countrySortSelected = AccountManager.selectedCountry ?: Country()
        } else {
            countrySortSelected = (AccountManager.account?.user?.country ?: Country())
        }

        // The label and countrySortSelected are updated before openHomePage, because the URL is
        // built from countrySortSelected.code.
        PopupWindowUtils.initPopupSortHome(baseActivity!!) { country ->
            AnalyticsManager.logEvent("HOME_CHANGE_COUNTRY") {
                addParameter("CountryCode", country.code)
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvSort).text =
                country.name
            countrySortSelected = country
            openHomePage()
        }
    }

    private fun initWebView() {
        requireView().findViewById<WebView>(R.id.webView).webViewClient =
            object : com.just.agentweb.WebViewClient() {
                // Returning false for http and https lets the WebView load them itself; every
                // other scheme is parsed as an intent URI.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    val url = request?.url.toString()
                    if (URLUtil.isNetworkUrl(url)) {
                        return false
                    }
                    // Non-web schemes are handed to other apps
                    try {
                        // Adding the BROWSABLE category and clearing component and selector sends
                        // the intent only to activities that accept browsable links. A parse error
                        // or missing handler is caught and printed, and true is still returned, so
                        // the WebView never loads the scheme itself.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        context!!.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }

        requireView().findViewById<WebView>(R.id.webView).webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Below 100 the bar shows and tracks the progress value; at 100 it is hidden.
                    if (newProgress < 100) {
                        requireView().findViewById<ProgressBar>(R.id.webViewProgressBar)
                            ?.visible()
                        requireView().findViewById<ProgressBar>(R.id.webViewProgressBar)
                            ?.progress = newProgress
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.webViewProgressBar)
                            ?.invisible()
                        // Any exception from the height check or from the reload is swallowed, and
                        // the bar stays hidden.
                        if (requireView().findViewById<WebView>(R.id.webView) != null) {
                            try {
                                // Page finished but the WebView is collapsed: load it again
                                if (requireView().findViewById<WebView>(R.id.webView).height < 10) {
                                    openHomePage()
                                }
                            }catch (ex: Exception){

                            }
                        }

                    }
                }
            }

        requireView().findViewById<WebView>(R.id.webView).apply {
            // Cached resources are used even when expired, and the network is used only when
            // nothing is cached. JavaScript and DOM storage are on, while file URLs may not read
            // other files or cross origins.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.javaScriptEnabled = true
        }
    }

    /**
     * Holds the last URL passed to loadUrl; it starts empty, so the first openHomePage always
     * loads.
     */
    var homePageUrl = ""

    /**
     * Same URL as last time, for example the same country again, leads to reload(); a new country
     * changes the URL and goes to loadUrl. With no network, only an error is shown and the WebView
     * is left as it is.
     */
    fun openHomePage() {
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            val url = getHomePageUrl(countrySortSelected.code)
            if (homePageUrl == url) {
                requireView().findViewById<WebView>(R.id.webView).reload()
            } else {
                homePageUrl = url
                requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
            }
        } else {
            showError(getString(R.string.error_no_network_connection))
            return
        }
    }

    /**
     * Builds the URL as webURL followed directly by share and the query string, so webURL must end
     * with a slash. The language comes from selectedLanguage when mFromSkip is set, otherwise from
     * loggedUser, and falls back to the app locale's language. Values are not URL-encoded, and a
     * null token or country code is written as the text null.
     */
    private fun getHomePageUrl(countryCode: String?): String {
        val url = buildEnvironment.webURL
        val languageCode =
            if ((activity as MainActivity).mFromSkip) (AccountManager.selectedLanguage?.code
                ?: SystemUtils.getAppLocale(context).language) else (AccountManager.loggedUser?.language
                ?: SystemUtils.getAppLocale(context).language)
        val token = AccountManager.accessToken
        return "${url}share?token=${token}&device=android&languageCode=${languageCode}&countryCode=${countryCode}"
    }
}
