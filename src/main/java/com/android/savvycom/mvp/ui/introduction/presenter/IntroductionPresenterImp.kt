/*
 * Drives the introduction screen: it signs a user in with a social token, chooses between the main
 * screen and onboarding, and lets debug builds switch servers. Login is one RxJava chain that
 * signs in, saves the account, reads the profile language and then routes the view, and its
 * subscription joins the shared CompositeDisposable.
 */
package com.android.savvycom.mvp.ui.introduction.presenter

import android.content.Context
import com.android.savvycom.mvp.data.BuildEnvironment
import com.android.savvycom.mvp.data.usecase.GetContentCategoriesUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.introduction.interactor.IntroductionInteractor
import com.android.savvycom.mvp.ui.introduction.view.IntroductionView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class IntroductionPresenterImp @Inject constructor(
    interactor: IntroductionInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    private val buildEnvironment: BuildEnvironment
) : BasePresenter<IntroductionView, IntroductionInteractor>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), IntroductionPresenter {

    /**
     * Filled by field injection after the constructor runs, so it must not be used from the
     * constructor or an init block.
     */
    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getContentCategoriesUseCase: GetContentCategoriesUseCase

    /**
     * The server switch is offered only in debug builds.
     */
    override fun onAttach(view: IntroductionView?) {
        super.onAttach(view)
        if (buildEnvironment.isDebugBuild()) {
            view?.showBuildEnvironmentView(buildEnvironment.isDevEnv())
        }
    }

    /**
     * Signs in with the SDK token, stores the account, then reads the full profile. A user with
     * no language yet goes through onboarding first.
     */
    override fun loginSocial(token: String, type: String) {
        // With no interactor nothing happens, not even an error on the view.
        interactor?.let { interactor ->
            interactor.loginSocial(token, type)
                .flatMap { response ->
                    val account = response.data
                    // An error response or a missing account fails the chain with the server's
                    // message, or with its code when there is no message.
                    if (response.haveError() || account == null) {
                        throw LoginFailedException(response.message ?: response.code.orEmpty())
                    }
                    // Runs inside the chain, so the profile is requested only after the account is
                    // stored.
                    interactor.saveAccountLoggedIn(account)
                    // The profile's language wins. If it is null, or the profile request fails,
                    // the login response's language is used, and null there becomes empty, so a
                    // failed profile read never fails the login.
                    getMyProfileUseCase.exe().map { profile ->
                        profile.data?.language ?: account.user.language.orEmpty()
                    }.onErrorResumeNext(Observable.just(account.user.language.orEmpty()))
                }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .showProgress(view)
                .subscribe({ language ->
                    if (language.isNotEmpty()) {
                        view?.openMainActivity(false)
                    } else {
                        view?.openOnBoardingActivity("ACTION_LOGED_IN")
                    }
                }, { throwable ->
                    if (throwable is LoginFailedException) {
                        view?.loginFailed(throwable.message.orEmpty())
                    } else {
                        view?.handleThrowableError(throwable)
                    }
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * A guest who already picked a language at onboarding goes straight to the main screen.
     */
    override fun checkSkip() {
        // Comparing with true treats a missing interactor like no language chosen, so the user
        // goes to onboarding with the skip action.
        if (interactor?.hasSelectedLanguage() == true) {
            view?.openMainActivity(true)
        } else {
            view?.openOnBoardingActivity("ACTION_SKIP")
        }
    }

    override fun onChangeBuildEnvClick() {
        view?.showDialogChangeBuildEnv(buildEnvironment.isDevEnv())
    }

    override fun onBuildEnvDevClick(context: Context) {
        buildEnvironment.setDevEnv(context)
    }

    override fun onBuildEnvStageClick(context: Context) {
        buildEnvironment.setStageEnv(context)
    }
}

/**
 * The server refused the social token.
 */
private class LoginFailedException(message: String) : Exception(message)
