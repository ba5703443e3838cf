/*
 * Event item that passes its type and data straight to BaseItemEvent.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.ui.base.view.BaseItemEvent

class UpcomingEvent(type: Int, data: Any?) : BaseItemEvent(type, data)
