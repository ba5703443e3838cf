/*
 * Sets up process-wide state at startup and keeps app-wide values in the companion object.
 * onCreate stores the instance, prepares preferences and the locale listener, runs Dagger
 * injection, then initializes SDKs, analytics and a notification channel. The companion derives
 * the locale from the stored language code and holds the current post feed in LiveData.
 * isValidContinueClick throttles clicks with a 300 ms window.
 */
package com.android.savvycom.mvp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.di.component.DaggerAppComponent
import com.android.savvycom.mvp.util.AppLogger
import com.android.savvycom.mvp.util.LanguageLocalListener
import com.android.savvycom.mvp.util.MultiLanguage
import com.android.savvycom.mvp.util.NotificationUtil
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig
import com.google.gson.Gson
import com.talnevex.playersdk.ivx.SdkPreferences

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import java.util.Locale

import javax.inject.Inject

class MvpApp : Application(), HasActivityInjector {

    @Inject
    internal lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so instance and getIntance() work for everything below; because it is
        // lateinit, reading it before onCreate throws UninitializedPropertyAccessException.
        instance = this
        // Built before the locale listener is registered, since that listener reads
        // MvpPreferences.getIntance() on each call.
        MvpPreferences(this, Gson())
        MultiLanguage.init(object : LanguageLocalListener {
            override fun getSetLanguageLocale(context: Context): Locale {
                return currentAppLocale
            }
        })
        // Fills activityDispatchingAndroidInjector, so activityInjector() called before this line
        // would throw on the lateinit field.
        DaggerAppComponent.builder().application(this).build().inject(this)
        // Replaces RxJava's default for undeliverable errors, which passes them to the thread's
        // uncaught-exception handler, with printing the stack trace.
        RxJavaPlugins.setErrorHandler(object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
            }
        })

        val ivxApi = SdkPreferences.getInstance()
        ivxApi.apiKey = applicationContext.getString(R.string.ivx_key)

        val config = TikTokOpenConfig(applicationContext.getString(R.string.tiktok_key))
        TikTokOpenApiFactory.init(config)
        AnalyticsManager.setup(applicationContext)
        NotificationUtil.createChanel(this)

    }


    companion object {
        lateinit var instance: MvpApp
        var performingClick = false
        val updatePostLiveData: MutableLiveData<PostFeed> = MutableLiveData()
        val currentAppLocale: Locale
            /**
             * This JVM name keeps the getter from clashing with getCurrentAppLocale() below.
             */
            @JvmName("currentAppLocale") get() {
                val langCode = MvpPreferences.getIntance().appLanguage
                // Any code starting with "zh" maps to Locale.TAIWAN, so "zh" and "zh-CN" both give
                // zh_TW, while "en" gives Locale("en").
                return if (langCode.startsWith("zh")) Locale.TAIWAN else Locale(langCode)
            }
        var currentPostFeed: PostFeed?
            get() = updatePostLiveData.value
            @JvmName("currentPostFeed") set(postFeed) {
                // postValue applies the value later on the main thread, so reading currentPostFeed
                // right after setting it can still return the previous feed.
                updatePostLiveData.postValue(postFeed)
            }

        fun getCurrentAppLocale(): Locale = currentAppLocale

        fun setCurrentPostFeed(postFeed: PostFeed?) {
            currentPostFeed = postFeed
        }

        fun getIntance(): MvpApp {
            return instance
        }
    }

    var isMuteAudio: Boolean = false
    private var mLastClickTimeListViewItem: Long = 0
    private var DELAY_TIME_ITEM_CONTINUE_CLICKED: Long = 300

    /* Multi click by user */
    fun isValidContinueClick(v: View?, disableViewOnClick: Boolean = true): Boolean {
        // Example: with the last accepted click at 1000 ms, a click at 1200 ms is 200 < 300 and
        // rejected, while one at 1300 ms passes; the initial 0 lets the first click through.
        if (SystemClock.elapsedRealtime() - mLastClickTimeListViewItem < DELAY_TIME_ITEM_CONTINUE_CLICKED) {
            AppLogger.e("isValidContinueClick-block multi click")
            return false
        }
        // Disables the view for the same 300 ms window; a view that is already disabled is left as
        // is.
        if (v != null && v.isEnabled) {
            v.isEnabled = false
            v.postDelayed({ v.isEnabled = true }, DELAY_TIME_ITEM_CONTINUE_CLICKED)
        }
        // Only accepted clicks move the timestamp, so rejected taps do not extend the window.
        mLastClickTimeListViewItem = SystemClock.elapsedRealtime()
        return true
    }
}
