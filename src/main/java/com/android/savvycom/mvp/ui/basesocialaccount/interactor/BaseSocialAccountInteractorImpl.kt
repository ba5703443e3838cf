/*
 * Open interactor that Dagger can inject; it passes the preferences and API helpers to
 * BaseInteractor and adds no social-account behaviour of its own.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

open class BaseSocialAccountInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), BaseSocialAccountInteractor
