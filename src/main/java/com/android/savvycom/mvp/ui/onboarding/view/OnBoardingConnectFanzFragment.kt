/*
 * Fills the shared onboarding list with other members for the connect-with-fanz step. setUp runs
 * the base setup first. It then builds a member search that is filtered by the logged-in user's
 * country code and sorted by recent activity. The presenter's callback wraps each returned user in
 * a BaseItemUser with false as its first argument and hands the list to onBoardingAdapter.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.ui.base.view.BaseItemUser
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.onboarding.base.BaseOnBoardingFragment
import com.android.savvycom.mvp.ui.search.view.SearchFragment

class OnBoardingConnectFanzFragment : BaseOnBoardingFragment(), MVPView {
    override val typeOnBoarding: String get() = BaseOnBoardingFragment.Companion.ScreenType.CONNECT_FAN.name

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_connect_fanz

    override val title: String get() = "Connect with other Fanz"

    override fun setUp() {
        super.setUp()
        // The country filter holds at most one code. It stays empty when no user is logged in or
        // the user has no country code.
        val lstCountry = arrayListOf<String>()
        val user = AccountManager.loggedUser
        user?.let {
            it.country?.code?.let { code ->
                lstCountry.add(code)
            }
        }
        val type = SearchFragment.SearchUserType.MEMBER.name
        val searchParameters = SearchUserParam(30, 0, "", type, lstCountry, arrayListOf(), arrayListOf(), SearchFragment.SearchUserSortBy.RECENTLY_ACTIVE.name)
        // The adapter is filled only inside the presenter's callback, so the list is shown after
        // the search returns.
        presenter.searchUserFanz(this, searchParameters) {
            onBoardingAdapter.setData(it.map { user -> BaseItemUser(false, user) } as ArrayList<BaseItemUser>)
        }
    }

}
