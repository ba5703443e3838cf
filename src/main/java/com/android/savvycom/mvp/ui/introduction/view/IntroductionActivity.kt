/*
 * Introduction screen host that inflates activity_introduction and routes every back press to
 * BackUtils.onClickExit with the double_tap_to_exit text instead of calling super; createIntent
 * builds its launch intent.
 */
package com.android.savvycom.mvp.ui.introduction.view

import android.content.Context
import android.content.Intent

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.util.BackUtils

class IntroductionActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_introduction

    override fun setUp() {
    }

    override fun onBackPressed() {
        BackUtils.onClickExit(this, getString(R.string.double_tap_to_exit))
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, IntroductionActivity::class.java)
        }
    }
}
