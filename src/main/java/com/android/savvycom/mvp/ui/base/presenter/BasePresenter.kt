package com.android.savvycom.mvp.ui.base.presenter

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Holds the attached view, the interactor, the schedulers and the subscriptions of a presenter.
 * Subscriptions added to compositeDisposable end when the view detaches.
 */
abstract class BasePresenter<V : MVPView, I : MVPInteractor?>(
    protected var interactor: I?,
    protected val schedulerProvider: SchedulerProvider,
    protected val compositeDisposable: CompositeDisposable
) {

    @get:JvmName("getAttachedView")
    var view: V? = null
        private set

    private val preDestroySubject = PublishSubject.create<Boolean>()

    fun getView(): V? = view

    open fun onAttach(view: V?) {
        this.view = view
    }

    open fun onDetach() {
        compositeDisposable.clear()
        view = null
    }

    open fun onDestroy() {
        preDestroySubject.onNext(true)
        onDetach()
    }

    fun preDestroy(): PublishSubject<Boolean> = preDestroySubject
}
