/*
 * Profile-screen presenter that runs network calls through the interactor or the injected use
 * cases and reports each result or error to the view. Most flows switch work from the io scheduler
 * to the main thread before subscribing. Image upload is a three-step chain: onUploadClicked asks
 * for a signed URL, uploadImage sends the local file to it, and saveAvatarProfile or
 * saveCoverProfile records the returned path. Those save steps rebuild the stored Account from the
 * current access token and the returned user data. Several flows share a doOnNext check that turns
 * an error response with no data into a thrown Throwable, so the subscriber's error callback
 * handles it.
 */
package com.android.savvycom.mvp.ui.profile.presenter

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.ReactionParam
import com.android.savvycom.mvp.data.network.request.UpdateAvatarProfileParam
import com.android.savvycom.mvp.data.network.request.UpdateCoverProfileParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.BlockUseCase
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase
import com.android.savvycom.mvp.data.usecase.CountShareUseCase
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase
import com.android.savvycom.mvp.data.usecase.ReactionUseCase
import com.android.savvycom.mvp.data.usecase.TierUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor
import com.android.savvycom.mvp.ui.profile.view.ProfileFragmentView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The interactor, scheduler provider and disposable container go to BasePresenter, while the use
 * cases below are field-injected after construction.
 */
class ProfileFragmentPresenterImpl @Inject
constructor(
    activityInteractor: ProfileFragmentInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<ProfileFragmentView, ProfileFragmentInteractor>(activityInteractor, schedulerProvider, disposable),
    ProfileFragmentPresenter {

    // Each lateinit use case throws UninitializedPropertyAccessException if a method that uses it
    // runs before injection has filled it.
    @Inject
    lateinit var blockUseCase: BlockUseCase

    @Inject
    lateinit var bookmarkUseCase: BookmarkUseCase

    @Inject
    lateinit var countShareUseCase: CountShareUseCase

    @Inject
    lateinit var reactionUseCase: ReactionUseCase

    @Inject
    lateinit var creatorTierUseCase: CreatorTierUseCase

    @Inject
    lateinit var tierUseCase: TierUseCase

    // isChangeAvatar is carried through all three steps and only decides, at the end, whether the
    // path is saved as avatar or as cover.
    override fun onUploadClicked(picturePath: String, fileName: String, isChangeAvatar: Boolean) {
        interactor?.run {
            compositeDisposable.add(
                doAwsSignedUrlApiCall(picturePath, fileName)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnNext {
                        // An error counts only when the flag is set and data is null. A null
                        // message makes showError's argument throw NullPointerException, and
                        // either throw ends in the error callback below.
                        if (it.haveError() && it.data == null) {
                            view?.showError(it.message ?: run {
                                throw NullPointerException()
                            })
                            throw Throwable(it.message)
                        }
                    }
                    .subscribe({
                        // posturl and path may both be null here; uploadImage throws on a null
                        // URL, and that throw is routed to this subscription's error callback by
                        // RxJava 2's lambda observer.
                        uploadImage(it.data?.posturl, picturePath, isChangeAvatar, it.data?.path)
                    }, {
                        view?.handleThrowableError(it)
                    })
            )
        }
    }

    // Uploads the file at picturePath to the signed URL, then hands the server-side path to the
    // matching save method.
    private fun uploadImage(
        url: String?,
        picturePath: String,
        isChangeAvatar: Boolean,
        path: String?
    ) {
        interactor?.run {
            url?.let {
                doUploadApiCall(it, picturePath)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe({
                        if (isChangeAvatar) {
                            // A null path throws inside onNext, which RxJava 2 routes to the error
                            // lambda further down, so the view gets handleThrowableError rather
                            // than a crash.
                            saveAvatarProfile(path ?: run {
                                throw NullPointerException()
                            })
                        } else {
                            saveCoverProfile(path ?: run {
                                throw NullPointerException()
                            })
                        }
                    }, {
                        view?.handleThrowableError(it)
                    }).addTo(compositeDisposable)
            } ?: kotlin.run {
                throw NullPointerException()
            }
        }
    }

    // Progress is shown on subscribe and hidden on terminate. The error callback also hides it, so
    // on failure hideProgress can run twice.
    override fun saveAvatarProfile(avatar: String) {
        val request = UpdateAvatarProfileParam(avatar)
        interactor?.let { inter ->
            inter.updateAvatarProfile(request)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .doOnSubscribe { view?.showProgress() }
                .doOnTerminate { view?.hideProgress() }
                .doOnNext {
                    // A response whose error flag is set but which still has data passes this
                    // check, and the success path below is taken.
                    if (it.haveError() && it.data == null) {
                        view?.showError(it.message ?: run {
                            throw NullPointerException()
                        })
                        throw Throwable(it.message)
                    }
                }
                .subscribe({ register ->
                    val account = Account(
                        AccountManager.accessToken ?: run {
                            // A missing access token throws here. The account is then not saved,
                            // and the error callback reports the failure.
                            throw NullPointerException()
                        }, register.data ?: run {
                            // Null data with no error flag gets past doOnNext, so this is where
                            // that case is stopped.
                            throw NullPointerException()
                        }
                    )
                    // The new account is stored before initAccountData runs, so the reload sees
                    // the updated avatar.
                    inter.saveAccountLoggedIn(account)
                    inter.initAccountData()
                    view?.updateAvtSuccess()
                    // The Account construction above already threw if data was null, so the !!
                    // cannot fail here.
                    view?.updateInfoSuccess(register.data!!)
                }, {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    // Same flow as saveAvatarProfile, with the cover path and updateCoverSuccess instead.
    override fun saveCoverProfile(cover: String) {
        val request = UpdateCoverProfileParam(cover)
        interactor?.let { inter ->
            inter.updateCoverProfile(request)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .doOnSubscribe { view?.showProgress() }
                .doOnNext {
                    if (it.haveError() && it.data == null) {
                        view?.showError(it.message ?: run {
                            throw NullPointerException()
                        })
                        throw Throwable(it.message)
                    }
                }
                .doOnTerminate { view?.hideProgress() }
                .subscribe({ register ->
                    val account = Account(
                        AccountManager.accessToken ?: run {
                            throw NullPointerException()
                        }, register.data ?: run {
                            throw NullPointerException()
                        }
                    )
                    inter.saveAccountLoggedIn(account)
                    inter.initAccountData()
                    view?.updateCoverSuccess()
                    view?.updateInfoSuccess(register.data!!)
                }, {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                }).addTo(compositeDisposable)
        }
    }

    // Passes the response's users list to the view; the literal arguments are given to the
    // interactor as they stand.
    override fun getListTopSuperFan(id: Int) {

        interactor?.getListTopSuperFan(10, 0, id)
            ?.compose(schedulerProvider.ioToMainObservableScheduler())
            ?.doOnNext {
                if (it.haveError() && it.data == null) {
                    // Unlike the upload flows, a null message falls back to an empty string here
                    // instead of throwing.
                    view?.showError(it.message ?: "")
                    throw Throwable(it.message)
                }
            }
            ?.subscribe({
                // If data is null without an error flag, the !! throws inside onNext and is
                // reported through handleThrowableError.
                view?.getListTopSuperFanSuccess(
                    it.data!!.users
                )
            }, {
                view?.hideProgress()
                view?.handleThrowableError(it)
            })
    }

    // Loads one user's profile and passes the whole data object to the view.
    override fun getUserProfile(id: Int) {
        interactor?.getUserProfile(id)?.compose(
            schedulerProvider.ioToMainObservableScheduler()
        )?.doOnNext {
            if (it.haveError() && it.data == null) {
                view?.showError(it.message ?: "")
                throw Throwable(it.message)
            }
        }?.subscribe(
            {
                view?.getUserProfileSuccess(
                    it.data!!
                )
            }, {
                view?.handleThrowableError(it)
            }
        )
    }

    // Sends the inverse of the current followed flag, so one call toggles the state. For example,
    // followed=false sends true, and on success the flag becomes true.
    override fun followUser(user: User) {
        interactor?.followUser(
            FollowUserParam(!user.followed, user.id)
        )?.compose(schedulerProvider.ioToMainObservableScheduler())
            ?.doOnNext {
                if (it.haveError() && it.data == null) {
                    view?.showError(
                        it.message ?: run { throw NullPointerException() }
                    )
                    throw Throwable(it.message)
                }
            }
            ?.subscribe({
                // The local flag flips only after a successful response, so a failed request
                // leaves the User unchanged. The profile is then reloaded for the same id.
                user.followed = !user.followed
                view?.followUserSuccess(user)
                getUserProfile(user.id)
            }, {
                view?.handleThrowableError(it)
            })
    }

    // Both flags are passed back to the view unchanged, letting it decide whether to append a page
    // or replace the list.
    override fun getListUserPost(
        idUser: String,
        superfanz : String,
        nextPage: String,
        isLoadMore: Boolean,
        isClickTabBar: Boolean
    ) {
        interactor?.getListUserPost(idUser, superfanz, nextPage)?.commonCompose()?.subscribe({
            view?.getListUserPostSuccess(it.data!!, isLoadMore, isClickTabBar)
        },
            {
                view?.hideProgress()
                view?.handleThrowableError(it)
            })
    }

    // The work runs through reactionUseCase, but only when the interactor is present. Position and
    // status are echoed back so the view can update that row.
    override fun postReaction(referenceId: String, status: ReactionParam.STATUS, position: Int) {
        interactor?.let {
            reactionUseCase.exe(ReactionParam(referenceId, status)).commonCompose().subscribe({
                view?.postReactionSuccess(position, status)
            },
                {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                })
        }
    }

    // The success callback is empty, so only failures reach the view.
    override fun countShareStatic(referenceId: String, type: String) {
        interactor?.let {
            countShareUseCase.exe(referenceId, type).commonCompose().subscribe({
            },
                {
                    view?.hideProgress()
                    view?.handleThrowableError(it)
                })
        }
    }

    // The bookmark is always sent with type POST and the status enum's name.
    override fun postBookmark(post: PostFeed, type: String, status: BookmarkParam.STATUS, position: Int) {
        interactor?.let {
            bookmarkUseCase.exe(BookmarkParam(post.id, status.name, BookmarkParam.TYPE.POST.name))
                .commonCompose()
                .subscribe({
                    view?.postBookmarkSuccess(post, position, status)
                },
                    {
                        view?.hideProgress()
                        view?.handleThrowableError(it)
                    })
        }
    }

    // userToClaim is not sent with the request; it is handed back to the view together with the
    // response data.
    override fun getRequestClaimProfile(userToClaim: User) {
        interactor?.let {
            it.getRequestClaimProfile()
                .commonCompose().showProgress(view, false)
                .checkResponseError(false, view)
                .commonSubcribe(view) { res ->
                    view?.onGetRequestClaimProfileSuccess(userToClaim, res.data)
                }.addTo(compositeDisposable)
        }
    }

    // The use case returns the disposable, which is tracked here, and it delivers the tier list to
    // the caller's success lambda.
    override fun getCreatorTiers(userID: Int, success: (data: List<Tier>) -> Unit) {
        compositeDisposable.add(
            creatorTierUseCase.exe(view, userID) {
                success.invoke(it)
            }
        )
    }

    // The view and the callback go straight to the use case, which handles its own progress,
    // errors and subscription.
    override fun doBlockUser(userId: String, success: () -> Unit) {
        blockUseCase.doBlockUser(view, userId, success)
    }

    // Delegates to the tier use case the same way, with the membership id and a success callback.
    override fun putTierCancelMembership(id: String, success: () -> Unit) {
        tierUseCase.putCancelMembershipRecurring(view, id, success)
    }
}
