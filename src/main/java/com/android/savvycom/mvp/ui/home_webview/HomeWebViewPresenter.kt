package com.android.savvycom.mvp.ui.home_webview

import javax.inject.Inject

/**
 * The home web page needs no presenter logic; the page itself does the work.
 */
class HomeWebViewPresenter @Inject constructor()
