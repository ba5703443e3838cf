/*
 * Wraps an event row type and payload for calendar list items.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.ui.base.view.BaseItemEvent

class EventCalendar(type: Int, data: Any?) : BaseItemEvent(type, data)
