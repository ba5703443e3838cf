/*
 * Marker view type for chat that adds nothing to MVPView.
 */
package com.android.savvycom.mvp.ui.chat.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface ChatMVPView : MVPView
