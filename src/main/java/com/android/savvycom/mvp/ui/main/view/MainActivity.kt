package com.android.savvycom.mvp.ui.main.view

/**
 * Tab index constants; HOME is 0 and the other tabs follow from 1.
 */
const val FEED = 1
const val CHAT = 2
const val PROFILE = 3
const val HOME = 0
