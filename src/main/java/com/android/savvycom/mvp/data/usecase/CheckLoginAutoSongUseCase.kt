package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CheckLoginAutoSongUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * Reads the linked account and stores it in preferences before success runs; an error response
     * or null data means no linked account.
     */
    fun exe(view: MVPView?, success: (AutoSong?) -> Unit): Disposable =
        commonRepository.getAutoSongUser()
            .commonCompose()
            .showProgress(view)
            .commonSubcribe(view) {
                val autoSong = if (it.haveError()) null else it.data
                MvpPreferences.intance.setLoggedAutoSong(autoSong)
                success(autoSong)
            }
}
