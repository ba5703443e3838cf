/*
 * View-type codes for HomeAdapter. The first four match typePostHome values, and the last two are
 * set only by the adapter.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.adapter

const val TYPE_DISCOVER = 0

const val TYPE_HIGHLIGHTED_POST = 1
const val TYPE_TOP_5 = 2
const val TYPE_TOP_10 = 6

const val TYPE_POST = 14081992

const val TYPE_BOTTOM_FAKE = 123456789
