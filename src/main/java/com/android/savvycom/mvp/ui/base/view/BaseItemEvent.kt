/*
 * Generic event holder with an integer type and an untyped payload, defaulting to 0 and null.
 */
package com.android.savvycom.mvp.ui.base.view

open class BaseItemEvent(var type: Int = 0, var data: Any? = null)
