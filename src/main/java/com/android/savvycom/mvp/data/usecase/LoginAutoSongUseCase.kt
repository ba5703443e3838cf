/*
 * Logs in to the auto-song service with the given parameters and reports the resulting AutoSong.
 * The stream is composed, checked for response errors, wrapped with progress display on the view,
 * and then subscribed. On success the result is stored in preferences before the callback runs.
 * The returned Disposable lets the caller cancel.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.network.request.LoginAutoSongParam
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class LoginAutoSongUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(view: MVPView?, params: LoginAutoSongParam, success: (AutoSong) -> Unit): Disposable {
        return commonRepository.loginAutoSong(params).commonCompose()
            .checkResponseError(view = view)
            .showProgress(view = view)
            .commonSubcribe(view) {
                // When data is null, neither the stored login nor the callback is touched.
                it.data?.let { autoSong ->
                    MvpPreferences.intance.setLoggedAutoSong(autoSong)
                    success(autoSong)
                }
            }
    }
}
