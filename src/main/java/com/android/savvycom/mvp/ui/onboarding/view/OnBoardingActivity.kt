/*
 * Hosts onboarding in a FragNavController that has exactly one root, an OnBoardingFragment placed
 * in nav_host_container. The controller is built in onCreate, given this activity as its root
 * listener and then initialized at root 0. Back presses go to BackUtils.onClickExit with the
 * double-tap-to-exit message. createIntent builds the launch intent and puts the caller's action
 * string under the "ACTION_ONBOARDING" extra.
 */
package com.android.savvycom.mvp.ui.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.BackUtils
import com.ncapdevi.fragnav.FragNavController

class OnBoardingActivity : BaseActivity(), MVPView, FragNavController.RootFragmentListener {

    override val numberOfRootFragments: Int
        get() = 1

    override fun getLayoutId(): Int = R.layout.activity_on_boarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragNavController = FragNavController(supportFragmentManager, R.id.nav_host_container)
        // The listener is set before initialize because the controller gets its root fragment
        // through getRootFragment.
        fragNavController?.rootFragmentListener = this
        // Root index 0 is the only valid index, since numberOfRootFragments is 1. Passing
        // savedInstanceState lets the controller rebuild its stack after recreation.
        fragNavController?.initialize(0, savedInstanceState)
    }

    override fun setUp() {}

    /**
     * The index is ignored, and each call returns a new OnBoardingFragment.
     */
    override fun getRootFragment(index: Int): Fragment = OnBoardingFragment()
    override fun onBackPressed() = BackUtils.onClickExit(this, getString(R.string.double_tap_to_exit))

    companion object {

        fun createIntent(context: Context?, action: String): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra("ACTION_ONBOARDING", action)
            return intent
        }
    }

}
