/*
 * Shows an event's attendance state for the current user as one visible panel out of several: a
 * question, going, not going, canceled or went. The layout is picked at construction from the
 * first styleable attribute, and then the click handlers are wired. setEvent turns an EventDetail
 * into both the visibility of the whole view and a Status, which setStatus applies. The going and
 * not-going buttons only call the listener lambdas, so the caller decides what status follows.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.util.extension.getColor
import com.android.savvycom.mvp.util.extension.visible

import kotlinx.android.synthetic.main.item_going_event.view.*

class GoingEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // The default is a no-op, so taps before the caller assigns a listener do nothing, and the
    // view keeps its current panel.
    var mOnGoingListener: () -> Unit = {}
    var mOnNotGoingListener: () -> Unit = {}

    enum class Status {
        GOING,
        NOT_GOING,
        CANCEL,
        WENT,
        NONE
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GoingEventView)
        // First styleable attribute selects which layout variant to inflate
        val type = a.getInt(0, 0)
        // A value of 0, which is also the default when the attribute is absent, inflates
        // item_going_event; any other value inflates item_going_event_2. The id lookups below
        // expect the chosen layout to contain those views.
        if (type == 0) {
            LayoutInflater.from(context)
                .inflate(R.layout.item_going_event, this, true)
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.item_going_event_2, this, true)
        }
        a.recycle()

        // The change links go back to the question panel so the user can answer again.
        tvChangeGoing.clickDelay {
            setStatus(Status.NONE)
        }
        tvChangeNotGoing.clickDelay {
            setStatus(Status.NONE)
        }
        btnGoing.clickDelay {
            mOnGoingListener.invoke()
        }
        btnNotGoing.clickDelay {
            mOnNotGoingListener.invoke()
        }

        setStatus(Status.NONE)
    }

    fun setStatus(status: Status) {
        llQuestion.visible(status == Status.NONE)
        llGoing.visible(status == Status.GOING)
        llNotGoing.visible(status == Status.NOT_GOING)
        tvCancel.visible(status == Status.CANCEL)
        if (status == Status.CANCEL) {
            tvCancel.text = context.getString(R.string.canceled_by)
            tvCancel.setTextColor(getColor(R.color.red_dark))
        }
        llWent.visible(status == Status.WENT)
    }

    fun setEvent(event: EventDetail) {
        // The view is hidden only for the current user's own event that is neither expired nor
        // canceled. For example, an owner with expired false and status not CANCELED gets false.
        visible(
            (event.userId == AccountManager.account?.user?.id && event.expired == true) ||
                    event.userId != AccountManager.account?.user?.id ||
                    event.status == Event.Status.CANCELED.name
        )
        // The checks run in priority order. For example, expired true with going true shows WENT,
        // and going null on a live event shows NONE.
        if (event.status == Event.Status.CANCELED.name || event.status == Event.Status.DELETED.name) {
            setStatus(Status.CANCEL)
        } else if (event.expired == true) {
            setStatus(Status.WENT)
        } else if (event.going == true) {
            setStatus(Status.GOING)
        } else if (event.going == false) {
            setStatus(Status.NOT_GOING)
        } else {
            setStatus(Status.NONE)
        }
    }
}
