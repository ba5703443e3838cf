/*
 * Supplies RxJava transformers, one per reactive type, that run subscription work on the IO
 * scheduler pool and deliver results on the Android main thread. Each one is applied with
 * compose() on a stream before subscribing.
 */
package com.android.savvycom.mvp.util

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider {

    private val ioThreadScheduler: Scheduler
        get() = Schedulers.io()


    private val mainThreadScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()

    /**
     * subscribeOn decides where the upstream source runs, while observeOn only switches the thread
     * for events emitted after it, so downstream callbacks land on the main thread.
     */
    fun <T> ioToMainObservableScheduler() = ObservableTransformer<T, T> { observable ->
        observable.subscribeOn(ioThreadScheduler).observeOn(mainThreadScheduler)
    }

    fun <T> ioToMainSingleScheduler() = SingleTransformer<T, T> { observable ->
        observable.subscribeOn(ioThreadScheduler).observeOn(mainThreadScheduler)
    }

    fun ioToMainCompletableScheduler() = CompletableTransformer { completable ->
        completable.subscribeOn(ioThreadScheduler).observeOn(mainThreadScheduler)
    }

    fun <T> ioToMainFlowableScheduler() = FlowableTransformer<T, T> { completable ->
        completable.subscribeOn(ioThreadScheduler).observeOn(mainThreadScheduler)
    }

    fun <T> ioToMainMaybeScheduler() = MaybeTransformer<T, T> { observable ->
        observable.subscribeOn(ioThreadScheduler).observeOn(mainThreadScheduler)
    }
}
