/*
 * Runs the setting screen's two server calls. A notification toggle goes through the interactor,
 * and when it succeeds the profile is reloaded through GetMyProfileUseCase. Each subscription is
 * handed to the shared CompositeDisposable, and results go back to the attached view.
 */
package com.android.savvycom.mvp.ui.setting.presenter

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.setting.interactor.SettingInteractor
import com.android.savvycom.mvp.ui.setting.view.SettingView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.easyCompose
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SettingPresenterImpl  @Inject constructor(interactor: SettingInteractor?,
                                                schedulerProvider: SchedulerProvider,
                                                compositeDisposable: CompositeDisposable
) : BasePresenter<SettingView, SettingInteractor>(interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
),
    SettingPresenter {

    /**
     * This field is injected after construction, so getUserProfile must not run before Dagger has
     * finished injecting this presenter.
     */
    @Inject
    lateinit var getMyProfileUseCase : GetMyProfileUseCase

    override fun getUserProfile() {
        getMyProfileUseCase.exe().easyCompose(
            {
                // The loaded profile is not passed on. The view reads the logged-in user from
                // AccountManager itself. If no view is attached, the call is skipped.
                view?.onGetMyProfileSuccess()
            },
            view,
            compositeDisposable,
            false
        )
    }

    override fun toggleNotification(isEnable: Boolean) {
        // If the interactor is null, the toggle is ignored and no request is sent.
        interactor?.apply {
            toggleNotification(isEnable).easyCompose(
                {
                   println(it)
                   // After the server accepts the change, the profile is fetched again so that the
                   // switch shows the stored value.
                   getUserProfile()
                },
                view,
                compositeDisposable,
                false
            )
        }
    }
}
