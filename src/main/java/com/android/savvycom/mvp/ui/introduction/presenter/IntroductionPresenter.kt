/*
 * Actions the introduction screen sends to its presenter: social login, skip, and switching the
 * backend between dev and stage. The switch methods take a Context that they pass on to apply the
 * change.
 */
package com.android.savvycom.mvp.ui.introduction.presenter

import android.content.Context
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractor
import com.android.savvycom.mvp.ui.introduction.view.IntroductionView

interface IntroductionPresenter : MVPPresenter<IntroductionView, IntroductionInteractor> {

    fun loginSocial(token: String, type: String)

    fun checkSkip()

    fun onChangeBuildEnvClick()

    fun onBuildEnvDevClick(context: Context)

    fun onBuildEnvStageClick(context: Context)
}
