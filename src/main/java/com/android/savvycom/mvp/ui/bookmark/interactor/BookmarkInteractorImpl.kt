/*
 * Adds no methods and only passes preferences and AppApi to BaseInteractor, so that Dagger can
 * supply it as BookmarkInteractor.
 */
package com.android.savvycom.mvp.ui.bookmark.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class BookmarkInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), BookmarkInteractor {
}
