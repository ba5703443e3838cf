/*
 * Forwards a toolbar click to the listener, passing a null view.
 */
package com.android.savvycom.mvp.ui.invoice.view

import android.view.View

internal class ToolbarCancelClick(private val listener: View.OnClickListener?) : Function0<Unit> {
  override fun invoke() {
    listener!!.onClick(null)
  }
}
