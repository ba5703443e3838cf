/*
 * Presenter that runs social-link requests through injected use cases and reports the results to
 * the view. Each link request runs through the same chain: exe(), commonCompose, showProgress, a
 * checkResponseError step, then commonSubcribe, and the subscription is added to the shared
 * compositeDisposable. Connect and disconnect calls don't update the view directly. On success
 * they reload the matching list, so links reach the view only through onGetSocialLinksSuccess.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.presenter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.response.SocialLink
import com.android.savvycom.mvp.data.usecase.ConnectClaimSocialUseCase
import com.android.savvycom.mvp.data.usecase.ConnectSocialUseCase
import com.android.savvycom.mvp.data.usecase.DisconnectClaimSocialUseCase
import com.android.savvycom.mvp.data.usecase.DisconnectSocialUseCase
import com.android.savvycom.mvp.data.usecase.GetClaimSocialUseCase
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class BaseSocialAccountPresenterImpl<V : BaseSocialAccountView, I : BaseSocialAccountInteractor>
@Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    BaseSocialAccountPresenter<V, I> {
    /**
     * These use cases are set by field injection after construction. Calling any method before
     * that throws UninitializedPropertyAccessException on the lateinit field.
     */
    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var getClaimSocialUseCase: GetClaimSocialUseCase

    @Inject
    lateinit var connectSocialUseCase: ConnectSocialUseCase

    @Inject
    lateinit var disconnectSocialUseCase: DisconnectSocialUseCase

    @Inject
    lateinit var connectClaimSocialUseCase: ConnectClaimSocialUseCase

    @Inject
    lateinit var disConnectClaimSocialUseCase: DisconnectClaimSocialUseCase

    @Inject
    lateinit var getInstagramAccessTokenUseCase: GetInstagramAccessTokenUseCase

    override fun getSocialMediaConnection() {
        // The links come from the profile response as data.socialLinks, whereas the claim load
        // passes its data straight to the same view callback.
        getMyProfileUseCase.exe().commonCompose()
            .showProgress(view)
            .checkResponseError(true, view)
            .commonSubcribe(view) { res ->
                view?.onGetSocialLinksSuccess(res.data!!.socialLinks)
            }.addTo(compositeDisposable)
    }

    override fun getClaimSocialMediaConnection() {
        getClaimSocialUseCase.exe().commonCompose()
            .showProgress(view)
            .checkResponseError(true, view)
            .commonSubcribe(view) { res ->
                view?.onGetSocialLinksSuccess(res.data!!)
            }.addTo(compositeDisposable)
    }

    override fun connectSocial(socialType: String, accessToken: String?) {
        // With a null token the whole run block is skipped, so no request is sent and the view
        // gets no callback.
        accessToken?.run {
            connectSocialUseCase.exe(
                ConnectSocialParam(
                    token = this,
                    type = socialType
                )
            ).commonCompose()
                .showProgress(view, false)
                .checkResponseError(true, view)
                .commonSubcribe(view) {
                    // On success the list is fetched again instead of being updated from this
                    // response.
                    getSocialMediaConnection()
                }.addTo(compositeDisposable)
        }
    }

    override fun disconnectSocial(socialType: String) {
        // The id is looked up in AccountManager's cached account by matching linkType, not in the
        // list loaded here. If there is no account, no link of that type, or no id, nothing is
        // sent. find returns the first match, so if two links share a type only the first is
        // removed.
        AccountManager.getAccount()?.user?.socialLinks?.find {
            it.linkType == socialType
        }?.id?.let {
            disconnectSocialUseCase.exe(it).commonCompose()
                .showProgress(view, false)
                .checkResponseError(false, view)
                .commonSubcribe(view) {
                    getSocialMediaConnection()
                }.addTo(compositeDisposable)
        }
    }

    override fun connectClaimSocial(socialType: String, accessToken: String?) {
        // Mirrors connectSocial, but goes through the claim use case and reloads the claim list on
        // success.
        accessToken?.run {
            connectClaimSocialUseCase.exe(
                ConnectSocialParam(
                    token = this,
                    type = socialType
                )
            ).commonCompose()
                .showProgress(view, false)
                .checkResponseError(true, view)
                .commonSubcribe(view) {
                    getClaimSocialMediaConnection()
                }.addTo(compositeDisposable)
        }
    }

    override fun disconnectClaimSocial(socialLink: SocialLink?) {
        // The id comes from the passed link itself, and a null link or null id sends nothing.
        socialLink?.id?.let {
            disConnectClaimSocialUseCase.exe(it).commonCompose()
                .showProgress(view, false)
                .checkResponseError(false)
                .commonSubcribe(view) {
                    getClaimSocialMediaConnection()
                }.addTo(compositeDisposable)
        }
    }

    override fun getInstagramAccessToken(tokenUrl: String, params: Map<String, String>) {
        // tokenUrl and params go unchanged to the use case, and this chain has no
        // checkResponseError step. Only a response body with a non-null accessToken reaches the
        // view; any other response ends without a callback.
        getInstagramAccessTokenUseCase.exe(tokenUrl, params).commonCompose()
            .showProgress(view)
            .commonSubcribe(view) { response ->
                response.body()?.accessToken?.run {
                    view?.onGetInstagramAccessTokenSucess(this)
                }
            }.addTo(compositeDisposable)
    }
}
