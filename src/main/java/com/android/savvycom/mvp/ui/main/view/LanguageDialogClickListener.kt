/*
 * Handles the OK button of the language dialog. It logs the picked code, saves it as the app
 * language, sets the changeLanguage flag, reapplies the configuration and restarts the app 250 ms
 * later.
 */
package com.android.savvycom.mvp.ui.main.view

import android.content.DialogInterface
import android.os.Handler
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.util.MultiLanguage

internal class LanguageDialogClickListener(internal val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AnalyticsManager.logEvent("HOME_CHANGE_LANGUAGE", LanguageEventParams(this))
        // mCurrentAppLanguage holds whatever the dialog's single-choice callback last set, so this
        // saves the option the user picked.
        MvpPreferences.getIntance().saveAppLanguage(activity.mCurrentAppLanguage)
        MvpPreferences.getIntance().changeLanguage = true
        MultiLanguage.onConfigurationChanged(activity)
        Handler().postDelayed(LanguageRestartDelay(this), 250L)
    }
}
