/*
 * Removable product link row that inflates its layout, exposes the trimmed text of its input, and
 * asks a listener to delete it when its delete button is tapped. disable() locks the input and
 * hides that button.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.widget_product_link.view.*

class ProductLinkView : FrameLayout {
    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    private fun setupView() {
        LayoutInflater.from(context).inflate(R.layout.widget_product_link, this, true)
        // A generated id keeps several rows on one screen from sharing the layout's edit-text id.
        edtInputLink.id = View.generateViewId()
        // Handle clicked on delete view
        btnDelete.clickDelay {
            // Passes itself so the listener knows which row to remove; with no listener the tap
            // does nothing.
            listener?.onDeleteProductLink(this)
        }
    }

    fun getProductLink(): String {
        return edtInputLink.text.toString().trim()
    }

    fun setProductLink(link: String) {
        edtInputLink.setText(link)
    }

    var listener : ProductLinkListener? = null

    interface ProductLinkListener {
        fun onDeleteProductLink(productLinkView: ProductLinkView)
    }

    fun disable() {
        edtInputLink.isEnabled = false
        btnDelete.gone()
    }
}
