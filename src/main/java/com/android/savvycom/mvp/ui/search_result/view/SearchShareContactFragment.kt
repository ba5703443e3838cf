/*
 * Lets the user search users by keyword and user type, page through the results and pick one
 * contact to hand back to a ChatRoomFragment. setUp reads the SearchUserParam from the arguments,
 * wires the keyword box, the user-type radio group and the paged list, then runs the first load.
 * Every search change writes into the shared searchUserParam and calls refreshList, which clears
 * the adapter and asks the presenter again from the adapter's current item count. onDataResponse
 * appends each page and sets isLastPage when fewer than 15 users come back; isLoading and
 * isLastPage gate the scroll listener's load-more calls.
 */
package com.android.savvycom.mvp.ui.search_result.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment
import com.android.savvycom.mvp.ui.search.view.SearchFragment
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.PaginationScrollListener
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceAdapter
import com.android.savvycom.mvp.widget.radiogroup.PowerChoiceView
import com.android.savvycom.mvp.widget.radiogroup.PowerItem
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_search_contact.*
import kotlinx.android.synthetic.main.widget_radio_button.view.*
import javax.inject.Inject

class SearchShareContactFragment : BaseFragment(), SearchResultMVPView {
  
  @Inject
  internal lateinit var presenterResult: SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor>
  
  private var searchAdapter: SearchShareContactAdapter = SearchShareContactAdapter()
  /**
   * Set once a page returns fewer than 15 users; reset only by a refresh, so scrolling stops
   * asking for more until then.
   */
  private var isLastPage = false
  /**
   * True from a request until onDataResponse, so the scroll listener cannot fire a second request
   * for the same page.
   */
  private var isLoading = false
  /**
   * Assigned in setUp from the fragment arguments; if the "SearchUserParam" argument is absent it
   * stays unset and the first search throws.
   */
  lateinit var searchUserParam: SearchUserParam
  
  override fun getLayoutId(): Int {
    return R.layout.fragment_search_contact
  }
  
  companion object {
    /**
     * The bundle key must match the one setUp reads back.
     */
    fun newInstance(searchUserParam: SearchUserParam): SearchShareContactFragment {
      val shareContactSearchFragment = SearchShareContactFragment()
      val args = Bundle()
      args.putParcelable("SearchUserParam", searchUserParam)
      shareContactSearchFragment.arguments = args
      return shareContactSearchFragment
    }
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The presenter is attached before the superclass call, so this view is registered before any
    // code the superclass runs.
    presenterResult.onAttach(this)
    super.onViewCreated(view, savedInstanceState)
  }
  
  private fun setupUserTypeView() {
    pcvUserType.build(PowerChoiceView.ChoiceMode.SINGLE_CHOICE, object : PowerChoiceAdapter {
      override fun getView(index: Int, powerItem: PowerItem, context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_radio_button, null, false) as ViewGroup
        val radioTitle = view.radioTitle
        radioTitle.text = powerItem.title
        view.isSelected = powerItem.isSelected
        return view
      }
    }
    ).setOnItemChangeListener(object : PowerChoiceView.RadioGroupItemChangeListener {
  
      override fun onItemSelectChange(radioButton: PowerItem, isSelected: Boolean) {
        // The selected item's tag holds the SearchUserType string; the keywords are re-read here
        // so a type change searches the text now in the box, even if search was never pressed.
        searchUserParam.userType = pcvUserType.getSelectedItems().first().tag as String
        searchUserParam.keywords = edtSearchInput.text.toString().trim()
        refreshList()
      }
    })
  
    // Creator starts selected, so the radio group has a selection from the start.
    pcvUserType.addItem(PowerItem(getString(R.string.search_user_type_creator), -1, true, SearchFragment.SearchUserType.CREATOR.toString()))
    pcvUserType.addItem(PowerItem(getString(R.string.search_user_type_member), -1, false, SearchFragment.SearchUserType.MEMBER.toString()))
    pcvUserType.addItem(PowerItem(getString(R.string.search_user_type_talent_agency), -1, false, SearchFragment.SearchUserType.AGENCY.toString()))
    pcvUserType.show()
  }
  
  private fun initRecyclerView() {
    //Setup recyclerview for paging
    val linearLayoutManager = LinearLayoutManager(baseActivity)
    // The listener asks for more only through loadMoreItems, and it reads the two flags to skip
    // paging while a request is in flight or after the last page.
    rvSearchResult?.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
      override fun isLastPage(): Boolean {
        return isLastPage
      }
  
      override fun isLoading(): Boolean {
        return isLoading
      }
  
      override fun loadMoreItems() {
        loadData()
      }
  
    })
  
    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    rvSearchResult.layoutManager = linearLayoutManager
    rvSearchResult.adapter = searchAdapter
    srlHashTag.setOnRefreshListener { refreshList() }
  
    context?.let {
      srlHashTag.setColorSchemeColors(ContextCompat.getColor(it, R.color.charcoalGrey))
    }
  }
  
  
  private fun refreshList() {
    loadData(false)
  }
  
  /**
   * Paging calls use the default true and keep existing rows; refreshList passes false to start
   * over. Example: with 30 rows shown, a scroll-triggered call asks for 15 users at offset 30.
   */
  private fun loadData(isLoadMore: Boolean = true) {
    if (!isLoadMore) {
      isLastPage = false
  
      // reload from the first page
      searchAdapter.clearData()
      // The spinner is turned off again in onDataResponse.
      srlHashTag.isRefreshing = true
    }
    isLoading = true
    val offset = searchAdapter.itemCount
    presenterResult.searchUser(15, offset, searchUserParam)
  }
  
  /**
   * Initialize views
   */
  override fun setUp() {
    appHeaderView.setTitle(getString(R.string.title_search_contact))
    appHeaderView.setRightText(getString(R.string.search_chat_right_text))
    appHeaderView.rightTextView?.visible()
    appHeaderView.leftButton?.gone()
    // With a contact selected and a ChatRoomFragment behind this one, the contact is passed to it;
    // in every case the fragment then closes.
    appHeaderView.rightTextView?.clicks {
      searchAdapter.getSelected()?.let {
        getPreviousFragment()?.let {
          if (it is ChatRoomFragment) {
            it.onCMSContactPicked(searchAdapter.getSelected()!!)
          }
        }
        onBackPressed()
      } ?: run {
        onBackPressed()
      }
    }
  
    context?.let {
      val activeColor = ContextCompat.getColor(it, R.color.color_darkishPinkTwo)
      appHeaderView.rightTextView?.setTextColor(activeColor)
    }
  
    // searchUserParam has to be set before the calls below, since each of them reads or writes it.
    arguments?.getParcelable<SearchUserParam?>("SearchUserParam")?.let {
      searchUserParam = it
    }
  
    setupSearchKeywordView()
    setupUserTypeView()
    initRecyclerView()
    refreshList()
  }
  
  
  /**
   * Flags and the spinner are reset even for a null response, so paging and refresh can carry on.
   */
  override fun onDataResponse(responseData: List<User>?) {
    isLoading = false
    srlHashTag.isRefreshing = false
    responseData?.let { list: List<User> ->
      if (list.size < 15) {
        isLastPage = true
      }
      searchAdapter.addData(ArrayList(list))
    }
    // The no-result text shows only when nothing at all has loaded, not when a later page is
    // empty.
    tvNoResult.visible(searchAdapter.itemCount == 0)
  }
  
  override fun onFollowSuccess(toUserId: Int, follow: Boolean) {
    searchAdapter.changeFollow(toUserId, follow)
  }
  
  override fun haveError(message: String) {
    activity?.let {
      DialogUtils.getErrorMessageAlertDialog(it, message).show()
    }
  }
  
  override fun onDestroy() {
    // Detaching mirrors the attach in onViewCreated.
    presenterResult.onDetach()
    super.onDestroy()
  }
  
  private fun setupSearchKeywordView() {
    // Only the keyboard's search action commits the typed keywords; returning true consumes that
    // action.
    edtSearchInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        searchUserParam.keywords = edtSearchInput.text.toString().trim()
        refreshList()
        return@setOnEditorActionListener true
      }
      false
    }
    
    edtSearchInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable) {
        // The clear button shows only while the trimmed input is non-empty.
        if (TextUtils.isEmpty(editable.toString().trim())) {
          btnClearSearchInput.visibility = View.GONE
        } else {
          btnClearSearchInput.visibility = View.VISIBLE
        }
      }
      
      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      
      override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    })
    
    btnClearSearchInput.clickDelay().subscribe(object : Consumer<Unit> {
      override fun accept(unit: Unit) {
        edtSearchInput.setText("")
        // Reading the emptied field resets keywords to an empty string before the list reloads.
        searchUserParam.keywords = edtSearchInput.text.toString().trim()
        refreshList()
      }
    })
  }
}
