/*
 * Callbacks the introduction presenter drives: sign-in errors, navigation to main or onboarding,
 * and Dev/Stage build-environment controls.
 */
package com.android.savvycom.mvp.ui.introduction.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface IntroductionView : MVPView {

    fun loginFailed(message: String)

    fun openMainActivity(fromSkip: Boolean)

    fun openOnBoardingActivity(action: String)

    fun showBuildEnvironmentView(isDevEnv: Boolean)

    fun showDialogChangeBuildEnv(isDevEnv: Boolean)
}
