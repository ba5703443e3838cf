/*
 * Chat settings interactor with no logic of its own: Dagger builds it from the preferences and API
 * client, and it hands both to BaseInteractor.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class ChatSettingInteractorImpl @Inject constructor(preferenceHelper: MvpPreferences, appApi: AppApi)
    : BaseInteractor(preferenceHelper, appApi),
        ChatSettingInteractor
