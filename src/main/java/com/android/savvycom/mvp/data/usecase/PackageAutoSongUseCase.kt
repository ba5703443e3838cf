/*
 * Loads the list of auto-song plans from the repository, showing progress on the given view while
 * the request runs. The plans are passed to a success callback, and the Disposable is returned for
 * the caller to dispose.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PackageAutoSongUseCase @Inject constructor(
    var commonRepository: CommonRepository
) {
    fun exe(view: MVPView, success: (java.util.ArrayList<Plan>) -> Unit): Disposable {
        return commonRepository.getPackageAutoSong()
            .commonCompose()
            .showProgress(view)
            .commonSubcribe(view) {
                // A null data list becomes a new empty ArrayList, so success never receives null.
                success(it.data ?: arrayListOf())
            }
    }
}
