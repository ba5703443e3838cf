/*
 * Looks up a profile by username and hands the response's data to a callback, applying the shared
 * compose, progress and subscribe extensions.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GetProfileByUserNameUseCase @Inject constructor(
    var commonRepository: CommonRepository,
    var mvpPreferences: MvpPreferences
) {
    /**
     * view may be null and goes to both showProgress and commonSubcribe; with no
     * checkResponseError step, success can receive a null User.
     */
    fun exe(
        view: MVPView?,
        username: String,
        success: (User?) -> Unit
    ): Disposable = commonRepository.getProfileByUserName(username).commonCompose()
        .showProgress(view).commonSubcribe(view, subcribe = {
        success.invoke(it.data)
    })
}
