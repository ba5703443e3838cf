/*
 * Fills the shared onboarding list with creators for the follow-creators step and reuses the
 * connect-fanz layout. After the base setup, it asks the presenter for top highlighted creators in
 * the logged-in user's country. It maps each result to an unselected BaseItemUser in
 * onBoardingAdapter.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.view.BaseItemUser
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.onboarding.base.BaseOnBoardingFragment

class OnBoardingFollowCreatorFragment : BaseOnBoardingFragment(), MVPView {
    override val typeOnBoarding: String get() = BaseOnBoardingFragment.Companion.ScreenType.FOLLOW_CREATOR.name

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_connect_fanz

    override val title: String get() = "Start Following Creators"

    override fun setUp() {
        super.setUp()
        val user = AccountManager.loggedUser
        // No request is made, and the adapter is left unfilled, when there is no logged-in user or
        // the user has no country code.
        user?.let {
            it.country?.code?.let { code ->
                presenter.getListTopHightLightCreator(this, code) { lst ->
                    onBoardingAdapter.setData(lst.map { user -> BaseItemUser(false, user) } as ArrayList<BaseItemUser>)
                }
            }
        }
    }
}
