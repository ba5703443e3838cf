package com.android.savvycom.mvp.widget

/**
 * Delete tapped on the photo at position in a slide show.
 */
interface OnDeleteButtonClickListener {
    fun onItemDeleteButtonClicked(position: Int)
}
