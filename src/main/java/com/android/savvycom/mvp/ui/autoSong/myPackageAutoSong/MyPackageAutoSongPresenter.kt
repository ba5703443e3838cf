/*
 * Builds the rows for the package screen and re-runs them after a login check. prepareDataList
 * puts one buy-now row first, then one package row per stored element.
 * checkAccountAutoSongLoggedIn passes the view to the use case and hands a freshly built list to
 * the caller's callback.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.AutoSongMyPackage
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.usecase.CheckLoginAutoSongUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView
import javax.inject.Inject

class MyPackageAutoSongPresenter @Inject constructor() {

    @Inject
    lateinit var checkLoginAutoSongUseCase: CheckLoginAutoSongUseCase

    fun prepareDataList(): ArrayList<AutoSongMyPackage> {
        val listData = ArrayList<AutoSongMyPackage>()
        // The buy-now row is always added, so the list is never empty: with no logged account or
        // no elements it holds just that one row.
        listData.add(
            AutoSongMyPackage(
                R.layout.item_buy_now_my_package
            )
        )
        // For example, two stored elements give three rows: buy-now, then the two packages in
        // stored order.
        MvpPreferences.intance.loggedAutoSong?.myPackageElements?.forEach {
            listData.add(
                AutoSongMyPackage(
                    R.layout.item_my_package,
                    it
                )
            )
        }
        return listData
    }

    fun checkAccountAutoSongLoggedIn(view: MVPView, success: (listMyPackage: ArrayList<AutoSongMyPackage>) -> Unit) {
        checkLoginAutoSongUseCase.exe(view) {
            // The list is rebuilt when the callback runs, so it reflects preferences at that
            // moment.
            success(prepareDataList())
        }
    }
}
