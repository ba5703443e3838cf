package com.android.savvycom.mvp.util

import android.content.Context
import java.util.Locale

/**
 * Gives the locale the app should show; MultiLanguage asks it each time a screen applies the
 * language.
 */
interface LanguageLocalListener {
    fun getSetLanguageLocale(context: Context): Locale
}
