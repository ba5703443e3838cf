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

    private var accessToken: String? = null

    private var refreshToken: String? = null

    var loginTime = 0L

    /**
     * The token comes from preferences, not from the in-memory field that setAccessToken writes.
     */
    fun getAccessToken() = MvpPreferences.intance.accessToken

    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    var localePosition: Location? = null

    fun getAccount(): Account? {
        return MvpPreferences.intance.loggedUser
    }

    // Only notifies listeners; the account itself is read from preferences
    fun setAccount(value: Account?) {
        EventBus.getDefault().post(UpdateProfileTabIconEvent())
    }

    fun getLoggedUser(): User? {
        return getAccount()?.user
    }

    fun getLoggedUserAutoSong(): AutoSong? {
        return MvpPreferences.intance.loggedAutoSong
    }

    fun setLoggedUserAutoSong(value: AutoSong?) {
        MvpPreferences.intance.loggedAutoSong = value
    }

    fun getRootAgency(): Account? {
        return MvpPreferences.intance.rootAgencyAccount
    }

    fun getCountries(): ArrayList<Country> {
        return MvpPreferences.intance.country ?: ArrayList()
    }

    fun getContentCategories(): ArrayList<ContentCategories> {
        return MvpPreferences.intance.contentCategories ?: ArrayList()
    }

    fun getCurrencies(): ArrayList<Currency> {
        return MvpPreferences.intance.currency ?: ArrayList()
    }

    fun getLanguages(): ArrayList<Language> {
        return MvpPreferences.intance.language ?: ArrayList()
    }

    fun getEmailSupport(): String? {
        return MvpPreferences.intance.emailSupport
    }

    fun getSelectedLanguage(): Language? {
        return MvpPreferences.intance.selectedLanguage
    }

    fun getSelectedCountry(): Country? {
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
     * Posts the profile-icon event through setAccount and resets only the in-memory tokens. The
     * refresh token ends as an empty string, not null.
     */
    fun clearUserLogined() {
        setAccount(null)
        accessToken = null
        setRefreshToken("")
    }

    fun getUserCurrencyCode(): String {
        // Falls back to the first stored currency. Throws NoSuchElementException when the account
        // has no default currency code and the currency list is empty.
        return getAccount()?.user?.country?.defaultCurrencyCode ?: getCurrencies().first().code
    }

    fun isLoggedUser(userId: Int?): Boolean {
        // A null userId counts as a match when no account is stored, because both sides are null.
        return (userId == getAccount()?.user?.id)
    }

    fun getCurrentLocationString(): String {
        // Without a location this yields "null,null".
        return "${localePosition?.latitude},${localePosition?.longitude}"
    }

    fun isUserMember(): Boolean {
        // Case-sensitive match on "MEMBER". False when no user is logged in.
        return getLoggedUser()?.type == "MEMBER"
    }

}
