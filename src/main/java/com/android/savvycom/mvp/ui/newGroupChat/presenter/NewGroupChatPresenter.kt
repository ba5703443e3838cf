/*
 * Runs the group chat picture upload as two chained requests. onUploadClicked shows progress and
 * asks the interactor for a signed URL. On success it uploads the local file to that URL, then
 * hides progress and hands the returned path to the view as the new avatar. Both subscriptions go
 * into the shared CompositeDisposable and deliver on the main thread through
 * ioToMainObservableScheduler. The view is null-checked before use, so results arriving after
 * detach are dropped.
 */
package com.android.savvycom.mvp.ui.newGroupChat.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor
import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatMVPView
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class NewGroupChatPresenter<V : NewGroupChatMVPView, I : NewGroupChatMVPInteractor> @Inject constructor(
        interactor: I, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
        BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), NewGroupChatMVPPresenter<V, I> {

    override fun onUploadClicked(picturePath: String, fileName: String) {
        view?.showProgress()
        interactor?.let {
            compositeDisposable.add(
                    it.doAwsSignedUrlApiCall(picturePath, fileName)
                            .compose(schedulerProvider.ioToMainObservableScheduler())
                            .subscribe(Consumer { response ->
                                view?.let {
                                    if (view == null) return@Consumer
                                    // An error response ends the flow here after hiding progress,
                                    // and the view's error handler is not called on this path.
                                    if (response.haveError()) {
                                        view!!.hideProgress()
                                        return@Consumer
                                    }
                                    // If data or posturl is null, the !! below throws inside
                                    // onNext, and RxJava routes that to the error consumer, so
                                    // handleThrowableError receives a NullPointerException.
                                    val posturl = response.data?.posturl
                                    val path = response.data?.path
                                    interactor?.let {
                                        compositeDisposable.add(
                                                it.doUploadApiCall(posturl!!, picturePath)
                                                        .compose(schedulerProvider.ioToMainObservableScheduler())
                                                        .subscribe(Consumer {
                                                            if (view != null) {
                                                                if (view == null) return@Consumer
                                                            }
                                                            view?.hideProgress()
                                                            // path comes from the signed-URL response, not from
                                                            // the upload, and may be null.
                                                            view?.updatedAvatar(path)

                                                        }, Consumer { throwable ->
                                                            view?.handleThrowableError(throwable)
                                                        }))
                                    }
                                }
                            }, Consumer { throwable ->
                                view?.handleThrowableError(throwable)
                            }))
        }
    }
}
