/*
 * Wraps NotificationUseCase calls for a view and normalises their results before handing them to
 * the success callbacks. Missing notification lists and totals become an empty list and zero, and
 * marking as read only calls back on a true result. notificationUseCase is field-injected, so
 * injection must set it before any method runs.
 */
package com.android.savvycom.mvp.ui.notification

import com.android.savvycom.mvp.data.model.Notification
import com.android.savvycom.mvp.data.usecase.NotificationUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import javax.inject.Inject

class NotificationPresenter @Inject constructor() {
        @Inject
        lateinit var notificationUseCase: NotificationUseCase
    fun getNotification(
        mvpView: MVPView,
        limit: Int,
        offset: Int,
        success: (ArrayList<Notification>, Int) -> Unit
    ) {
        this.notificationUseCase.getNotification(view = mvpView, limit = limit, offset = offset) {
            // A response with null notifications and total 7 yields an empty list and 7, so
            // callers never receive null.
            val notifications: ArrayList<Notification> = it.notifications ?: arrayListOf()
            success(
                notifications,
                it.total ?: 0
            )
        }
    }

    fun markAsReadNotification(mvpView: MVPView, id: Int, success: () -> Unit) {
        this.notificationUseCase.markAsReadNotification(view = mvpView, id = id) {
            // Only report success when the server confirmed the update
            if (it == true) {
                success()
            }
        }
    }

    fun seenAllNotification(mvpView: MVPView, success: () -> Unit) {
        // The callback passes straight through with no result check, unlike
        // markAsReadNotification.
        this.notificationUseCase.seenAllNotification(mvpView, success)
    }
}
