/*
 * Callback for moving past onboarding, told whether the country is valid.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface OnBoardingView : MVPView{
    fun openNextFragment(isCountryValid: Boolean)
}
