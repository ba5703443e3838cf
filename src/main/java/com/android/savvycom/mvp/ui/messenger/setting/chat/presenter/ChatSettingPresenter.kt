/*
 * Declares the presenter contract for the chat settings screen, binding the generic MVP presenter
 * to its view and interactor types.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractor
import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingView

interface ChatSettingPresenter : MVPPresenter<ChatSettingView, ChatSettingInteractor>
