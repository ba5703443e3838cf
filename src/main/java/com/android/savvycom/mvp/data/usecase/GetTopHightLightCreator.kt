/*
 * Fetches top highlight creators for a country and passes the list to a callback, after the shared
 * compose, progress, error-check and subscribe steps.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GetTopHightLightCreator @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * view may be null and is forwarded to every extension; the caller owns the returned
     * Disposable.
     */
    fun exe(
        view: MVPView?,
        country: String,
        success: (ArrayList<User>) -> Unit
    ): Disposable = commonRepository.getListTopHighLightCreator(country).commonCompose()
        .showProgress(view)
        .checkResponseError(view = view)
        .commonSubcribe(view, subcribe = {
            success.invoke(it.data!!)
        })
}
