/*
 * Wraps the repository's notification calls for presenters. Each method composes the repository
 * Observable, runs it through checkResponseError or showProgress, and subscribes with the given
 * view. It passes the response data to a success callback and returns the Disposable for the
 * caller to dispose. getUnSeenCount writes the unread count to MvpPreferences, and
 * seenAllNotification resets it to zero.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.ListNotificationRes
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NotificationUseCase @Inject constructor(
    var commonRepository: CommonRepository
) {
    /**
     * Stores the raw count, with null taken as 0, and passes a badge label. The label is empty for
     * null or zero, "99+" above 99, and the number otherwise: 150 gives "99+" and 7 gives "7".
     */
    fun getUnSeenCount(view: MVPView?, success: (String) -> Unit): Disposable {
        return commonRepository.getUnSeenNotification().commonCompose()
            .checkResponseError(false, view)
            .commonSubcribe(view) {
                MvpPreferences.getIntance().countNoticeUnread = it.data ?: 0
                // Elvis binds tighter than ==, so a null count is compared as "0" and also gives
                // an empty label.
                if (it.data?.toString() ?: "0" == "0") {
                    success("")
                } else {
                    if ((it.data ?: 0) > 99) {
                        success("99+")
                    } else {
                        success(it.data?.toString() ?: "")
                    }
                }
            }
    }

    fun seenAllNotification(view: MVPView?, success: () -> Unit): Disposable {
        return commonRepository.seenAllNotification().commonCompose()
            .checkResponseError(false, view)
            .commonSubcribe(view) {
                // The cached count is cleared before success runs, so the callback already sees
                // zero.
                MvpPreferences.getIntance().countNoticeUnread = 0
                success()
            }
    }

    /**
     * Uses showProgress rather than checkResponseError; success gets the nullable data flag and
     * defaults to a no-op.
     */
    fun markAsReadNotification(
        view: MVPView?, id: Int,
        success: (Boolean?) -> Unit = {}
    ): Disposable {
        return commonRepository.markAsReadNotification(id).commonCompose()
            .showProgress(view)
            .commonSubcribe(view) {
                success(it.data)
            }
    }

    fun getNotification(
        view: MVPView?,
        limit: Int,
        offset: Int,
        success: (ListNotificationRes) -> Unit
    ): Disposable {
        return commonRepository.getNotification(limit = limit, offset = offset)
            .commonCompose()
            .checkResponseError()
            .commonSubcribe(view) { success(it.data!!) }
    }
}
