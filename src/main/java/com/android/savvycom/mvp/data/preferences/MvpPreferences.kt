/*
 * Keeps the app's session data, settings and cached lists in the AppPreferences store, which is
 * opened with the application context and the package name. Objects such as the logged user, root
 * agency account, auto song and the country, currency and language lists are written as JSON with
 * Gson and parsed back when read. Tokens, flags and counters are stored as plain values. Each
 * constructor puts the new instance in the companion's intance, so getIntance works only after one
 * has been built. Only the two-argument constructor sets gson, so every member that uses gson
 * needs an instance built that way.
 */
package com.android.savvycom.mvp.data.preferences

import android.content.Context
import android.text.TextUtils
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Currency
import com.android.savvycom.mvp.data.network.response.Language
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Locale

class MvpPreferences : AppPreferences {

    /**
     * Set only by the two-argument constructor. Every gson!! call below throws
     * NullPointerException while it is null.
     */
    private var gson: Gson? = null

    constructor(context: Context, gson: Gson) :
        super(context.applicationContext, context.packageName) {
        // Assigning intance here makes this object the one that getIntance returns. A later
        // construction replaces it.
        this.gson = gson
        intance = this
    }

    /**
     * The JvmName makes Java see this getter as loggedUser(), so it does not clash with the
     * explicit getLoggedUser() below.
     */
    val loggedUser: Account?
        @JvmName("loggedUser") get() = getLoggedUser()

    fun getLoggedUser(): Account? {
        val userData = getString(KEY_LOGGED_USER)
        // An empty stored string means nobody is logged in. Otherwise the JSON written by
        // saveLoggedUser is parsed back into an Account.
        return if (userData!!.isNotEmpty()) {
            gson!!.fromJson<Account>(userData, Account::class.java)
        } else {
            null
        }
    }

    fun getLoggedAutoSong(): AutoSong? {
        val result = getString(KEY_LOGGED_AUTO_SONG)
        // TextUtils.isEmpty treats null and "" alike, so a missing key returns null here.
        return if (!TextUtils.isEmpty(result)) {
            gson!!.fromJson<AutoSong>(result, AutoSong::class.java)
        } else {
            null
        }
    }

    fun setLoggedAutoSong(value: AutoSong?) {
        // Gson turns a null value into the text "null". getLoggedAutoSong does not treat that text
        // as empty, and parsing it yields null, so saving null still reads back as null.
        val json = gson!!.toJson(value)
        putString(KEY_LOGGED_AUTO_SONG, json)
    }

    var loggedAutoSong: AutoSong?
        @JvmName("loggedAutoSong") get() = getLoggedAutoSong()
        /**
         * Renamed so that it does not clash on the JVM with the explicit setLoggedAutoSong.
         */
        @JvmName("loggedAutoSong") set(value) = setLoggedAutoSong(value)

    val rootAgencyAccount: Account?
        get() {
        val userDataRootAgency = getString(KEY_ROOT_AGENCY)
        return if (userDataRootAgency!!.isNotEmpty()) {
            gson!!.fromJson<Account>(userDataRootAgency, Account::class.java)
        } else {
            null
        }
        }

    val accessToken: String?
        @JvmName("accessToken") get() = getAccessToken()

    val refreshToken: String?
        @JvmName("refreshToken") get() = getRefreshToken()

    val country: ArrayList<Country>?
        @JvmName("country") get() = getCountry()

    fun getAccessToken(): String? {
        return getString(KEY_ACCESS_TOKEN)
    }

    fun getRefreshToken(): String? {
        return getString(KEY_REFRESH_TOKEN)
    }

    fun getCountry(): ArrayList<Country>? {
        // The anonymous TypeToken subclass captures the full generic list type. Gson can then
        // build Country elements instead of generic maps. Gson returns null when the stored string
        // is null.
        val type: Type = object : TypeToken<ArrayList<Country?>?>() {}.type
        return gson!!.fromJson<ArrayList<Country>>(
            getString(KEY_COUNTRY), type
        )
    }

    val currency: ArrayList<Currency>? get() {
        val type: Type = object : TypeToken<ArrayList<Currency?>?>() {}.type
        return gson!!.fromJson<ArrayList<Currency>>(
            getString(KEY_CURRENCY),
            type
        )
    }

    val language: ArrayList<Language>? get() {
        val type: Type = object : TypeToken<ArrayList<Language?>?>() {}.type
        return gson!!.fromJson<ArrayList<Language>>(
            getString(KEY_LANGUAGE), type
        )
    }

    val selectedLanguage: Language? get() {
        return gson!!.fromJson<Language>(getString(KEY_SELECTED_LANGUAGE), Language::class.java)
    }

    val selectedCountry: Country? get() {
        return gson!!.fromJson<Country>(getString(KEY_SELECTED_COUNTRY), Country::class.java)
    }

    val contentCategories: ArrayList<ContentCategories>? get() {
        // A separate Gson that keeps only @Expose fields and skips final, transient and static
        // fields. It must stay configured exactly like the one in saveContentCategories, or fields
        // written there will not be read back here.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC,
        )
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        val gsonAllow = gsonBuilder.create()
        val type: Type = object : TypeToken<ArrayList<ContentCategories?>?>() {}.type
        return gsonAllow.fromJson<ArrayList<ContentCategories>>(
            getString(KEY_CONTENT_CATEGORIES), type
        )
    }

    val emailSupport: String get() {
        return getString(KEY_EMAIL_SUPPORT, "") ?: ""
    }

    /**
     * Reads 0 until a count has been stored.
     */
    var countNoticeUnread: Int
        get() {
        return getInt(KEY_COUNT_NOTIFICATION, 0)
    }
        set(value) {
        putInt(KEY_COUNT_NOTIFICATION, value)
    }

    var isChangeLanguage: Boolean
        get() {
        return getBoolean(KEY_IS_CHANGE_LANGUAGE, false)
    }
        /**
         * Kotlin names this setter setChangeLanguage, which would collide with the explicit
         * function below, so it is renamed. The isChangeLanguage property, the changeLanguage
         * property and setChangeLanguage all share the same key.
         */
        @JvmName("isChangeLanguage") set(value) = setChangeLanguage(value)
    var changeLanguage: Boolean
        @JvmName("changeLanguage") get() = isChangeLanguage
        @JvmName("changeLanguage") set(value) = setChangeLanguage(value)
    fun setChangeLanguage(value: Boolean) {
        putBoolean(KEY_IS_CHANGE_LANGUAGE, value)
    }

    /**
     * Lưu version của app update mà user đã bỏ qua.
     */
    fun getIgnoreAppUpdateVersion(): String? {
        return getString(KEY_IGNORE_APP_UPDATE)
    }

    /**
     * Overwrites any earlier skipped version, so only the most recent one is kept.
     */
    fun setIgnoreAppUpdateVersion(version: String) {
        putString(KEY_IGNORE_APP_UPDATE, version)
    }

    fun saveLoggedUser(account: Account?) {
        // Passing null stores the text "null". getLoggedUser finds it non-empty, and parsing it
        // returns null.
        val userData: String = gson!!.toJson(account)
        putString(KEY_LOGGED_USER, userData)
    }

    fun saveRootAgencyAccount(account: Account?) {
        val userDataRootAgency: String = gson!!.toJson(account)
        putString(KEY_ROOT_AGENCY, userDataRootAgency)
    }

    fun saveAccessToken(accessToken: String) {
        putString(KEY_ACCESS_TOKEN, accessToken)
    }

    fun saveRefreshToken(accessToken: String) {
        putString(KEY_REFRESH_TOKEN, accessToken)
    }

    fun firstTimeOpenApp(): Boolean {
        // Defaults to true, so a fresh install counts as a first open until changeFirstTimeOpenApp
        // runs. That function's default argument of false marks the first open as done.
        return getBoolean(KEY_FIRST_TIME_OPEN, true)
    }

    fun changeFirstTimeOpenApp(isFirstTime: Boolean = false) {
        putBoolean(KEY_FIRST_TIME_OPEN, isFirstTime)
    }

    fun saveCountry(country: ArrayList<Country>) {
        val countryData: String = gson!!.toJson(country)
        putString(KEY_COUNTRY, countryData)
    }

    fun saveContentCategories(listContentCategories: ArrayList<ContentCategories>) {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC,
        )
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        val gsonAllow = gsonBuilder.create()
        // Uses the same @Expose-only rules as the contentCategories getter, so the list
        // round-trips with only the annotated fields.
        val contentCategoriesData: String = gsonAllow.toJson(listContentCategories)
        putString(KEY_CONTENT_CATEGORIES, contentCategoriesData)
    }

    fun saveCurrency(currency: ArrayList<Currency>) {
        val currencyData: String = gson!!.toJson(currency)
        putString(KEY_CURRENCY, currencyData)
    }

    fun saveLanguage(language: ArrayList<Language>) {
        val languageData: String = gson!!.toJson(language)
        putString(KEY_LANGUAGE, languageData)
    }

    fun saveEmailSupport(emailSupport: String) {
        putString(KEY_EMAIL_SUPPORT, emailSupport)
    }

    fun isSavedMasterData(): Boolean {
        return getBoolean(KEY_SAVED_MASTER_DATA, false)
    }

    /**
     * Called with no argument, this marks the master data as saved. isSavedMasterData reads false
     * until then.
     */
    fun changeSavedMasterData(isSaved: Boolean = true) {
        putBoolean(KEY_SAVED_MASTER_DATA, isSaved)
    }

    fun saveSelectedLanguage(language: Language) {
        val languageData: String = gson!!.toJson(language)
        putString(KEY_SELECTED_LANGUAGE, languageData)
    }

    fun saveSelectedCountry(country: Country) {
        val countryData: String = gson!!.toJson(country)
        putString(KEY_SELECTED_COUNTRY, countryData)
    }

    fun saveAppLanguage(language: String) {
        putString(KEY_LOCALE_LANGUAGE, language)
    }

    val appLanguage: String get() {
        val appLanguage = getString(KEY_LOCALE_LANGUAGE)
        // The fallback order is the saved locale first, then the language of the logged account's
        // user, then English. For example, with nothing saved and a user language of "vi", the
        // result is "vi". With no account at all, Locale.ENGLISH.language gives "en".
        return if (TextUtils.isEmpty(appLanguage)) {
            val userLang = AccountManager.account?.user?.language
            if (TextUtils.isEmpty(userLang)) Locale.ENGLISH.language else userLang!!
        } else appLanguage!!
    }

    /**
     * Removes only the session keys. The root agency account, master-data lists, selected language
     * and country, app language and flags are all kept.
     */
    fun clearOnLogout() {
        remove(KEY_LOGGED_USER)
        remove(KEY_LOGGED_AUTO_SONG)
        remove(KEY_ACCESS_TOKEN)
        remove(KEY_REFRESH_TOKEN)
    }

    companion object {
        /**
         * The getter is renamed because its default JVM name getIntance would clash with the
         * function below. Reading intance before any constructor has run throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("intance")
        lateinit var intance: MvpPreferences

        fun getIntance(): MvpPreferences = intance

        private const val KEY_LOGGED_USER = "KEY_LOGGED_USER"
        private const val KEY_LOGGED_AUTO_SONG = "KEY_LOGGED_AUTO_SONG"
        private const val KEY_ROOT_AGENCY = "KEY_ROOT_AGENCY"
        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private const val KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN"
        private const val KEY_FIRST_TIME_OPEN = "KEY_FIRST_TIME_OPEN"
        private const val KEY_COUNTRY = "KEY_COUNTRY"
        private const val KEY_CONTENT_CATEGORIES = "KEY_CONTENT_CATEGORIES"
        private const val KEY_CURRENCY = "KEY_CURRENCY"
        private const val KEY_LANGUAGE = "KEY_LANGUAGE"
        private const val KEY_EMAIL_SUPPORT = "KEY_EMAIL_SUPPORT"
        private const val KEY_SAVED_MASTER_DATA = "KEY_SAVED_MASTER_DATA"
        private const val KEY_SELECTED_LANGUAGE = "KEY_SELECTED_LANGUAGE"
        private const val KEY_SELECTED_COUNTRY = "KEY_SELECTED_COUNTRY"
        private const val KEY_LOCALE_LANGUAGE = "KEY_LOCALE_LANGUAGE"
        private const val KEY_COUNT_NOTIFICATION = "KEY_COUNT_NOTIFICATION"
        private const val BUILD_ENVIRONMENT = "BUILD_ENVIRONMENT"

        private const val KEY_IS_CHANGE_LANGUAGE = "KEY_IS_CHANGE_LANGUAGE"
        private const val KEY_IGNORE_APP_UPDATE = "KEY_IGNORE_APP_UPDATE"
    }


    /**
     * This constructor leaves gson null, so only the plain-value members work on an instance built
     * with it.
     */
    constructor(context: Context) : super(context.applicationContext, context.packageName) {
        intance = this
    }

    fun setBuildEnvironment(value: Int) {
        putInt(BUILD_ENVIRONMENT, value)
    }

    /**
     * Returns defaultEnvironment until setBuildEnvironment has stored a value.
     */
    fun getBuildEnvironment(defaultEnvironment : Int): Int {
        return getInt(BUILD_ENVIRONMENT, defaultEnvironment)
    }

}
