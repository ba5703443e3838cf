/*
 * Loads the tiers of one user by id. The repository call goes through commonCompose and
 * checkResponseError, then commonSubcribe hands the response's list of Tier to success. The
 * returned Disposable lets the caller cancel it.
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

class CreatorTierUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(view: MVPView?, userId: Int, success: (List<Tier>) -> Unit): Disposable =
        commonRepository.getCreatorTiers(userId)
            .commonCompose()
            .checkResponseError(view = view)
            .commonSubcribe(view) {
                success(it.data!!)
            }
}
