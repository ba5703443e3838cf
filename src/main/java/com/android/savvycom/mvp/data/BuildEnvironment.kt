/*
 * Chooses which backend, chat and web addresses the app uses, and lets a user switch between dev
 * and stage environments. The choice is an integer kept in MvpPreferences. Switching writes the
 * new value, schedules the splash screen through AlarmManager and then kills the process, so the
 * app restarts and reads the new value. Every URL getter first checks a JVM system property, which
 * overrides any environment, and otherwise picks an address by isDebugBuild and isDevEnv.
 */
package com.android.savvycom.mvp.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity
import com.android.savvycom.mvp.util.extension.getLanguage
import kotlin.system.exitProcess

class BuildEnvironment(private val preferences: MvpPreferences) {
    private val ENVIRONMENT_DEV = 1
    private val ENVIRONMENT_STAGE = 2

    /**
     * Passed as the fallback to preferences.getBuildEnvironment. Because it equals
     * ENVIRONMENT_STAGE, stage is the fallback environment.
     */
    private val ENVIRONMENT_DEFAULT = 2

    // The build type is fixed to "release" for this build
    fun isDebugBuild(): Boolean {
        return !"release".equals("release")
    }

    fun isDevEnv(): Boolean {
        val environment = getBuildEnvironment()
        return environment == ENVIRONMENT_DEV
    }

    fun isStageEnv(): Boolean {
        val environment = getBuildEnvironment()
        return environment == ENVIRONMENT_STAGE
    }

    fun setDevEnv(context: Context) {
        preferences.setBuildEnvironment(ENVIRONMENT_DEV)
        resetApp(context)
    }

    fun setStageEnv(context: Context) {
        preferences.setBuildEnvironment(ENVIRONMENT_STAGE)
        resetApp(context)
    }

    fun getBuildEnvironment(): Int {
        return preferences.getBuildEnvironment(ENVIRONMENT_DEFAULT)
    }

    val serverURL: String get() {
        // Since isDebugBuild returns false, this yields the production address when no property is
        // set. The dev and stage branches apply only when that check is true.
        return System.getProperty("mvp.server.url") ?: if (isDebugBuild()) {
            if (isDevEnv()) ("https://app-dev.service.example/")
            else "https://app-stage.service.example/"
        } else {
            "https://app.service.example/"
        }
    }

    val serverChatURL: String get() {
        return System.getProperty("mvp.chat.url") ?: if (isDebugBuild()) {
            if (isDevEnv()) ("https://app-dev.service.example?__sails_io_sdk_version=1.1.13")
            else "https://app-stage.service.example?__sails_io_sdk_version=1.1.13"
        } else {
            "https://chat.service.example?__sails_io_sdk_version=1.1.13"
        }
    }

    val webURL: String get() {
        return System.getProperty("mvp.web.url") ?: if (isDebugBuild()) {
            if (isDevEnv()) ("https://web-dev.service.example/")
            else "https://web-stage.service.example/"
        } else {
            "https://web.service.example/"
        }
    }

    val terms: String get() {
        // Gives <server>core/data/agreement/<code>/term. This relies on every serverURL value
        // ending with "/".
        return "${serverURL}core/data/agreement/${MvpApp.currentAppLocale.language.getLanguage().code}/term"
    }

    val policy: String get() {
        return "${serverURL}core/data/agreement/${MvpApp.currentAppLocale.language.getLanguage().code}/policy"
    }

    val faq: String get() {
        return "${serverURL}core/data/agreement/${MvpApp.currentAppLocale.language.getLanguage().code}/faq"
    }

    private fun resetApp(context: Context) {
        MvpPreferences.intance.changeSavedMasterData(false)
        val mStartActivity = Intent(context, SplashMVPActivity::class.java)
        // Request code for the pending intent. FLAG_CANCEL_CURRENT drops any earlier pending
        // intent with this code before the new one is created.
        val mPendingIntentId = 123456
        val mPendingIntent = PendingIntent.getActivity(
            context,
            mPendingIntentId,
            mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm fires 100 ms from now, and exitProcess then ends the app at once, so the
        // splash activity starts in a new process that reads the newly stored environment.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
        exitProcess(0)
    }
}
