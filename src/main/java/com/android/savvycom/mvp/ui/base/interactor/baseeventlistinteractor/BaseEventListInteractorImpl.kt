/*
 * Injectable event-list interactor that passes its preferences and API to the base two-argument
 * constructor, so the inherited session checks have their fields set.
 */
package com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import javax.inject.Inject

open class BaseEventListInteractorImpl @Inject constructor(
  preferenceHelper: MvpPreferences,
  apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), BaseEventListInteractor
