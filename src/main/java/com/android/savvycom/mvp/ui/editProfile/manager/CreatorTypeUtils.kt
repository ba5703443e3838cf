/*
 * Keeps the creator-type tag row in step with two lists: listContentCategories, whose isSelected
 * flags drive the picker dialog, and listsContentCategoriesSelector, which holds the choices
 * currently shown. handlerShowListCreatorType copies the chosen ids into the flags before opening
 * the DialogUtils dialog. displayCreatorType rebuilds the tags from a new choice list, and each
 * tag's remove control updates both lists together.
 */
package com.android.savvycom.mvp.ui.editProfile.manager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.widget.clickDelay
import com.google.android.flexbox.FlexboxLayout

object CreatorTypeUtils{
    fun handlerShowListCreatorType(
        context: Context?,
        listContentCategories: ArrayList<ContentCategories>,
        listsContentCategoriesSelector: ArrayList<ContentCategories>,
        onCreatorTypePopupMenuListener: DialogUtils.CreatorTypePopupMenuListener
    ) {
        // This only sets flags and never clears them, so an entry flagged earlier stays selected
        // even if it is no longer in the selector list.
        for (item in listContentCategories) {
            for (tagsSelectedItem in listsContentCategoriesSelector) {
                if (item.id == tagsSelectedItem.id) {
                    item.isSelected = true
                }
            }
        }
        context?.run {
            DialogUtils.getCustomDialogCreatorType(
                this,
                listContentCategories,
                onCreatorTypePopupMenuListener
            ).show()
        }
    }
    fun displayCreatorType(
        context: Context?,
        tvCreatorType: AppCompatTextView,
        listsChoice: List<ContentCategories>,
        listTagsCreatorType: FlexboxLayout,
        listsContentCategoriesSelector: ArrayList<ContentCategories>,
        listContentCategories: ArrayList<ContentCategories>,
        onRemoveItem:(list: ArrayList<ContentCategories>) -> Unit = {}
    ) {
        if (context == null) return

        // Empty choices show the placeholder text view instead of the tag row.
        if (listsChoice.isNotEmpty()) {
            listTagsCreatorType.visibility = View.VISIBLE
            tvCreatorType.visibility = View.GONE
        } else {
            listTagsCreatorType.visibility = View.GONE
            tvCreatorType.visibility = View.VISIBLE
        }

        listTagsCreatorType.removeAllViews()
        // The selector list is cleared and then refilled from listsChoice, so listsChoice must be
        // a different list object; passing the selector itself would empty it before the loop
        // runs.
        listsContentCategoriesSelector.clear()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        listsChoice.forEach { category ->
            val viewChild = inflater.inflate(R.layout.item_view_tag_edit_profile, null)
            val tvTag = viewChild.findViewById<TextView>(R.id.tvTags)
            val llRemove = viewChild.findViewById<RelativeLayout>(R.id.rlRemove)
            tvTag.text = category.getDisplayName()
            listTagsCreatorType.addView(viewChild)
            listsContentCategoriesSelector.add(category)
            llRemove.clickDelay().subscribe {
                listTagsCreatorType.removeView(viewChild)

                // Clearing the category's flag makes the next dialog open with it unticked, and
                // only the first selector entry with the same id is dropped.
                val filter = listContentCategories.find { item -> item.id == category.id }
                filter?.isSelected = false

                listsContentCategoriesSelector.remove(listsContentCategoriesSelector.find { selected -> selected.id == category.id })
                // onRemoveItem gets the live selector list itself, so later removals also change
                // what the caller holds.
                onRemoveItem.invoke(listsContentCategoriesSelector)
                // For example, with three tags, removing one leaves two and the row stays;
                // removing the last one switches back to the placeholder.
                if (listsContentCategoriesSelector.size > 0) {
                    tvCreatorType.visibility = View.GONE
                    listTagsCreatorType.visibility = View.VISIBLE
                } else {
                    tvCreatorType.visibility = View.VISIBLE
                    listTagsCreatorType.visibility = View.GONE
                }
            }
        }
    }
}
