/*
 * Validates and saves the edit-profile form, and manages social links, email OTP requests, the
 * follow-tab setting and custom profile links. Most calls go through the interactor and share one
 * Rx chain: commonCompose, showProgress, checkResponseError, then commonSubcribe, whose success
 * lambda notifies the view. Successful social changes call getMyProfile, which stores the returned
 * User with the current access token via saveAccountLoggedIn and then runs initAccountData.
 * Lookups and branching read the shared AccountManager state: isUserMember, the cached user's
 * socialLinks, avatar and cover, and accessToken.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.presenter

import android.content.Context
import android.text.TextUtils

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.ConnectSocialParam
import com.android.savvycom.mvp.data.network.request.CreatorUpdateProfileParam
import com.android.savvycom.mvp.data.network.request.DisplaySocialParam
import com.android.savvycom.mvp.data.network.request.FollowProfileSettingParam
import com.android.savvycom.mvp.data.network.request.ListUrlLinkProfileParam
import com.android.savvycom.mvp.data.network.request.RequestOtpEmailParam
import com.android.savvycom.mvp.data.network.request.RequestOtpPhoneParam
import com.android.savvycom.mvp.data.network.request.UserUpdateProfileParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractor
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragmentView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.StringUtils
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The interactor, scheduler provider and CompositeDisposable go to BasePresenter, which exposes
 * them here as interactor, schedulerProvider and view.
 */
class EditProfileFragmentPresenterImpl @Inject constructor(
    activityInteractor: EditProfileFragmentInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<EditProfileFragmentView, EditProfileFragmentInteractor>(
    activityInteractor, schedulerProvider, disposable
), EditProfileFragmentPresenter {

    /**
     * The use-case fields are filled by field injection after construction, so calling a method
     * that uses one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getInstagramAccessTokenUseCase: GetInstagramAccessTokenUseCase

    @Inject
    lateinit var getMyProfileUseCase: GetMyProfileUseCase

    @Inject
    lateinit var sendVerifyPhoneUseCase: SendVerifyPhoneUseCase

    /**
     * Passes the view, params and success callback straight to the use case.
     */
    override fun sendVerifyPhoneOtp(params: RequestOtpPhoneParam, success: () -> Unit) {
        sendVerifyPhoneUseCase.exe(getView(), params, success)
    }

    /**
     * The steps run in order: validate, collect category ids, pick the member or creator request,
     * then subscribe. Only checkValidate reads context, to load error strings.
     */
    override fun saveProfile(
        context: Context,
        name: String,
        userName: String,
        dateOfBirth: String,
        gender: String?,
        country: Country?,
        listsContentCategoriesSelector: ArrayList<ContentCategories>,
        bio: String,
        email: String,
        countryPhone: Country?,
        phoneNumber: String,
        thankYouVideoURL: String,
        thankYouText: String
    ) {
        // When a check fails, checkValidate has already shown its error, so no request is built
        // and no progress is shown.
        if (checkValidate(
                context, name, userName,
                dateOfBirth, country, listsContentCategoriesSelector, bio, email, countryPhone, phoneNumber
            )
        ) {
            // Turns the selected categories into their ids, so categories with ids 3 and 7 become
            // [3, 7].
            val listsContentCategories = ArrayList<Int>()
            view?.showProgress()
            for (contentCategory in listsContentCategoriesSelector) {
                listsContentCategories.add(contentCategory.id)
            }

            // Members and creators are updated through different endpoints
            var updateApi: Observable<Response<User>>? = null
            // Non-members use the creator endpoint, whose param carries no phone fields. Members
            // use the user endpoint, which also sends the phone code, country code and number.
            if (!AccountManager.isUserMember) {
                val param = CreatorUpdateProfileParam()
                // Avatar and cover are not edited on this form, so the cached values are sent
                // back, or empty strings when no account is cached.
                param.avatar = AccountManager.account?.user?.avatar ?: ""
                param.bio = bio
                // A null country is sent as an empty code rather than omitted.
                param.country = country?.code ?: ""
                param.cover = AccountManager.account?.user?.cover ?: ""
                param.creatorTypes = listsContentCategories
                param.dateOfBirth = dateOfBirth
                param.gender = gender
                param.name = name
                param.username = userName
                param.videoUrl = thankYouVideoURL
                param.thankYouText = thankYouText
                // With a null interactor, updateApi stays null and the safe calls below subscribe
                // to nothing.
                updateApi = interactor?.updateProfileCreator(param)
            } else {
                val param = UserUpdateProfileParam()
                param.avatar = AccountManager.account?.user?.avatar ?: ""
                param.bio = bio
                param.country = country?.code ?: ""
                param.cover = AccountManager.account?.user?.cover ?: ""
                param.creatorTypes = listsContentCategories
                param.dateOfBirth = dateOfBirth
                param.gender = gender
                param.name = name
                // Both phone fields come from the phone country, not from the residence country.
                param.phoneCode = countryPhone?.phoneCode ?: ""
                param.phoneCountryCode = countryPhone?.code ?: ""
                param.phoneNumber = phoneNumber
                param.username = userName
                param.videoUrl = thankYouVideoURL
                param.thankYouText = thankYouText
                updateApi = interactor?.updateProfileUser(param)
            }

            // Only this chain switches schedulers explicitly, running the request on io and
            // delivering the result on main before the common steps.
            interactor?.let { activityInteractor ->
                updateApi?.compose(schedulerProvider.ioToMainObservableScheduler())
                    ?.commonCompose()
                    ?.showProgress(view)
                    ?.checkResponseError(view = view)
                    ?.commonSubcribe(view, {
                        // The returned user is saved together with the current access token. The
                        // !! throws if either the token or the response data is null.
                        activityInteractor.saveAccountLoggedIn(
                            Account(
                                AccountManager.accessToken!!,
                                it.data!!
                            )
                        )
                        // The account is saved and reinitialised before updateInfoSuccess is
                        // called, so the stored account already holds the new user when the view
                        // is told.
                        activityInteractor.initAccountData()
                        view?.updateInfoSuccess(
                            it.data!!
                        )
                    })
            }
        }
    }

    override fun displaySocial(isDisplay: Boolean, socialType: String) {
        // Finds the link id by matching linkType in the cached user. With no cached user or no
        // match, socialId is null and nothing is sent.
        val socialId = AccountManager.account?.user?.socialLinks?.find { it.linkType == socialType }?.id
        if (socialId != null) {
            interactor?.displaySocial(DisplaySocialParam(isDisplay), socialId)
                ?.commonCompose()
                ?.showProgress(view)
                ?.commonSubcribe(view, {
                    // On success the profile is fetched again so the cached social links pick up
                    // the new display state.
                    getMyProfile()
                })
        }
    }

    /**
     * Shows no progress of its own. On success it replaces the stored account, reinitialises it,
     * then tells the view to refresh both the social section and the tab status.
     */
    override fun getMyProfile() {
        interactor?.let { activityInteractor ->
            getMyProfileUseCase.exe()
                .commonCompose()
                .checkResponseError(view = view)
                .commonSubcribe(view, {
                    activityInteractor.saveAccountLoggedIn(
                        Account(
                            AccountManager.accessToken!!,
                            it.data!!
                        )
                    )
                    activityInteractor.initAccountData()
                    view?.updateSocialSuccess()
                    view?.updateTabStatusSuccess()
                })
        }
    }

    override fun connectSocial(socialType: String, accessToken: String) {
        // On success the view hears of the connection first, and then the profile is reloaded to
        // pick up the new link.
        interactor?.connectSocial(ConnectSocialParam(token = accessToken, type = socialType))
            ?.commonCompose()
            ?.showProgress(view)
            ?.checkResponseError(view = view)
            ?.commonSubcribe(view, {
                view?.connectedSocial(socialType)
                getMyProfile()
            })
    }

    override fun disconnectSocial(socialType: String) {
        // Needs both an interactor and a cached link whose linkType matches; otherwise nothing is
        // sent.
        interactor?.let { activityInteractor ->
            AccountManager.account?.user?.socialLinks?.find { it.linkType == socialType }?.id?.let { socialId ->
                activityInteractor.disconnectSocial(socialId)
                    .commonCompose()
                    .showProgress(view)
                    .checkResponseError(view = view)
                    .commonSubcribe(view, {
                        view?.disconnectSocialSuccess(socialType)
                        getMyProfile()
                    })
            }
        }
    }

    override fun requestOtpEmail(email: String) {
        interactor?.sendVerifyOtp(RequestOtpEmailParam(email))
            ?.commonCompose()
            ?.showProgress(view)
            ?.checkResponseError(view = view)
            ?.commonSubcribe(view, {
                // The same email is handed back to the view so it can continue with OTP entry for
                // that address.
                view?.requestOtpEmailSuccess(email)
            })
    }

    override fun getInstagramAccessToken(tokenUrl: String, params: Map<String, String>) {
        // The response body is read directly and passes no checkResponseError step.
        getInstagramAccessTokenUseCase.exe(tokenUrl, params)
            .commonCompose()
            .showProgress(view)
            .commonSubcribe(view, {
                // When the body or its accessToken is null, nothing else happens. Otherwise the
                // token is sent to connectSocial with the type "INSTAGRAM".
                it.body()?.accessToken?.let { connectSocial("INSTAGRAM", it) }
            })
    }

    override fun toggleTabFollow(param: FollowProfileSettingParam) {
        // In this chain the error check comes before showProgress.
        interactor?.toggleTabFollow(param)
            ?.commonCompose()
            ?.checkResponseError(view = view)
            ?.showProgress(view)
            ?.commonSubcribe(view, {
                view?.toggleTabSuccess()
                // The follow-up fetch goes through getMyProfileUC, not getMyProfile.
                getMyProfileUC()
            })
    }

    /**
     * Fetches the own profile with no progress and no response check. The success lambda is empty,
     * so the stored account and the view are left as they are.
     */
    private fun getMyProfileUC() {
        getMyProfileUseCase.exe()
            .commonCompose()
            .commonSubcribe(view, {
            })
    }

    override fun getSocialCustomLink() {
        interactor?.getSocialCustomLink()
            ?.commonCompose()
            ?.showProgress(view)
            ?.checkResponseError(view = view)
            ?.commonSubcribe(view, {
                // When data is null, the lambda returns early and the view is not called.
                view?.getSocialCustomLinkSuccess(it.data ?: return@commonSubcribe)
            })
    }

    /**
     * Only listUrlLink is sent. The user argument is passed back unchanged to
     * updateUrlLinkProfileSuccess.
     */
    override fun updateUrlLinkProfile(
        user: User, listUrlLink: ListUrlLinkProfileParam
    ) {
        interactor?.updateUrlLinkProfile(listUrlLink)
            ?.commonCompose()
            ?.showProgress(view)
            ?.checkResponseError(view = view)
            ?.commonSubcribe(view, {
                view?.updateUrlLinkProfileSuccess(user)
            })
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false.
     * dateOfBirth, country, bio and email are taken but never checked.
     */
    private fun checkValidate(
        context: Context,
        name: String,
        userName: String,
        dateOfBirth: String,
        country: Country?,
        listsContentCategoriesSelector: ArrayList<ContentCategories>,
        bio: String,
        email: String,
        countryPhone: Country?,
        phoneNumber: String
    ): Boolean {
        if (TextUtils.isEmpty(name)) {
            view?.showError(context.getString(R.string.edit_profile_check_empty_name))
            return false
        }
        if (TextUtils.isEmpty(userName)) {
            view?.showError(context.getString(R.string.edit_profile_check_empty_username))
            return false
        }
        // The format check runs only after the empty check, so an empty username always gets the
        // empty-username message.
        if (!StringUtils.isValidUserName(userName)) {
            view?.showError(context.getString(R.string.edit_profile_check_regex_username))
            return false
        }
        // The last three checks apply only to non-members. For example, a non-member with valid
        // names, no categories and no phone gets only the category error.
        if (!AccountManager.isUserMember && listsContentCategoriesSelector.isEmpty()) {
            view?.showError(context.getString(R.string.edit_profile_check_content_category_empty))
            return false
        }
        if (!AccountManager.isUserMember && countryPhone == null) {
            view?.showError(context.getString(R.string.edit_profile_check_phone_country))
            return false
        }
        if (!AccountManager.isUserMember && TextUtils.isEmpty(phoneNumber)) {
            view?.showError(context.getString(R.string.edit_profile_check_phone_number))
            return false
        }
        // Reached only when every applicable check passed, including when a member leaves all
        // phone fields empty.
        return true
    }
}
