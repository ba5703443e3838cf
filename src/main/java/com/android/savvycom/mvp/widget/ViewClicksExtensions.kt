/*
 * Turns a view's clicks into RxJava streams that drop repeats: throttleFirst keeps only the first
 * click in each window, MvpApp's isValidContinueClick check must pass, and clicks are dropped
 * while the shared MvpApp.performingClick flag is set. clickDelay also sets that flag, sends a
 * broadcast and turns the click into an error when there is no account. The lambda overload
 * subscribes with retry so the view keeps listening after that error.
 */
package com.android.savvycom.mvp.widget

import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.annotation.CheckResult

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.data.AccountManager
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

@CheckResult
fun View.clickDelay(disable: Boolean = true): Observable<Unit> {
    return clicks()
        .doOnError { }
        .throttleFirst(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .filter {
            (context.applicationContext as MvpApp).isValidContinueClick(
                this,
                disable
            )
        }
        .filter { !MvpApp.performingClick }
        .doOnNext {
            // The flag is shared by every view using these helpers, so for the next 500 ms any
            // clickDelay or clickDelayNoLogin stream drops its clicks.
            MvpApp.performingClick = true
            Handler().postDelayed({
                MvpApp.performingClick = false
            }, 500)
            context.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            // Without an account the click is turned into an error so the subscriber never receives it
            if (AccountManager.account == null) throw Throwable("co.superfanz.app.ACTION_CLICK")
        }
}

@CheckResult
fun View.clickDelayNoLogin(disable: Boolean = true, delayTime: Long = 1000): Observable<Unit> {
    return clicks()
        .doOnError { }
        .throttleFirst(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .filter {
            (context.applicationContext as MvpApp).isValidContinueClick(
                this,
                disable
            )
        }
        .filter { !MvpApp.performingClick }
}

fun View.clickDelay(disable: Boolean = true, onClick: () -> Unit) {
    clickDelay(disable)
        .retry()
        .subscribe {
            onClick()
        }
}

fun View.clicks(onClick: () -> Unit) {
    clicks().subscribe { onClick() }
}
