/*
 * Fetches tier detail for a purchase notification by id through CommonRepository and passes the
 * TierDetail to a callback.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TierNotificationPurchasedUseCase @Inject constructor(var commonRepository: CommonRepository) {
  /**
   * success defaults to an empty lambda, so a caller may leave it out and ignore the result;
   * it.data is still asserted non-null with !! before the call.
   */
  fun getTierNotificationPurchased(
    view: MVPView?,
    id: String,
    success: (TierDetail) -> Unit = {}
  ): Disposable =
    commonRepository.getTierNotificationPurchased(id)
      .commonCompose()
      .checkResponseError(view = view)
      .commonSubcribe(view) {
        success(it.data!!)
      }
}
