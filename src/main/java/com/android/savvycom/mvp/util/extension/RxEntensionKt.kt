/*
 * Helpers for RxJava Observables of Response: work runs on the io scheduler and results arrive on
 * the main thread, the view's progress indicator is toggled, error responses become stream errors,
 * and subscriptions share one error handler. easyCompose chains them in a fixed order:
 * commonCompose, then showProgress if requested, then checkResponseError, commonSubcribe and
 * addTo, so each Disposable is held by the caller's CompositeDisposable.
 */
package com.android.savvycom.mvp.util.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.ResponseList
import com.android.savvycom.mvp.ui.base.view.MVPView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> Observable<Response<T>>.easyCompose(
    subcribe: (Response<T>) -> Unit, view: MVPView?,
    compositeDisposable: CompositeDisposable,
    withProgress: Boolean = true,
    acceptNullableData: Boolean = true
): Disposable {
    // acceptNullableData is inverted into nonNullableData, so with the default true a response
    // whose data is null still reaches subcribe.
    return if (withProgress) {
        commonCompose()
            .showProgress(view)
            .checkResponseError((acceptNullableData.not()), view)
            .commonSubcribe(view, { subcribe(it) })
            .addTo(compositeDisposable)
    } else {
        // Kotlin picks the two-argument commonSubcribe overload here, because it needs no default
        // parameter.
        commonCompose()
            .checkResponseError((acceptNullableData.not()), view)
            .commonSubcribe(view, { subcribe(it) })
            .addTo(compositeDisposable)
    }
}

/**
 * Returns the same Disposable so the call can end a chain.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

fun <T> Observable<T>.commonCompose(): Observable<T> {
    // Upstream work runs on io and downstream callbacks run on the main thread, so view methods
    // are called on the UI thread.
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.showProgress(
    view: MVPView?,
    hideOnFinal: Boolean = true,
    showOnSubscribe: Boolean = true
): Observable<T> {
    return doOnSubscribe {
        if (showOnSubscribe) {
            view?.showProgress()
        }
    }
        .doFinally {
            // doFinally runs after completion, error or disposal, so clearing the composite also
            // hides progress.
            if (hideOnFinal) {
                view?.hideProgress()
            }
        }
}

// Fails the stream when the response reports an error or carries no required data.
fun <T> Observable<Response<T>>.checkResponseError(
    nonNullableData: Boolean = true,
    view: MVPView? = null,
    useErrorCode: Boolean = false,
    errorCode: (errorCode: String, errorDesc: String) -> Unit = { _: String, _: String -> Unit }
): Observable<Response<T>> {
    return doOnNext {
        if (it.haveError() || (nonNullableData && it.data == null)) {
            if (useErrorCode) {
                // In this mode the view shows nothing, and the callback runs only when errorCode
                // is non-null.
                it.errorCode?.let { code -> errorCode(code, it.message.orEmpty()) }
            } else {
                view?.showError(it.message ?: it.code.orEmpty())
            }
            // Throwing inside doOnNext turns into onError, which reaches commonSubcribe's error
            // handler instead of subcribe.
            throw Throwable(it.message)
        }
    }
}

fun <T> Observable<ResponseList<T>>.checkResponseError(
    nonNullableData: Boolean = true,
    view: MVPView? = null
): Observable<ResponseList<T>> {
    return doOnNext {
        if (it.haveError() || (nonNullableData && it.data == null)) {
            view?.showError(it.message ?: it.code.orEmpty())
            throw Throwable(it.message)
        }
    }
}

fun <T> Observable<T>.commonSubcribe(view: MVPView?, subcribe: (T) -> Unit): Disposable {
    return subscribe({
        subcribe(it)
    }, {
        view?.hideProgress()
        view?.handleThrowableError(it)
        it.printStackTrace()
    })
}

fun <T> Observable<T>.commonSubcribe(
    view: MVPView?,
    subcribe: (T) -> Unit,
    error: () -> Unit = {}
): Disposable {
    return subscribe({
        subcribe(it)
    }, {
        // The caller's error callback runs before the view hides progress and handles the
        // throwable.
        error()
        view?.hideProgress()
        view?.handleThrowableError(it)
        it.printStackTrace()
    })
}

fun <T : Any?> MutableLiveData<T>.observerLiveData(owner: LifecycleOwner, listener: (T) -> Unit) {
    // The listener fires only while owner is at least started, and the observation is removed when
    // owner is destroyed.
    observe(owner, Observer { listener(it) })
}
