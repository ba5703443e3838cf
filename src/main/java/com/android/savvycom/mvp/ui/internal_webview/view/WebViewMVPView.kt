/*
 * Marks the view type that the web view presenter attaches to; it adds nothing.
 */
package com.android.savvycom.mvp.ui.internal_webview.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface WebViewMVPView : MVPView
