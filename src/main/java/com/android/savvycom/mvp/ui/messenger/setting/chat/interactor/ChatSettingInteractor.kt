/*
 * Marker interface for the chat settings interactor; it adds nothing beyond MVPInteractor.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface ChatSettingInteractor : MVPInteractor {
}
