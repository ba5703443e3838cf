package com.android.savvycom.mvp.util.extension

import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.android.savvycom.mvp.MvpApp
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun View.setRadiusOutLine(radius: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline covers the view's full bounds, rounded by radius in pixels.
                outline?.setRoundRect(0, 0, view!!.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}

// Emits at most one click per second, and only when the app allows the click to continue.
fun View.click(disable: Boolean = true): Observable<Unit> {
    // Only the first click in each 1000 ms window passes. Clicks at 0, 400 and 1100 ms emit 0 and
    // 1100.
    return clicks()
        .doOnError { }
        .throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .filter {
            ((context?.applicationContext) as MvpApp).isValidContinueClick(this, disable)
        }
}

fun View.setWrapContentHeight() {
    // This keeps any existing layout params and sets the height to WRAP_CONTENT, and the width also becomes
    // MATCH_PARENT.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
