package com.android.savvycom.mvp.util

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object MultiLanguage {

    private var languageLocalListener: LanguageLocalListener? = null

    @JvmStatic
    fun init(listener: LanguageLocalListener) {
        languageLocalListener = listener
    }

    /**
     * Applies the listener's locale to the default locale and to the resources of the context and
     * of the application, so strings read afterwards come in that language.
     */
    @JvmStatic
    fun onConfigurationChanged(context: Context?) {
        if (context == null) return
        val locale = languageLocalListener?.getSetLanguageLocale(context) ?: return
        Locale.setDefault(locale)
        updateLocale(context.resources, locale)
        updateLocale(context.applicationContext.resources, locale)
    }

    private fun updateLocale(resources: Resources, locale: Locale) {
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
