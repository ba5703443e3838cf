/*
 * Shows the chat settings screen from fragment_chat_setting. setUp attaches the presenter, makes
 * the blocked-people row push the blocked user list and makes the header back button call
 * onBackPressed. onDestroy releases the presenter before the fragment is torn down.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.view

import android.widget.RelativeLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserFragment
import com.android.savvycom.mvp.ui.messenger.setting.chat.presenter.ChatSettingPresenter
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.clickDelay

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class ChatSettingFragment : BaseFragment(), ChatSettingView {
    @Inject
    lateinit var presenter: ChatSettingPresenter

    override fun setUp() {
        presenter.onAttach(this)
        // requireView throws unless the fragment's view already exists, so these lookups need
        // setUp to run after the layout is inflated.
        val relativeLayout = requireView().findViewById<RelativeLayout>(R.id.btnBlockedPeople)
        relativeLayout.clickDelay(onClick = {
            pushFragment(BlockedUserFragment.newInstance())
        })


        requireView().findViewById<AppHeaderView>(R.id.appHeaderView).setOnBackClickListener {
            onBackPressed()
        }

    }

    override fun onDestroy() {
        // The presenter is released before the superclass teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_setting
    }

    companion object {

        @JvmStatic
        fun newInstance(): BaseFragment {
            val fragment = ChatSettingFragment()
            return fragment
        }
    }
}
