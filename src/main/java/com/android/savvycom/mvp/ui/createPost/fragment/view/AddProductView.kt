/*
 * A vertical list of ProductLinkView rows plus an add button, capped at
 * AppConfig.DEFAULT_UPLOAD_PRODUCT_LINK_NUMBER_MAX rows. listProducts mirrors the children of
 * listProductView, and every add or delete updates both. It starts with one empty row and re-adds
 * one when the last row is deleted. After disable(), the button is hidden and rows are disabled.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.widget.clicks

import kotlinx.android.synthetic.main.widget_add_product.view.*

class AddProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    // Holds the rows in the same order as listProductView's children, and the two must be changed
    // together.
    val listProducts = arrayListOf<ProductLinkView>()
    var enable = true

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_add_product, this, true)
        setupView()
    }

    private fun setupView() {
        btnAddProduct.clicks { addProductView() }

        addProductView()
    }

    private fun addProductView(link: String? = null) {
        // At the cap, a click on the add button does nothing. updateAddProductButtonState only
        // dims the button to signal this.
        if (listProducts.size >= AppConfig.DEFAULT_UPLOAD_PRODUCT_LINK_NUMBER_MAX) {
            return
        }
        val item = ProductLinkView(context).also {
            it.listener = object : ProductLinkView.ProductLinkListener {
                override fun onDeleteProductLink(productLinkView: ProductLinkView) {
                    listProducts.remove(productLinkView)
                    listProductView.removeView(productLinkView)

                    // Deleting the only row puts a fresh empty row in its place, so the list never
                    // shows zero rows.
                    if (listProducts.isEmpty()) {
                        addProductView()
                    }
                    updateAddProductButtonState()
                }
            }
            link?.let { l -> it.setProductLink(l) }
        }

        listProducts.add(item)
        listProductView.addView(item)

        updateAddProductButtonState()
    }

    private fun updateAddProductButtonState() {
        if (listProducts.size >= AppConfig.DEFAULT_UPLOAD_PRODUCT_LINK_NUMBER_MAX) {
            btnAddProduct.alpha = 0.3f
        } else {
            btnAddProduct.alpha = 1.0f
        }

        // This runs after every add, so rows created after disable() are disabled as well.
        if (!enable) {
            btnAddProduct.gone()
            listProducts.forEach { p -> p.disable() }
        }
    }

    // Blank rows are dropped: rows "a", "" and "b" give ["a", "b"].
    fun getListProductLinks(): List<String> {
        return listProducts
            .map { it.getProductLink() }
            .filter { it.isNotEmpty() }
    }

    // An empty list leaves the current rows untouched. Links beyond the cap are dropped by
    // addProductView, so with a cap of 5, seven links show only the first five.
    fun setListProductLinks(listProductLink: List<String>) {
        if (listProductLink.isNullOrEmpty()) {
            return
        }
        listProducts.clear()
        listProductView.removeAllViews()
        listProductLink.forEach {
            addProductView(it)
        }
    }

    fun disable() {
        enable = false
        updateAddProductButtonState()
    }
}
