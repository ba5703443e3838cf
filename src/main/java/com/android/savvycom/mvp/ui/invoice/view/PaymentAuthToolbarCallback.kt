/*
 * Builds the header for the payment web dialog. The header is titled with the payment method name
 * and has a Cancel label on the left that runs the dialog's dismiss listener.
 */
package com.android.savvycom.mvp.ui.invoice.view

import android.view.View
import android.view.ViewGroup
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.payment.view.PaymentWebDialog
import com.android.savvycom.mvp.widget.AppHeaderView

internal class PaymentAuthToolbarCallback(private val paymentMethodName: String, private val fragment: InvoiceFragment) : PaymentWebDialog.AuthToolbarCallback {
  override fun onSetupToolbar(container: ViewGroup,
      dismissListener: View.OnClickListener?, backListener: View.OnClickListener?): AppHeaderView {
    val context = container.context
    val toolbar = AppHeaderView(context)
    toolbar.setTitle(paymentMethodName)
    // Reading the string through the fragment requires the fragment to be attached when the
    // toolbar is built.
    val cancel = fragment.getString(R.string.cancel)
    toolbar.setLeftText(cancel)
    toolbar.setOnClickLeftText(
        ToolbarCancelClick(dismissListener))
    return toolbar
  }
}
