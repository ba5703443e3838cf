/*
 * Runs an onboarding screen where the user picks an app language and a country from two lists,
 * then acts on the choice according to the action string found in the host activity's intent.
 * onCreate reads that action and works out the starting language and country codes. The list
 * builders then mark the matching entries as selected. Picking a language saves its code and
 * redraws the labels. The Next button either hands both choices to the presenter or saves them and
 * opens the main activity, and openNextFragment routes the flow onward once a country has been
 * judged.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.Language
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.onboarding.presenter.OnBoardingPresenter
import com.android.savvycom.mvp.util.SystemUtils
import kotlinx.android.synthetic.main.fragment_on_boarding.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class OnBoardingFragment : BaseFragment(), OnBoardingView {

    @Inject
    lateinit var presenter: OnBoardingPresenter

    /**
     * Set when the language list is built and replaced by the adapter's selection callback;
     * handleNext reads it, so the list must be built before Next is pressed.
     */
    private lateinit var mSelectedLanguage: Language
    private lateinit var mSelectedCountry: Country
    /**
     * Holds the intent extra stored under the ACTION_ONBOARDING key, or an empty string when it is
     * missing; an empty or unknown value takes the default branch in initDataResource and makes
     * Next do nothing.
     */
    private lateinit var mAction: String
    /**
     * Filled by initDataResource in onCreate; both list builders read these, so onCreate must run
     * before either list is built.
     */
    private lateinit var mCurrentLanguage: String
    private lateinit var mCurrentCountry: String
    private val mCountryAdapter = OnBoardingCountryAdapter()
    private val mLanguageAdapter = OnBoardingLanguageAdapter()

    companion object {
        const val ACTION_ONBOARDING = "ACTION_ONBOARDING"
        const val ACTION_LOGED_IN = "ACTION_LOGED_IN"
        const val ACTION_SKIP = "ACTION_SKIP"

        @JvmStatic
        fun newInstance() = OnBoardingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAction = activity?.intent?.getStringExtra(ACTION_ONBOARDING) ?: ""
        initDataResource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are built here and again by initViews when setUp runs; each rebuild makes a
        // fresh copy and resets the selection to the current codes.
        initRvLanguage()
        initRvCountry()
    }

    override fun onResume() {
        super.onResume()
        // The click listener is attached again and the labels redrawn on every resume, so text
        // shown in the app locale stays up to date.
        handleClick()
        initDisplayText()
    }

    override fun getLayoutId(): Int = R.layout.fragment_on_boarding

    override fun setUp() {
        presenter.onAttach(this)
        initViews()
        handleClick()
    }

    /**
     * A valid country leads on to the connect screen; otherwise the main activity opens with
     * isSkipLogin set to false.
     */
    override fun openNextFragment(isCountryValid: Boolean) {
        if (isCountryValid) {
            pushFragment(OnBoardingConnectFanzFragment())
        } else {
            openMainActivity(false)
        }
    }

    private fun initViews() {
        initRvLanguage()
        initRvCountry()
        initDisplayText()
    }

    private fun initRvLanguage() {
        rvLanguage.adapter = mLanguageAdapter

        // Deep copy through Java serialization
        val languages = AccountManager.getLanguages().let {
            val byteOut = ByteArrayOutputStream()
            ObjectOutputStream(byteOut).apply {
                writeObject(it)
                close()
            }
            // Working on a copy keeps the isSelected changes below off the objects AccountManager
            // holds; a null or non-list result falls back to an empty list.
            ObjectInputStream(ByteArrayInputStream(byteOut.toByteArray())).readObject() as? ArrayList<Language>
        } ?: ArrayList()
        languages.forEach { it.isSelected = false }
        var currentLanguage = languages.find {
            // Matches an exact code, or a code that starts with the first two letters of the
            // current language; for example, current "vi" matches an entry "vi-VN".
            it.code == mCurrentLanguage || it.code?.startsWith(mCurrentLanguage.substring(0, 2)) ?: false
        }

        if (currentLanguage == null) {
            // With no match, the first language in the list becomes the selection.
            currentLanguage = languages.first()
        }

        mSelectedLanguage = currentLanguage
        mSelectedLanguage.apply { isSelected = true }
        mLanguageAdapter.setData(languages)
        mLanguageAdapter.setOnSelectedItemChange {
            mSelectedLanguage = it
            // Only the first two characters are saved, so "en-US" becomes "en"; a null code saves
            // the device's default language instead.
            val code = it.code?.substring(0, 2) ?: Locale.getDefault().language
            MvpPreferences.getIntance().saveAppLanguage(code)
            initDisplayText()
        }
    }

    private fun initRvCountry() {
        rvCountry.adapter = mCountryAdapter

        // Deep copy through Java serialization
        val countries = AccountManager.getCountries().let {
            val byteOut = ByteArrayOutputStream()
            ObjectOutputStream(byteOut).apply {
                writeObject(it)
                close()
            }
            ObjectInputStream(ByteArrayInputStream(byteOut.toByteArray())).readObject() as? ArrayList<Country>
        } ?: ArrayList()
        val globalItem = Country().apply {
            code = ""
            name = "Global"
            phoneCode = ""
            defaultCurrencyCode = ""
            flagIconPath = ""
        }

        // The Global entry sits at index 0 with an empty code, so it is chosen when no country
        // code matches or when the current country is an empty string.
        countries.add(0, globalItem)

        countries.forEach { it.isSelected = false }
        var currentCountry = countries.find { it.code == mCurrentCountry }
        if (currentCountry == null) currentCountry = countries.first()
        mSelectedCountry = currentCountry
        mSelectedCountry.apply { isSelected = true }
        mCountryAdapter.setData(countries)
        mCountryAdapter.setOnSelectedItemChange { mSelectedCountry = it }
    }

    private fun initDisplayText() {
        val appLocale = SystemUtils.getAppLocale(context)
        btnNext.text = SystemUtils.getLocaleStringResource(appLocale, R.string.on_boarding_next, context)
        tvNotice.text = SystemUtils.getLocaleStringResource(appLocale, R.string.on_boarding_notice, context)
        tvLanguage.text = SystemUtils.getLocaleStringResource(appLocale, R.string.on_boarding_language, context)
        tvCountry.text = SystemUtils.getLocaleStringResource(appLocale, R.string.on_boarding_country, context)
    }

    private fun initDataResource() {
        val appLocale = SystemUtils.getAppLocale(context)
        when (mAction) {
            ACTION_LOGED_IN -> {
                // The let block also runs on null, and TextUtils.isEmpty treats null as empty, so
                // a missing or blank user language falls back to the app locale.
                mCurrentLanguage = AccountManager.getAccount()?.user?.language.let {
                    if (TextUtils.isEmpty(it)) appLocale.language else it ?: ""
                }

                // The same fallback applies here: a missing or blank user country uses the app
                // locale's country.
                mCurrentCountry = AccountManager.getAccount()?.user?.country?.code.let {
                    if (TextUtils.isEmpty(it)) appLocale.country else it ?: ""
                }
            }
            ACTION_SKIP -> {
                mCurrentLanguage = appLocale.language
                mCurrentCountry = appLocale.country
            }
            else -> {
                mCurrentLanguage = appLocale.language
                mCurrentCountry = appLocale.country
            }
        }
    }

    private fun handleClick() {
        btnNext.setOnClickListener { handleNext() }
    }

    private fun handleNext() {
        // The logged-in path leaves saving and navigation to the presenter, while the skip path
        // saves locally and opens the main activity with isSkipLogin set to true.
        when (mAction) {
            ACTION_LOGED_IN -> {
                presenter.updateUserOnboarding(mSelectedLanguage, mSelectedCountry)
            }
            ACTION_SKIP -> {
                presenter.saveSelectedLanguage(mSelectedLanguage)
                presenter.saveSelectedCountry(mSelectedCountry)
                openMainActivity(true)
            }
        }
    }

    private fun openMainActivity(isSkipLogin: Boolean) {
        startActivity(context?.let { MainActivity.createIntent(it, isSkipLogin) })
        // Finishing the host activity takes onboarding off the back stack once the main activity
        // starts.
        activity?.finish()
    }
}
