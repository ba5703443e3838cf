package com.android.savvycom.mvp.ui.base.view

/**
 * Base of the fragments that are the root of a bottom-bar tab.
 */
abstract class BaseTabFragment : BaseFragment()
