/*
 * Runs a user search form: it collects a keyword, one user type, several locations, creator
 * categories and a sort order, then passes them to the injected presenter. openSearchResult pushes
 * a result screen and haveError shows an alert dialog. The presenter is attached in onViewCreated
 * and detached in onDestroy. The choice widgets are filled by the setup helpers that setUp calls.
 * Category selection lives in listCreatorCategories, and the category view is rebuilt from that
 * list whenever a selection or the expand state changes.
 */
package com.android.savvycom.mvp.ui.search.view

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor
import com.android.savvycom.mvp.ui.search.presenter.SearchMVPPresenter
import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.widget.clicks
import com.android.savvycom.mvp.widget.duplicateArrayList
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceAdapter
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceView
import com.android.savvycom.mvp.widget.radiogroup.PowerItem
import com.jakewharton.rxbinding3.view.clicks as rxClicks

import kotlinx.android.synthetic.main.fragment_search.*

import javax.inject.Inject

class SearchFragment : BaseFragment(), SearchMVPView {
    companion object {
        private const val CATEGORY_ID = "CATEGORY_ID"
        /**
         * The id is stored only when it is non-null. A missing key is later read back as -1 in
         * setupCreatorCategoriesView, so no category starts selected.
         */
        fun newInstance(categoryId: Int? = null): SearchFragment {
            val bundle = Bundle()
            categoryId?.let {
                bundle.putInt(CATEGORY_ID, it)
            }
            val fragment = SearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_search

    enum class SearchUserType {
        CREATOR,
        MEMBER,
        AGENCY
    }
    enum class SearchUserSortBy {
        NEWEST,
        RECENTLY_ACTIVE,
        MOST_POPULAR
    }

    @Inject
    internal lateinit var presenterResult: SearchMVPPresenter<SearchMVPView, SearchMVPInteractor>
    /**
     * When true, every category is listed. When false, only the selected ones are listed (see
     * updateCreatorCategoriesViewData).
     */
    var isCreatorCategoriesExpand = true
    /**
     * The isSelected flags on these entries hold the category selection. The choice view is
     * redrawn from this list, so its items are not the source of truth.
     */
    var listCreatorCategories: ArrayList<ContentCategories> =
        AccountManager.getContentCategories().duplicateArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter gets this view before super.onViewCreated runs.
        presenterResult.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUp() {
        setupSearchView()
        setupSearchKeywordView()
        setupUserTypeView()
        setupLocationView()
        setupCreatorCategoriesView()
        setupSortByView()
    }

    override fun onResume() {
        AnalyticsManager.logEvent("SEARCH_OPEN")
        super.onResume()
    }

    private fun setupSearchKeywordView() {
        edtSearchInput.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search. Returning false for any other
                // action leaves that action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUser()
                    return true
                }
                return false
            }
        })
    }

    private fun setupSearchView() {
        appHeaderView.setOnBackClickListener {
            onBackPressed()
        }
        btnClearSearchInput.clicks {edtSearchInput.setText("")}
        btnSearch.rxClicks().subscribe {
            searchUser()
        }
    }

    /**
     * Reads the current state of every control at call time. Nothing is cached between searches.
     */
    private fun searchUser() {
        val keyword = edtSearchInput.text.toString().trim()
        // first() needs at least one selected item. The creator item is added preselected in
        // setupUserTypeView for that reason.
        val userType = pcvUserType.getSelectedItems().first().tag as String
        val listLocation = pcvLocation.getSelectedItems().map { it.tag as String }.toMutableList()
        // Selecting "GLOBAL" means no location filter
        if (listLocation.firstOrNull { it == "GLOBAL" } != null) {
            listLocation.clear()
        }
        val listCategory = pcvCreatorCategories.getSelectedItems().map { it.tag as Int }.toMutableList()
        // No control sets genres, so this list is always sent empty.
        val listGenre = mutableListOf<String>()
        // Positions follow the order of strings added in setupSortByView, not the enum order: 0 is
        // recently active, 1 is newest, and any other position is most popular.
        val sortBy = when(spinnerSortBy.selectedItemPosition) {
            0 -> SearchUserSortBy.RECENTLY_ACTIVE.toString()
            1 -> SearchUserSortBy.NEWEST.toString()
            else -> SearchUserSortBy.MOST_POPULAR.toString()
        }
        presenterResult.searchUser(keyword, userType, listLocation, listCategory, listGenre, sortBy)
        AnalyticsManager.logEvent("SEARCH_USER") {
            addParameter("SearchKeyword", keyword)
            addParameter("SearchUserType", userType)
        }
    }

    override fun openSearchResult(searchUserParam: SearchUserParam) {
        // Each search pushes a new result screen that carries the full parameter set.
        mFragmentNavigation.pushFragment(SearchResultFragment.newInstance(searchUserParam))
    }

    private fun setupUserTypeView() {
        pcvUserType.build(PowerChoiceView.ChoiceMode.SINGLE_CHOICE, object : PowerChoiceAdapter {
            override fun getView(index: Int, powerItem: PowerItem, context: Context): View {
                val view = LayoutInflater.from(context).inflate(R.layout.widget_radio_button, null, false)
                val textView = view.findViewById<TextView>(R.id.radioTitle)
                textView.text = powerItem.title
                view.isSelected = powerItem.isSelected
                return view
            }
        }).setOnItemChangeListener(object : PowerChoiceView.RadioGroupItemChangeListener {
            // No extra handling happens here. The widget runs in single-choice mode.
            override fun onItemSelectChange(radioButton: PowerItem, isSelected: Boolean) {}
        })
        pcvUserType.addItem(PowerItem(getString(R.string.search_user_type_creator), tag = SearchUserType.CREATOR.toString(), isSelected = true))
        pcvUserType.addItem(PowerItem(getString(R.string.search_user_type_member), tag = SearchUserType.MEMBER.toString()))
        pcvUserType.addItem(PowerItem(getString(R.string.search_user_type_talent_agency), tag = SearchUserType.AGENCY.toString()))
        pcvUserType.show()
    }

    private fun setupLocationView() {
        pcvLocation.build(PowerChoiceView.ChoiceMode.MULTI_CHOICE, object : PowerChoiceAdapter {
            override fun getView(index: Int, powerItem: PowerItem, context: Context): View {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.widget_radio_text_button, null, false)
                val textView = view.findViewById<TextView>(R.id.radioTitle)
                textView.text = powerItem.title
                view.isSelected = powerItem.isSelected
                return view
            }
        }).setOnItemChangeListener(object : PowerChoiceView.RadioGroupItemChangeListener {
            // GLOBAL and specific countries exclude each other. Picking a country clears GLOBAL,
            // and picking GLOBAL clears every selected country. show() then redraws the new state.
            override fun onItemSelectChange(radioButton: PowerItem, isSelected: Boolean) {
                // "GLOBAL" and specific countries exclude each other
                if (radioButton.tag as String != "GLOBAL") {
                    val globalItem = pcvLocation.getSelectedItems().find { it.tag as String == "GLOBAL" }
                    globalItem?.isSelected = false
                } else {
                    pcvLocation.getSelectedItems().filter { it.tag as String != "GLOBAL" }.forEach { it.isSelected = false }
                }
                pcvLocation.show()
            }
        })
        // Countries are added in the order AccountManager returns them, and GLOBAL is appended
        // last. No location starts selected.
        AccountManager.getCountries().forEach {
            pcvLocation.addItem(PowerItem(it.name, tag = it.code))
        }
        pcvLocation.addItem(
            PowerItem(getString(R.string.country_global), tag = "GLOBAL")
        )
        pcvLocation.show()
    }

    private fun setupCreatorCategoriesView() {
        pcvCreatorCategories.build(PowerChoiceView.ChoiceMode.MULTI_CHOICE, object : PowerChoiceAdapter {
            override fun getView(index: Int, powerItem: PowerItem, context: Context): View {
                val view = LayoutInflater.from(context).inflate(R.layout.widget_radio_text_button, null, false)
                val textView = view.findViewById<TextView>(R.id.radioTitle)
                textView.text = powerItem.title
                view.isSelected = powerItem.isSelected
                return view
            }
        }).setOnItemChangeListener(object : PowerChoiceView.RadioGroupItemChangeListener {
            override fun onItemSelectChange(radioButton: PowerItem, isSelected: Boolean) {
                // The tag holds the category id as an Int. The flag is written back to
                // listCreatorCategories before the rebuild, so the selection survives clearData.
                listCreatorCategories.firstOrNull { it.id == radioButton.tag as Int }?.isSelected = isSelected
                updateCreatorCategoriesViewData()
            }
        })
        // If no id was passed, getInt returns -1. If arguments is null, the result is null and
        // nothing is preselected. With -1, only a category whose id is -1 would match.
        val defaultCategoryId = arguments?.getInt(CATEGORY_ID, -1)
        listCreatorCategories.firstOrNull { defaultCategoryId != null && it.id == defaultCategoryId }?.isSelected = true
        updateCreatorCategoriesViewData()
        // The header toggles between the full list and the selected-only list, swapping the arrow
        // icon to match.
        llCreatorCategoryTitle.setOnClickListener {
            isCreatorCategoriesExpand = !isCreatorCategoriesExpand
            ivCreatorCategoryExpand.setImageResource(if (isCreatorCategoriesExpand) R.drawable.ic_dropdown else R.drawable.ic_collapse)
            updateCreatorCategoriesViewData()
        }
    }

    private fun updateCreatorCategoriesViewData() {
        // The view is cleared and refilled on every change. For example, when collapsed with 2 of
        // 10 categories selected, only those 2 items are re-added, each carrying its selected
        // flag.
        pcvCreatorCategories.clearData()
        // When collapsed, only the selected categories are shown
        listCreatorCategories
            .filter {isCreatorCategoriesExpand || it.isSelected}
            .forEach { pcvCreatorCategories.addItem(PowerItem(it.name, tag = it.id, isSelected = it.isSelected)) }
        pcvCreatorCategories.show()
    }

    private fun setupSortByView() {
        val listSortBy = arrayListOf<String>().apply {
            add(getString(R.string.search_user_sortby_recently_active))
            add(getString(R.string.search_user_sortby_newest))
            add(getString(R.string.search_user_sortby_most_popular))
        }
        // The adapter is set only while the fragment has a context. Otherwise the spinner keeps
        // whatever adapter it had.
        context?.let {
            val arrayAdapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, listSortBy)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // The spinner uses the platform's default item and dropdown layouts.
            spinnerSortBy.adapter = arrayAdapter
        }
    }

    override fun haveError(message: String) {
        // The dialog is skipped if the fragment is no longer attached to an activity.
        activity?.let {
            DialogUtils.getErrorMessageAlertDialog(it, message).show()
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the base teardown, matching the attach in onViewCreated.
        presenterResult.onDetach()
        super.onDestroy()
    }
}
