/*
 * Loads the list of tiers and delivers it to a callback. The repository stream goes through the
 * shared compose step, an error check bound to the view, and a subscription on that view. The
 * returned Disposable lets the caller cancel the request.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ListTierUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(view: MVPView?, success: (List<Tier>) -> Unit): Disposable {
        return commonRepository.getListTiers().commonCompose()
            .checkResponseError(false, view)
            .commonSubcribe(view) {
                // A null data list becomes an empty one, so the callback receives a list on every
                // successful response.
                success(it.data ?: arrayListOf())
            }
    }
}
