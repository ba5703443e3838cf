/*
 * Pairs a selection flag with an untyped payload, defaulting to unselected and null.
 */
package com.android.savvycom.mvp.ui.base.view

data class BaseItemUser(
    var isSelected: Boolean = false,
    var data: Any? = null
)
