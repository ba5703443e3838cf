/*
 * Signs up an AutoSong account through CommonRepository, saves the returned AutoSong in
 * MvpPreferences and then passes it to the caller. checkResponseError runs in error-code mode with
 * a lambda, so the caller gets success and emailExits as separate outcome paths.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.network.request.SignUpAutoSongParam
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SignUpAutoSongUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * With useErrorCode = true the lambda picks the outcome: EMAIL_EXISTED calls emailExits, and
     * any other code shows its message on the view.
     */
    fun exe(
        view: MVPView,
        params: SignUpAutoSongParam,
        success: (AutoSong) -> Unit,
        emailExits: () -> Unit
    ): Disposable = commonRepository.signUpAutoSong(params)
        .commonCompose()
        .checkResponseError(view = view, useErrorCode = true) { errorCode, msg ->
            when (errorCode) {
                "EMAIL_EXISTED" -> emailExits()
                else -> view.showError(msg)
            }
        }
        .commonSubcribe(view) {
            // Saving through the MvpPreferences singleton happens before success, so code run by
            // the callback can already read the logged AutoSong; data is asserted non-null on both
            // lines.
            MvpPreferences.getIntance().setLoggedAutoSong(it.data!!)
            success(it.data!!)
        }
}
