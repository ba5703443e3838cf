/*
 * Decides whether the user can upload music and, if so, obtains the upload link.
 * checkAccountAutoSongLoggedIn reads the profile from checkLoginAutoSongUseCase. It either reports
 * a status constant through success, or reloads the profile and fetches the link, which it passes
 * to successExitsPackage. The three use cases are field-injected, so injection must finish before
 * any call.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter

import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase
import com.android.savvycom.mvp.data.usecase.GetLinkUploadMusicUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.iso8601ToTimeStamp
import com.android.savvycom.mvp.util.extension.showProgress

import javax.inject.Inject

class SelectMusicTypePresenter @Inject constructor() {

    @Inject
    lateinit var checkLoginAutoSongUseCase: CheckLoginAutoSongUseCase

    @Inject
    lateinit var getLinkUploadMusicUseCase: GetLinkUploadMusicUseCase

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    /**
     * Traced cases: a null profile gives NOT_LOGGED_IN. A null or empty package list gives
     * NOT_EXITS_PLAN. If every element's endDate has passed, the result is EXPIRED_PLAN. Any
     * element ending in the future starts the link path. Exactly one of the two callbacks is
     * invoked.
     */
    fun checkAccountAutoSongLoggedIn(view: MVPView, success: (status: String) -> Unit, successExitsPackage: (link: String) -> Unit) {
        this.checkLoginAutoSongUseCase.exe(view, { profile ->

            if (profile != null) {
                val permanentPackageElements = profile.myPackageElements

                // A null list counts as zero through the elvis, so it takes the same
                // NOT_EXITS_PLAN branch as an empty list.
                if ((permanentPackageElements?.count()?:0) > 0) {
                    val packageElements = profile.myPackageElements?.find {
                        // Compares epoch milliseconds. An element whose endDate is one day ahead
                        // parses to a timestamp above currentTimeMillis and is found.
                        it.endDate.iso8601ToTimeStamp() > System.currentTimeMillis()
                    }

                    if (packageElements != null) {
                        reloadUserInfoSpzData(view, successExitsPackage)
                    } else {
                        success.invoke(EXPIRED_PLAN)
                    }
                } else {
                    success.invoke(NOT_EXITS_PLAN)
                }
            } else {
                success.invoke(NOT_LOGGED_IN)
            }

        })
    }

    private fun getLinkUploadMusic(view: MVPView, successExitsPackage: (link: String) -> Unit) {
        getLinkUploadMusicUseCase.exe(view) { link ->
            successExitsPackage.invoke(link)
        }
    }

    /*
    reload thông tin tài khoản -> lấy link update nhạc
    trả về link update nhạc nếu tài khoản đã đăng ký gói dịch vụ
     */
    private fun reloadUserInfoSpzData(view: MVPView, successExitsPackage: (link: String) -> Unit) {
        // The link request is made inside the success callback, so it starts only after the
        // profile reload has passed the progress and error-checking steps.
        getMyProfileUseCase.exe()
            .commonCompose()
            .showProgress(view)
            .checkResponseError(true, view = view)
            .commonSubcribe(view) {
                getLinkUploadMusic(view, successExitsPackage)
            }
    }


    companion object {
        const val EXITS_PLAN = "EXITS_PLAN"
        const val NOT_EXITS_PLAN = "NOT_EXITS_PLAN"
        const val NOT_LOGGED_IN = "NOT_LOGGED_IN"
        const val EXPIRED_PLAN = "EXPIRED_PLAN"
    }
}
