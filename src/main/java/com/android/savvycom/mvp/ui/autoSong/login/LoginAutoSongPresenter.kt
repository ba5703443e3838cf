/*
 * Logs a user into the auto song service and routes the result by the packages on the account.
 * doLoginAutoSong sends the credentials and reports a status string through success, unless an
 * unexpired package exists. In that case it reloads the profile, then requests the upload link,
 * and hands that link string to successExitsPackage. checkValidateAutoSong is a separate input
 * check that reports through the view's showError.
 */
package com.android.savvycom.mvp.ui.autoSong.login

import android.content.Context
import android.text.TextUtils
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.LoginAutoSongParam
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.LoginAutoSongUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.StringUtils
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.iso8601ToTimeStamp
import com.android.savvycom.mvp.util.extension.showProgress
import javax.inject.Inject

class LoginAutoSongPresenter @Inject constructor() {

    companion object {
        const val NOT_EXITS_PACKAGE = "NOT_EXITS_PACKAGE"
        const val EXITS_PACKAGE = "EXITS_PACKAGE"
        const val EXPIRED_PACKAGE = "EXPIRED_PACKAGE"
    }

    @Inject
    lateinit var loginAutoSongUseCase: LoginAutoSongUseCase

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getLinkUploadMusicUseCase: GetLinkUploadMusicUseCase

    /**
     * The caller gets at most one of the two callbacks per login: success carries a status
     * constant, and successExitsPackage carries the upload link string.
     */
    fun doLoginAutoSong(
        view: MVPView,
        email: String,
        password: String,
        success: (String) -> Unit,
        successExitsPackage: (String) -> Unit,
    ) {
        loginAutoSongUseCase.exe(view, LoginAutoSongParam(email, password)) {
            // A null list counts as size 0, so a missing list and an empty list both give
            // NOT_EXITS_PACKAGE.
            if ((it.myPackageElements?.size ?: 0) > 0) {
                // Picks the first package whose end date is later than now. With one package that
                // ended last month and one ending next year, it finds the second, so other lapsed
                // packages don't matter.
                val myPackageExpiredDate = it.myPackageElements?.find { data ->
                    data.endDate.iso8601ToTimeStamp() > System.currentTimeMillis()
                }
                if (myPackageExpiredDate != null) {
                    reloadUserInfoSpzData(view, successExitsPackage)
                } else {
                    success(EXPIRED_PACKAGE)
                }
            } else {
                success(NOT_EXITS_PACKAGE)
            }
        }
    }

    private fun getLinkUploadMusic(
        view: MVPView,
        successExitsPackage: (String) -> Unit,
    ) {
        getLinkUploadMusicUseCase.exe(view) {
            successExitsPackage(it)
        }
    }

    /**
     * The profile result is never read. Its subscribe callback only starts the upload link
     * request, so that request waits for the profile call.
     */
    private fun reloadUserInfoSpzData(view: MVPView, successExitsPackage: (String) -> Unit) {
        getMyProfileUseCase.exe()
            .commonCompose()
            .showProgress(view)
            .checkResponseError(true, view)
            .commonSubcribe(view) {
                getLinkUploadMusic(view, successExitsPackage)
            }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows. An empty email
     * gets the empty message, not the format one. The password is only tested for emptiness.
     */
    fun checkValidateAutoSong(context: Context, view: MVPView, email: String, password: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            val message = context.getString(R.string.auto_song_login_empty_email)
            view.showError(message)
            return false
        }
        if (!StringUtils.isValidEmail(email)) {
            val message = context.getString(R.string.auto_song_valid_email)
            view.showError(message)
            return false
        }
        if (TextUtils.isEmpty(password)) {
            val message = context.getString(R.string.auto_song_login_empty_password)
            view.showError(message)
            return false
        }
        return true
    }
}
