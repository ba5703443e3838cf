/*
 * Declares the pinned-history view contract, adding nothing beyond MVPView.
 */
package com.android.savvycom.mvp.ui.pin_message_history.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface PinMessageHistoryFragmentMVPView : MVPView
