/*
 * Click listener whose onClick does nothing; one shared object serves every use.
 */
package com.android.savvycom.mvp.ui.main.view

import android.view.View

object BottomNavigationNoOpClick : View.OnClickListener {
  override fun onClick(view: View) {}
}
