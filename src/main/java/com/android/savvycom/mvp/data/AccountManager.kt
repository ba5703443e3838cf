/*
 * Keeps the signed-in session and cached reference data in one app-wide object. Most values are
 * read from and written to MvpPreferences.intance, so they outlive the process, while the refresh
 * token, location and locale live only in memory. Paired get/set functions do the work, and the
 * matching properties delegate to them, with @JvmName giving distinct JVM names so both forms can
 * coexist. Saving the account also posts UpdateProfileTabIconEvent on the default EventBus, and
 * clearUserLogined resets the account, access token and refresh token together.
 */
package com.android.savvycom.mvp.data

import android.location.Location
import com.android.savvycom.mvp.data.model.AutoSong
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Currency
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.event.UpdateProfileTabIconEvent
import org.greenrobot.eventbus.EventBus

object AccountManager {

    /**
     * Held only in memory, so it is lost when the process ends. The setter is renamed because the
     * generated setRefreshToken would otherwise share its JVM signature with the explicit
     * setRefreshToken(String).
     */
    var refreshToken: String? = null
        @JvmName("refreshToken") set

    var loginTime = 0L

    /**
     * The token is kept in preferences; setAccessToken writes it there.
     */
    fun getAccessToken() = MvpPreferences.intance.accessToken

    fun setAccessToken(accessToken: String?) {
        // A null token is handed to preferences as an empty string.
        MvpPreferences.intance.saveAccessToken(accessToken ?: "")
    }

    var accessToken: String?
        @JvmName("accessToken") get() = getAccessToken()
        @JvmName("accessToken") set(value) = setAccessToken(value)

    private var localePosition: Location? = null

    fun setLocalePosition(value: Location?) {
        localePosition = value
    }

    fun getAccount(): Account? {
        return MvpPreferences.intance.loggedUser
    }

    // Stores the account in preferences, where getAccount reads it, and notifies listeners
    fun setAccount(value: Account?) {
        MvpPreferences.intance.saveLoggedUser(value)
        EventBus.getDefault().post(UpdateProfileTabIconEvent())
    }

    var account: Account?
        @JvmName("account") get() = getAccount()
        @JvmName("account") set(value) = setAccount(value)

    fun getLoggedUser(): User? {
        return getAccount()?.user
    }

    val loggedUser: User?
        @JvmName("loggedUser") get() = getLoggedUser()

    val loggedUserAutoSong: AutoSong? get() {
        return MvpPreferences.intance.loggedAutoSong
    }

    fun setLoggedUserAutoSong(value: AutoSong?) {
        MvpPreferences.intance.loggedAutoSong = value
    }

    val rootAgency: Account? get() {
        return MvpPreferences.intance.rootAgencyAccount
    }

    val countries: ArrayList<Country>
        @JvmName("countries") get() = getCountries()

    fun getCountries(): ArrayList<Country> {
        // When nothing is stored, a new empty list is returned instead of null, and adding to it
        // does not change what preferences hold.
        return MvpPreferences.intance.country ?: ArrayList()
    }

    val contentCategories: ArrayList<ContentCategories>
        @JvmName("contentCategories") get() = getContentCategories()

    fun getContentCategories(): ArrayList<ContentCategories> {
        return MvpPreferences.intance.contentCategories ?: ArrayList()
    }

    fun getCurrencies(): ArrayList<Currency> {
        return MvpPreferences.intance.currency ?: ArrayList()
    }

    val languages: ArrayList<Language>
        @JvmName("languages") get() = getLanguages()

    fun getLanguages(): ArrayList<Language> {
        return MvpPreferences.intance.language ?: ArrayList()
    }

    fun getEmailSupport(): String? {
        return MvpPreferences.intance.emailSupport
    }

    val selectedLanguage: Language? get() {
        return MvpPreferences.intance.selectedLanguage
    }

    val selectedCountry: Country? get() {
        return MvpPreferences.intance.selectedCountry
    }

    var locale: String? = null

    fun getrefreshToken(): String? {
        return refreshToken
    }

    fun setRefreshToken(accessToken: String) {
        refreshToken = accessToken
    }

    /**
     * Clears the stored account and access token and posts the profile-icon event through
     * setAccount. The refresh token ends as an empty string, not null.
     */
    fun clearUserLogined() {
        setAccount(null)
        accessToken = null
        setRefreshToken("")
    }

    val userCurrencyCode: String get() {
        // Prefers the default currency code of the logged user's country. Without one, it takes
        // the first stored currency, so it throws NoSuchElementException if that list is also
        // empty.
        return getAccount()?.user?.country?.defaultCurrencyCode ?: getCurrencies().first().code
    }

    fun isLoggedUser(userId: Int?): Boolean {
        // With no stored account the right side is null, so a null userId then counts as the
        // logged user.
        return (userId == getAccount()?.user?.id)
    }

    val currentLocationString: String get() {
        // With no position set, both parts render as "null", giving "null,null". Otherwise the
        // result looks like "21.0,105.8".
        return "${localePosition?.latitude},${localePosition?.longitude}"
    }

    val isUserMember: Boolean
        /**
         * Named isUserMemberValue on the JVM because the default getter name isUserMember would
         * clash with the function below.
         */
        @JvmName("isUserMemberValue") get() = isUserMember()

    fun isUserMember(): Boolean {
        // True only when the logged user's type is exactly "MEMBER". No account or no user gives
        // false.
        return getLoggedUser()?.type == "MEMBER"
    }

}
