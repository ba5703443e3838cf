/*
 * A compound LinearLayout that inflates the create-post options panel and gathers a post's creator
 * types, target countries, hashtags, location and VIP tiers. Each section keeps a backing list:
 * either isSelected flags on its entries or the entries themselves. That list is mirrored as tag
 * chips in a flexbox container, and each chip's remove button updates both the view and the list.
 * DialogUtils dialogs write choices back through callbacks, while location and tier picking go to
 * the host through menuCreatePostListener. The public getters read the lists back, and setData
 * fills the panel from an existing post for editing.
 */
package com.android.savvycom.mvp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.data.network.request.Geo
import com.android.savvycom.mvp.data.network.request.Location
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.ClickChoiceLocationListener
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.google.android.flexbox.FlexboxLayout

import kotlinx.android.synthetic.main.menu_create_post.view.*

import java.util.ArrayList
import java.util.Locale

class MenuCreatePost : LinearLayout, ClickChoiceLocationListener, DialogUtils.CountryPopupMenuListener {
  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs,
    defStyleAttr
  ) {
    initView()
  }

  private var listCreatorType = ArrayList<ContentCategories>()
  private var placeDetails: PlaceDetail? = null
  /**
   * Must be assigned before the location or tier rows are tapped; otherwise the lateinit access
   * throws UninitializedPropertyAccessException.
   */
  lateinit var menuCreatePostListener: MenuCreatePostListener
  /**
   * Tiers currently chosen. setSelectedTier uses it to pre-check the dialog, and chip removal
   * drops entries from it by id.
   */
  var listTierSelected = ArrayList<Tier>()
  /**
   * Kept in the same order as the chips in fblHashTag, so a chip's child index is also its index
   * here; every add and remove path changes both together.
   */
  private val listHashTag = ArrayList<String>()
  /*  interface listener*/
  interface MenuCreatePostListener {
    fun onClickLocation(
      listener: ClickChoiceLocationListener
    )

    fun onSelectTier()
  }

  private var listCountries = arrayListOf<Country>()

  /**
   * Adds the inflated layout as a child with no parent passed to the inflater; the synthetic view
   * references used below resolve through it.
   */
  private fun initView() {
    addView(View.inflate(context, R.layout.menu_create_post, null))
  }

  /**
   * init runs only here, which Android calls after inflation from XML. An instance built in code
   * gets its layout from initView but never wires its listeners.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    init()
  }

  @SuppressLint("SetTextI18n")
  private fun init() {
    setupCountryView()
    // The isSelected flags on these entries are the creator-type selection state that
    // getCreatorTypes later filters.
    listCreatorType = AccountManager.getContentCategories().duplicateArrayList()
    imgDropdownCreatorType.clickDelay().subscribe {
      handlerShowListCreatorType()
    }
    tvCreatorType.clickDelay().subscribe {
      handlerShowListCreatorType()
    }
    rlLocation.clickDelay().subscribe {
      menuCreatePostListener.onClickLocation(this)
    }
    edtAddHashTag.listener = object : HashTagEditText.HashTagEditTextListener {
      override fun onAddHashTag(hashTag: String) {
        displayHashTag(hashTag)
      }

      override fun onRemoveHashTag() {
        // Removes the last chip and the last list entry together so the two stay aligned by index;
        // with no tags it does nothing.
        if (listHashTag.isNotEmpty()) {
          (fblHashTag.findViewById(R.id.fblHashTag) as FlexboxLayout).removeViewAt(fblHashTag.childCount - 1)
          listHashTag.removeAt(listHashTag.size - 1)
          checkListHashTagShow()
        }
      }

      override fun onTextChange(isEmpty: Boolean) {
        tvAddHashTagHint.visibility = if (isEmpty) View.VISIBLE else View.GONE
      }

    }
    // Clearing placeDetails makes getLocation return null until another place is chosen.
    btnClearLocation.clickDelay {
      placeDetails = null
      tvLocation.text = ""
    }
    /* Display vip tier*/
    val user = AccountManager.getAccount()?.user
    // The tier row is shown for every user type except "MEMBER"; a missing account or user also
    // shows it, because null != "MEMBER".
    rlSelectVIPTier.visible(user?.type != "MEMBER")
    rlSelectVIPTier.clickDelay {
      menuCreatePostListener.onSelectTier()
    }
    tvTierTitle.clickDelay {
      menuCreatePostListener.onSelectTier()
    }
    imgDropdownTier.clickDelay {
      menuCreatePostListener.onSelectTier()
    }
    listTagTier.clickDelay {
      menuCreatePostListener.onSelectTier()
    }
  }

  private fun handlerShowListCreatorType() {
    DialogUtils.getCustomDialogCreatorType(
      context, listCreatorType.duplicateArrayList(), object :
        DialogUtils.CreatorTypePopupMenuListener {
        override fun onClickChoiceSuccess(listChoice: List<ContentCategories>) {
          // Selection is matched by id. For entries with ids 1, 2 and 3 and a choice of [2], only
          // entry 2 ends up selected and the others are cleared.
          listCreatorType.forEach { it0 ->
            it0.isSelected = listChoice.firstOrNull { it1 -> it1.id == it0.id } != null
          }
          // An empty choice hides the chip container and brings back the placeholder text.
          if (listChoice.isNotEmpty()) {
            listTagsCreatorType.visibility = View.VISIBLE
            tvCreatorType.visibility = View.GONE
            displayCreatorType(listChoice)
          } else {
            listTagsCreatorType.visibility = View.GONE
            tvCreatorType.visibility = View.VISIBLE
          }
        }
      }
    ).show()
  }

  override fun onClickChoiceLocationSuccess(result: PlaceDetail) {
    placeDetails = result
    tvLocation.text = result.result?.formatted_address
  }

  @SuppressLint("SetTextI18n")
  private fun setupCountryView() {
    // A "GLOBAL" pseudo-country is appended last, so it can be chosen like any real country and is
    // returned by getCountries when selected.
    listCountries = AccountManager.getCountries().duplicateArrayList()
    val item = Country()
    item.name = context.getString(R.string.country_global)
    item.code = "GLOBAL"
    listCountries.add(item)
    // pre-select the user's own country
    AccountManager.getAccount()?.user?.country?.let { userCountry ->
      listCountries.firstOrNull { a -> a.code == userCountry.code }?.let {
        it.isSelected = true
        onCountrySelected(listCountries)
      }
    }
    rlCountryContainer.setOnClickListener {
      // The dialog receives listCountries itself and reports back through onCountrySelected.
      DialogUtils.getCustomDialogCountryList(context, listCountries, this).show()
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onCountrySelected(listChoice: ArrayList<Country>) {
    fbListCountry?.removeAllViews()
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val listSelected = listCountries.filter { it.isSelected }
    for (item in listSelected) {
      val view = inflater.inflate(R.layout.item_view_tag, null)
      val tvTags = view.findViewById(R.id.tvTags) as TextView
      val rlRemove = view.findViewById(R.id.rlRemove) as RelativeLayout
      tvTags.text = item.name

      fbListCountry?.addView(view)
      rlRemove.clickDelay().subscribe {
        item.isSelected = false
        onCountrySelected(listCountries)
      }
    }
    if (listSelected.isEmpty()) {
      tvCountryTitle.visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the title's space in the layout while chips are shown.
      tvCountryTitle.visibility = View.INVISIBLE
    }

  }

  @SuppressLint("SetTextI18n")
  private fun displayCreatorType(listSelectedItems: List<ContentCategories>) {
    listTagsCreatorType.removeAllViews()
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    for (item in listSelectedItems) {
      val view = inflater.inflate(R.layout.item_view_tag, null)

      val tvTags = view.findViewById(R.id.tvTags) as TextView
      val rlRemove = view.findViewById(R.id.rlRemove) as RelativeLayout
      tvTags.text = item.name // It'll take the category name into the string.
      listTagsCreatorType?.addView(view)

      rlRemove.clickDelay().subscribe {
        listTagsCreatorType.removeView(view)
        listCreatorType.firstOrNull { it.id == item.id }?.isSelected = false
        // After a removal the placeholder returns only once the last chip is gone.
        if (listTagsCreatorType.childCount > 0) {
          listTagsCreatorType.visibility = View.VISIBLE
          tvCreatorType.visibility = View.GONE
        } else {
          listTagsCreatorType.visibility = View.GONE
          tvCreatorType.visibility = View.VISIBLE
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  private fun displaySelectedTier(listSelectedItems: List<Tier>) {
    listTagTier.removeAllViews()
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    for (item in listSelectedItems) {
      val view = inflater.inflate(R.layout.item_view_tag, null)
      val tvTags = view.findViewById(R.id.tvTags) as TextView
      val rlRemove = view.findViewById(R.id.rlRemove) as RelativeLayout
      tvTags.text = item.title
      // for tier deleted status
      if (item.status!!.toLowerCase(Locale.ROOT) == Tier.Status.DELETED.name.toLowerCase(Locale.ROOT)) {
        tvTags.setTextColor(ContextCompat.getColor(context, R.color.color_content_bank_account))
        tvTags.paintFlags = tvTags.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }
      listTagTier?.addView(view)
      rlRemove.clickDelay().subscribe {
        listTagTier.removeView(view)
        // Removes by id, so the chip's tier need not be the same instance held in
        // listTierSelected.
        listTierSelected.remove(listTierSelected.firstOrNull { it.id == item.id })
        if (listTagTier.childCount > 0) {
          listTagTier.visible()
          tvTierTitle.gone()
        } else {
          listTagTier.gone()
          tvTierTitle.visible()
        }
      }
    }
  }

  private fun displayHashTag(textHashTag: String) {
    // Once the chip count reaches AppConfig.DEFAULT_CREATE_POST_HASH_TAG_NUMBER_MAX the tag is
    // dropped, and the visibility refresh hides the input box.
    if (fblHashTag.childCount >= AppConfig.DEFAULT_CREATE_POST_HASH_TAG_NUMBER_MAX) {
      checkListHashTagShow()
      return
    }
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.item_view_hash_tag, null)
    val tvTags = view.findViewById(R.id.tvTags) as AppCompatTextView
    val rlRemove = view.findViewById(R.id.rlRemove) as RelativeLayout
    // Only the chip text gets a "#" prefix; the list stores the text as given. Both "#abc" and
    // "abc" display as "#abc" but are stored differently.
    if (textHashTag.startsWith("#")) {
      tvTags.text = textHashTag
    } else {
      tvTags.text = "#$textHashTag"
    }
    listHashTag.add(textHashTag)
    fblHashTag.addView(view)
    checkListHashTagShow()
    /* Remove view hash tag when click*/
    rlRemove.clickDelay().subscribe {
      // The index is read before removal. It is valid in listHashTag because the chips and the
      // list share order.
      val index = fblHashTag.indexOfChild(view)
      fblHashTag.removeView(view)
      listHashTag.removeAt(index)
      checkListHashTagShow()
    }
  }

  private fun checkListHashTagShow() {
    if (listHashTag.size > 0) {
      fblHashTag.visibility = View.VISIBLE
    } else {
      fblHashTag.visibility = View.GONE
    }
    // At the limit the input is hidden and emptied, and the keyboard is dismissed, so getHashTag
    // has no pending text to append.
    if (listHashTag.size >= AppConfig.DEFAULT_CREATE_POST_HASH_TAG_NUMBER_MAX) {
      edtAddHashTag.visibility = View.GONE
      edtAddHashTag.setText("")
      KeyboardUtils.hideKeyboardOnLostFocus(edtAddHashTag)
    } else {
      edtAddHashTag.visibility = View.VISIBLE
    }
  }

  fun getCreatorTypes(): List<ContentCategories> {
    return listCreatorType.filter { it.isSelected }
  }

  fun getCountries(): List<Country> {
    return listCountries.filter { it.isSelected }
  }

  fun getHashTag(): ArrayList<String> {
    // Zero-width spaces are stripped from the pending input. Any text left is appended to a
    // copy of listHashTag, which is then returned.
    val hashTagInput = edtAddHashTag.text.toString().replace("\u200B", "")
    val result = ArrayList(listHashTag)
    if (!TextUtils.isEmpty(hashTagInput)) {
      result.add(hashTagInput)
    }
    return result
  }

  fun getLocation(): Location? {
    // Returns null when no place is chosen or the place has no result. Otherwise it builds a
    // "GOOGLE" location whose coordinates may be null when the geometry is missing.
    return if (placeDetails?.result != null) {
      Location(
        "GOOGLE",
        placeDetails?.result?.place_id,
        placeDetails?.result?.name,
        placeDetails?.result?.formatted_address,
        Geo(
          latitude = placeDetails?.result?.geometry?.location?.lat,
          longitude = placeDetails?.result?.geometry?.location?.lng
        )
      )
    } else {
      null
    }
  }

  /* Select tier*/
  @SuppressLint("SetTextI18n")
  fun setSelectedTier(listTierServer: List<Tier>?) {
    // Marks server tiers whose id is already in listTierSelected so the dialog opens with them
    // checked. The dialog callback then replaces listTierSelected completely.
    listTierSelected.forEach {
      listTierServer?.firstOrNull { it0 -> it0.id == it.id }?.isSelected = true
    }
    DialogUtils.getCustomDialogMultiTier(context, listTierServer) { it ->
      listTierSelected.clear()
      listTierSelected.addAll(it)
      if (it.isNotEmpty()) {
        listTagTier.visible()
        tvTierTitle.gone()
        displaySelectedTier(it)
      } else {
        listTagTier.gone()
        tvTierTitle.visible()
      }
    }.show()
  }

  /* Set data for edit post */
  @SuppressLint("SetTextI18n")
  fun setData(editPost: PostFeed) {
    // Tags are replayed through displayHashTag, so the cap and the "#" display rule also apply to
    // stored tags.
    listHashTag.clear()
    editPost.tags?.forEach { tag ->
      displayHashTag(tag)
    }
    // The PlaceDetail fields are written only through safe calls, so they are set only if
    // PlaceDetail() creates its nested result and geometry objects. Missing coordinates become
    // 0.0.
    editPost.location?.let { data ->
      val result = PlaceDetail()
      result.result?.place_id = data.placeId
      result.result?.name = data.name
      result.result?.formatted_address = data.address
      data.geos?.let { dataGeo ->
        result.result?.geometry?.location?.lat = dataGeo.latitude ?: 0.0
        result.result?.geometry?.location?.lng = dataGeo.longitude ?: 0.0
      }
      onClickChoiceLocationSuccess(result)
      placeDetails = result
    }
    listCreatorType.forEach {
      // The post's creatorTypes hold category ids, matched here against each entry's id.
      it.isSelected = editPost.creatorTypes?.firstOrNull { item -> item == it.id } != null
    }
    val listSelected = listCreatorType.filter { it.isSelected }
    if (listSelected.isNotEmpty()) {
      listTagsCreatorType.visibility = View.VISIBLE
      tvCreatorType.visibility = View.GONE
      displayCreatorType(listSelected)
    } else {
      listTagsCreatorType.visibility = View.GONE
      tvCreatorType.visibility = View.VISIBLE
    }
    listCountries.forEach {
      // The post's countries hold country codes, and "GLOBAL" matches the pseudo-entry added in
      // setupCountryView.
      it.isSelected = editPost.countries?.firstOrNull { item -> it.code == item } != null
    }
    onCountrySelected(ArrayList(listCountries.filter { it.isSelected }))

    // Tiers are added to listTierSelected without clearing it first. When the post has no tier
    // list, the tier views are left as they are.
    editPost.tiers?.let {
      if (it.isNotEmpty()) {
        tvTierTitle.gone()
        listTierSelected.addAll(it)
        displaySelectedTier(ArrayList(it))
      } else tvTierTitle.visible()
    }
  }

  /**
   * Sets the enabled flag on the four tier views that init gives tier click handlers; the default
   * argument enables them.
   */
  fun enableSelectTier(isEnable: Boolean = true) {
    // Enable or disable select tier
    rlSelectVIPTier.isEnabled = isEnable
    imgDropdownTier.isEnabled = isEnable
    listTagTier.isEnabled = isEnable
    tvTierTitle.isEnabled = isEnable
  }
}
