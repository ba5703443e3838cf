/*
 * Pairs a view-type number with an untyped payload for one list row.
 */
package com.android.savvycom.mvp.ui.base.view

data class MultiTypeItem(var type: Int = 0, var data: Any? = null)
