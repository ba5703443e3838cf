/*
 * Drives the app's main screen by passing view actions to the interactor and injected use cases,
 * then handing their RxJava results back to the attached view. Most calls chain commonCompose, an
 * optional progress indicator, a response-error check and commonSubcribe, and then add the
 * subscription to the CompositeDisposable given to the base presenter. Account switching moves
 * three pieces of stored state in a fixed order: the logged-in account, its access token and a
 * saved root agency account. Chat setup registers this presenter as the socket connection
 * listener. The loadingConversation flag marks a conversation lookup that was sent over the socket
 * and has not been answered yet.
 */
package com.android.savvycom.mvp.ui.main.presenter

import android.content.Context
import android.text.TextUtils
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.chat.listener.SocketConnectedListener
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.BuildEnvironment
import com.android.savvycom.mvp.data.model.UserDevice
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.usecase.CheckWhiteListUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase
import com.android.savvycom.mvp.data.usecase.NotificationUseCase
import com.android.savvycom.mvp.data.usecase.TierUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor
import com.android.savvycom.mvp.ui.main.view.MainMVPView
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.easyCompose
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject

class MainPresenter<V : MainMVPView, I : MainMVPInteractor> @Inject constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        val buildEnvironment: BuildEnvironment) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = disposable),
        MainMVPPresenter<V, I>, SocketConnectedListener {

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase
    @Inject
    lateinit var getUserProfileUseCase: GetUserProfileUseCase
    @Inject
    lateinit var notificationUseCase: NotificationUseCase
    @Inject
    lateinit var checkWhiteListUseCase: CheckWhiteListUseCase
    /**
     * Set to true only in getConverById when the conversation has to be fetched over the socket,
     * cleared only by finishProcessLoadInfo, and read through isProcessGetInfo.
     */
    private var loadingConversation: Boolean = false

    @Inject
    lateinit var tierUseCase: TierUseCase

    override fun refreshQuestionCards(): Boolean {
        return false
    }

    /**
     * The base attach runs first, then the local loaders. The REST api is copied into the
     * SynDataBySocket singleton only when both the interactor and its api are non-null; otherwise
     * the singleton keeps its previous api.
     */
    override fun onAttach(view: V?) {
        super.onAttach(view)
        getUserData()
        getQuestionCards()
        interactor?.getRestAppApi()?.let { SynDataBySocket.getInstance().appApi = it }

    }

    private fun getUserData() = interactor?.let {

    }

    private fun getQuestionCards() = interactor?.let { }

    override fun onDrawerOptionLogoutClick() {}

    /**
     * When logged in, the device token is unregistered on the server first, and logOut runs from
     * the success callback. The local account is therefore cleared only after that call completes.
     * A user who is not logged in goes straight to the introduction screen.
     */
    override fun onLogOut(deviceToken: String) {
        interactor?.let { interactor ->
            if (interactor.isUserLoggedIn()) {
                interactor.unRegisterDeviceToken(deviceToken)
                        .commonCompose().showProgress(view).checkResponseError(false, view)
                        .commonSubcribe(view) {
                            logOut()
                        }.addTo(compositeDisposable)
            } else {
                view?.openIntroductionActivity()
            }
        }
    }

    /**
     * Runs only for a logged-in user. The response data is only printed; no state is kept from it.
     */
    override fun registerFCMToken(userDevice: UserDevice) {
        interactor?.let { interactor ->
            if (interactor.isUserLoggedIn()) {
                interactor.registerDeviceToken(userDevice)
                        .commonCompose()
                        .commonSubcribe(view) {
                            val data = it.data
                            println(data)
                        }.addTo(compositeDisposable)
            }
        }
    }

    /**
     * Does nothing unless both an interactor and a cached user id exist. Instead of the shared
     * helpers, it wires progress, threading and error handling by hand with explicit Rx operators.
     */
    override fun getListTopSuperFan(context: Context, limit: Int, offset: Int) {
        interactor?.let { currentInteractor ->
            AccountManager.account?.user?.id?.let { userId ->
                interactor!!.getListTopSuperFan(limit, offset, userId)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .doOnSubscribe { view?.showProgress() }
                        .doOnTerminate { view?.hideProgress() }
                        .doOnNext {
                            // Throwing inside doOnNext turns a response that carries an error into
                            // a stream error. The error message is shown here, then the error
                            // consumer below hides progress and also handles the throwable.
                            if (it.haveError()) {
                                view?.showError(
                                        it.message ?: "")
                                throw Throwable(it.message)
                            }
                        }
                        .subscribe({
                            // Copies the fetched top fans onto the cached user. The account is
                            // then saved again as a new Account built from the current access
                            // token and that changed user, and initAccountData reloads it with the
                            // given context.
                            var user = AccountManager.account?.user
                            user?.topSuperFans = it.data!!.users
                            val accessToken = AccountManager.accessToken!!
                            user?.let {
                                currentInteractor.saveAccountLoggedIn(Account(accessToken, user))
                                currentInteractor.initAccountData(context)

                            } ?: throw NullPointerException()

                        },
                                {
                                    view?.hideProgress()
                                    view?.handleThrowableError(it)
                                })

            }
        }
    }

    /**
     * Passes the response data straight to the view. Unlike most calls here, it gives showProgress
     * an explicit false argument.
     */
    override fun getRequestBecomeCreator(){
        interactor?.let { interactor ->
            interactor.getRequestBecomeCreator()
                    .commonCompose().showProgress(view, false).checkResponseError(false, view).commonSubcribe(view) {
                        view?.onGetRequestBecomeCreatorSuccess(it.data)
                    }.addTo(compositeDisposable)
        }
    }

    /**
     * Makes two calls in sequence: the caller's own profile is refreshed first, and the
     * upgrade-level request is fetched only from that refresh's success callback.
     */
    override fun getUpgradeLevelRequest() {
        interactor?.let { interactor ->
            updateUserInfo {
                interactor.getRequestUpgradeLevel()
                        .commonCompose().showProgress(view).checkResponseError(false, view).commonSubcribe(view) {
                            view?.onGetRequestUpgradeLevelSuccess(it.data)
                        }.addTo(compositeDisposable)
            }

        }
    }

    override fun updateRecentlyActiveTime() {
        interactor?.let { interactor ->
            if (interactor.isUserLoggedIn()) {
                interactor.updateRecentlyActiveTime()
                .commonCompose()
                .commonSubcribe(view) {

                }.addTo(compositeDisposable)
            }

        }



    }

    /**
     * onGetProfileSuccess runs only from the success lambda, so callers such as
     * getUpgradeLevelRequest never continue after a failed profile fetch.
     */
    override fun updateUserInfo(onGetProfileSuccess: () -> Unit) {
        getMyProfileUseCase.exe()
                .commonCompose().showProgress(view).commonSubcribe(view) {
                    onGetProfileSuccess.invoke()
                }.addTo(compositeDisposable)
    }

    /**
     * Clears the stored account before opening the introduction screen. Nothing happens when there
     * is no interactor.
     */
    override fun logOut() {
        interactor?.let { interactor ->
            interactor.clearLoggedAccount()
            view?.openIntroductionActivity()
        }
    }

    override fun getMyAgencyRequest() {
        interactor?.getMyAgencyRequest()
                ?.commonCompose()?.showProgress(view)?.checkResponseError(false, view)
                ?.commonSubcribe(view) {
                    view?.onGetMyAgencyRequest(it.data)
                }?.addTo(compositeDisposable)
    }

    /**
     * Asks for creator requests with the status "RESOLVE" and the given page window. The success
     * handler assumes the response data is non-null.
     */
    override fun getListSwitchAccount(limit: Int, offset: Int) {
        interactor?.let { interactor ->
            interactor.getListCreatorRequest("RESOLVE", limit, offset)
                    .commonCompose().showProgress(view).checkResponseError(true, view = view)
                    .commonSubcribe(view) {
                        view?.onGetListSwitchAccountSuccess(it.data!!)
                    }
        }
    }

    /**
     * Acts only when a view with a non-null context is attached.
     */
    override fun switchAccount(toUserId: Int) {
        interactor?.let { interactor ->
            interactor.switchAccount(toUserId)
                    .commonCompose().showProgress(view).checkResponseError(true, view = view)
                    .commonSubcribe(view) {
                        view?.apply {
                            context?.let { context ->
                                interactor.saveRootAgencyAccount(AccountManager.account)
                                interactor.clearLoggedAccount()
                                interactor.saveTokenLoggedIn(it.data!!.accessToken)
                                interactor.saveAccountLoggedIn(it.data!!)
                                interactor.initAccountData(context)
                                view?.onSwitchAccountSuccess()
                            }
                        }
                    }
        }
    }

    /**
     * Reverses switchAccount, and only when a root agency account was saved. It logs back in with
     * that account's own token and account, then removes the saved root agency.
     */
    override fun backToAgency() {
        interactor?.let { interactor ->
            view?.context?.let { context ->
                AccountManager.rootAgency?.let {
                    interactor.clearLoggedAccount()
                    interactor.saveTokenLoggedIn(it.accessToken)
                    interactor.saveAccountLoggedIn(it)
                    interactor.initAccountData(context)
                    // Cleared last, after the agency account has been restored from it. After
                    // this, backToAgency does nothing until another switchAccount stores a root
                    // agency again.
                    interactor.saveRootAgencyAccount(null)
                    view?.onSwitchAccountSuccess()
                }
            }
        }
    }

    /**
     * Initialises the socket only when ChatSocketUtils reports it is not connected, so repeated
     * calls don't start it twice. This presenter is then set as the connection listener.
     */
    override fun initSocket() {
        view?.let {
            if (!ChatSocketUtils.getInstance().isConnected) {
                SynDataBySocket.getInstance().initSocket(it.context, buildEnvironment)
                ChatSocketUtils.getInstance().setSocketConnected(this)
            }
        }

    }

    /**
     * When the connection succeeds, requests unread counts for all conversations. Each emit
     * carries a fresh random UUID string as its request id.
     */
    override fun isSocketConnectSuccess() {
        EmitUtils.getUnreadAll(UUID.randomUUID().toString())
    }

    /**
     * Looks the conversation up through the interactor first. A present result opens the chat
     * screen at once; an empty result sends the request over the socket and sets the loading flag.
     */
    override fun getConverById(converId: String) {
        interactor?.let { interactor ->
            compositeDisposable.add(interactor.getConverById(converId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe(
                            {
                                if (!it.isEmpty()) {
                                    view?.openChatScreen(it.get()!!)
                                } else {
                                    // Not cached locally yet: request it over the socket
                                    loadingConversation = true
                                    EmitUtils.getConversationById(converId, UUID.randomUUID().toString())
                                }
                            },
                            {
                                view?.handleThrowableError(it)
                            }
                    ));
        }
    }

    /**
     * Tells the view whether a socket conversation lookup started by getConverById is still
     * waiting.
     */
    override fun isProcessGetInfo(): Boolean {
        return loadingConversation
    }

    /**
     * The only place the flag is reset, so the caller must invoke it once the socket answer has
     * been handled.
     */
    override fun finishProcessLoadInfo() {
        loadingConversation = false
    }

    /**
     * Only userID is sent to the server. tierID is returned to the view together with the fetched
     * profile, and the view is called only when the response data is non-null.
     */
    override fun getTierCreatorProfile(tierID: Long, userID: Int) {
        interactor?.let {
            it.getTierCreatorProfile(userID)?.easyCompose({
                it.data?.run {
                    view?.onTierCreatorProfileSuccessful(tierID, this)
                }
            }, view, compositeDisposable, true, false)
        }
    }

    override fun getUnseenNotification(success: (String) -> Unit) {
        notificationUseCase.getUnSeenCount(view) { success.invoke(it) }
    }

    override fun seenAllNotification(success: () -> Unit) {
        notificationUseCase.seenAllNotification(view) { success.invoke() }
    }

    /**
     * When marking succeeds with true, the unseen count is fetched again and that fresh count is
     * passed to success. Any other result calls nothing.
     */
    override fun markAsReadNotification(id: Int, success: (String) -> Unit) {
        notificationUseCase.markAsReadNotification(view, id) {
            if (it == true)
                getUnseenNotification {
                    success.invoke(it)
                }
        }.addTo(compositeDisposable)
    }

    /**
     * Runs only when the change-language flag is set and an access token exists. It picks the
     * first known language whose code starts with the current locale's language: a code "en-US"
     * gives "en", which matches locale language "en".
     */
    override fun postUserLanguage() {
        val tempCondition = MvpPreferences.intance.isChangeLanguage
        if (tempCondition && !TextUtils.isEmpty(AccountManager.accessToken)) {
            val tmpLanguage = AccountManager.getLanguages().firstOrNull {
                it.code?.substring(0, 2) == MvpApp.currentAppLocale.language
            }
            if (tmpLanguage != null) {
                val languageCode = tmpLanguage.code
                if (languageCode != null) {
                    // The flag is cleared only on success, so a failed or skipped post is tried
                    // again the next time this is called.
                    interactor?.postUserLanguage(languageCode)?.commonCompose()?.checkResponseError()?.commonSubcribe(null, {
                        MvpPreferences.intance.isChangeLanguage = false
                    }, {})
                }
            }
        }
    }

    /**
     * Sends the platform "ANDROID" and version "2.7". A forced upgrade always calls back with
     * true.
     */
    override fun checkForceUpdate(forceUpdate: (Boolean, String, String, String) -> Unit) {
        interactor?.let { interactor ->
            interactor.checkForceUpdate("ANDROID", "2.7")?.easyCompose({
                it.data?.let {
                    if (it.forceUpgrade == true) {
                        forceUpdate.invoke(true, it.updateMessage.orEmpty(), it.storeLink.orEmpty(), it.version.orEmpty())
                    } else {
                        // An optional update is offered only when the server version differs from
                        // the stored ignored version. For example, server "3.0" with "3.0" ignored
                        // gives no callback, while "2.9" ignored calls back with false.
                        val ignoreAppVersion = this@MainPresenter.interactor?.getIgnoreAppVersion()
                        if (it.version != ignoreAppVersion) {
                            forceUpdate.invoke(false, it.updateMessage.orEmpty(), it.storeLink.orEmpty(), it.version.orEmpty())
                        }

                    }
                }

            }, null, compositeDisposable, false)
        }
    }

    /**
     * Stores the version that checkForceUpdate compares against. A null version or a missing
     * interactor leaves the stored value unchanged.
     */
    override fun onIgnoreAppUpdate(appVersion: String?) {
        appVersion?.let { version ->
            interactor?.let { interactor ->
                interactor.setIgnoreAppVersion(version)
            }
        }
    }

    /**
     * Returns false when no interactor is attached.
     */
    override fun isUserLoggedin() = interactor?.isUserLoggedIn() ?: false

    override fun checkWhiteList(type: AppConstants.TypeWhiteList, link: String, success: (Boolean) -> Unit) {
        checkWhiteListUseCase.exe(view, type, link, success)
    }

    /**
     * Calls success with the profile data, which is assumed to be non-null once checkResponseError
     * has passed.
     */
    override fun getUserProfile(userID: Int, success: (User) -> Unit) {
        getUserProfileUseCase.exe(userID).commonCompose().checkResponseError(view = view).commonSubcribe(view) {
            success.invoke(it.data!!)
        }
    }

    override fun putTierCancelMembership(id: String, success: () -> Unit) {
        tierUseCase.putCancelMembershipRecurring(view, id, success)
    }

    override fun selectTabProfile() {
        view?.selectTabProfile()
    }

    /**
     * Forwards the purchase data to the view only when the response carries data.
     */
    override fun getTierPurchase(id: String) {
        interactor?.let {
            it.getTierNotificationPurchased(id).commonCompose().checkResponseError().commonSubcribe(view) {
                it.data?.let {
                    view?.getTierPurchaseSuccess(it)
                }
            }
        }
    }
}
