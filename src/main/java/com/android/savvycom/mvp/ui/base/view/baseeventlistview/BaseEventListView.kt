/*
 * View contract that adds nothing beyond MVPView.
 */
package com.android.savvycom.mvp.ui.base.view.baseeventlistview

import com.android.savvycom.mvp.ui.base.view.MVPView

interface BaseEventListView : MVPView
