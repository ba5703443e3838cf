/*
 * Fetches plans through PackageAutoSongUseCase, handing it the view and the success callback
 * unchanged.
 */
package com.android.savvycom.mvp.ui.autoSong.plan

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.usecase.PackageAutoSongUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import javax.inject.Inject

class PlanAutoSongPresenter @Inject constructor() {
    @Inject
    lateinit var packageAutoSongUseCase: PackageAutoSongUseCase

    fun getPackageAutoSong(view:MVPView, success: (List<Plan>) -> Unit) {
        // Loads only when there is a logged user with a country code; otherwise nothing is
        // requested and success is never called.
        AccountManager.getLoggedUser()?.country?.code?.let {
            packageAutoSongUseCase.exe(view, success)
        }
    }
}
