/*
 * Supplies the injectable chat settings presenter. It adds no behaviour of its own and relies on
 * BasePresenter for attaching the view, holding the interactor and managing subscriptions.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractor
import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingView
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ChatSettingPresenterImpl @Inject constructor(settingInteractor: ChatSettingInteractor,
                                                   schedulerProvider: SchedulerProvider,
                                                   disposable: CompositeDisposable) :
        BasePresenter<ChatSettingView, ChatSettingInteractor>(settingInteractor,
                schedulerProvider,
                disposable), ChatSettingPresenter
