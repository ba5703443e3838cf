/*
 * Navigation callbacks a presenter uses to send the splash screen onward.
 */
package com.android.savvycom.mvp.ui.splash.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface SplashMVPView : MVPView {
    fun openIntroductionActivity()
    fun openOnBoardingActivity(action: String)
    fun openMainActivity()
}
