/*
 * Handles a click on the creator type field by opening a selection list seeded with the fragment's
 * current choices, then writing the picked categories back and redrawing the tag area. The
 * fragment's selector list is replaced in place, so other code holding that list sees the new
 * choices. A non-empty choice shows the tag layout and hides the placeholder, and an empty choice
 * does the reverse.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.ui.editProfile.manager.CreatorTypeUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.google.android.flexbox.FlexboxLayout
import io.reactivex.functions.Consumer

class CreatorTypeClick(private val fragment: EditProfileFragment) : Consumer<Unit> {
    override fun accept(unit: Unit?) {
        CreatorTypeUtils.handlerShowListCreatorType(
            fragment.baseActivity!!,
            fragment.listCreatorType,
            fragment.listsContentCategoriesSelector,
            object : DialogUtils.CreatorTypePopupMenuListener {
                override fun onClickChoiceSuccess(listChoice: List<ContentCategories>) {
                    // Clearing before adding makes the result an exact replacement rather than a
                    // merge, so deselected categories drop out.
                    fragment.listsContentCategoriesSelector.clear()
                    fragment.listsContentCategoriesSelector.addAll(listChoice)
                    if (listChoice.isNotEmpty()) {
                        fragment.requireView().findViewById<FlexboxLayout>(R.id.listTagsCreatorType).visibility = View.VISIBLE
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.tvPlaceHolderCreatorType).visibility = View.GONE
                        // Redraws the tags from the new choice; the selector list passed here
                        // already holds the same items.
                        CreatorTypeUtils.displayCreatorType(
                            fragment.baseActivity!!,
                            fragment.requireView().findViewById(R.id.tvPlaceHolderCreatorType),
                            listChoice,
                            fragment.requireView().findViewById(R.id.listTagsCreatorType),
                            fragment.listsContentCategoriesSelector,
                            fragment.listCreatorType
                        )
                    } else {
                        fragment.requireView().findViewById<FlexboxLayout>(R.id.listTagsCreatorType).visibility = View.GONE
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.tvPlaceHolderCreatorType).visibility = View.VISIBLE
                    }
                }
            }
        )
    }
}
