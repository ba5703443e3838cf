/*
 * Compound view that shows one titled category of payment providers as a horizontal list. setData
 * builds a PaymentMethodAdapter over the given providers and attaches it to the RecyclerView.
 * updatePaymentItemState later redraws every row after the caller changes selection.
 */
package com.android.savvycom.mvp.ui.payment.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.PaymentProvider

class PaymentCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {

    /**
     * Set only by setData. Reading this or the adapter before setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listPaymentMethods: List<PaymentProvider>
    lateinit var paymentMethodAdapter: PaymentMethodAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_payment_method_category, this, true)
        initView(context, attrs)
    }

    fun setData(
        data: List<PaymentProvider>,
        categoryTitle: String,
        parentWidth: Int,
        onItemClickListener: PaymentMethodAdapter.PaymentAdapterItemClick
    ) {
        findViewById<AppCompatTextView>(R.id.tvPaymentMethodCategoryTitle).text = categoryTitle
        listPaymentMethods = data
        // Each setData call replaces the adapter. parentWidth is passed on so the adapter can size
        // each item.
        paymentMethodAdapter = PaymentMethodAdapter(data, parentWidth, onItemClickListener)
        findViewById<RecyclerView>(R.id.rvPaymentMethod).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvPaymentMethod).adapter = paymentMethodAdapter
    }

    /**
     * Call only after setData. It rebinds every row, which is how isSelected changes in the shared
     * provider objects reach the screen.
     */
    fun updatePaymentItemState() {
        paymentMethodAdapter.notifyDataSetChanged()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {

    }
}
