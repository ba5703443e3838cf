/*
 * Shows the checkout screen for one plan: newInstance stores the chosen Plan as a parcelable
 * argument, and setUp reads it back before setting up the toolbar and view.
 */
package com.android.savvycom.mvp.ui.autoSong.payment

import android.os.Bundle
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Plan
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import kotlinx.android.synthetic.main.fragment_checkout_auto_song.*
import javax.inject.Inject

class PaymentAutoSongFragment : BaseFragment(), MVPView {

    companion object {
        private const val AUTO_SONG_PLAN = "AUTO_SONG_PLAN"

        /**
         * Use this factory rather than the bare constructor, because setUp only finds a plan under
         * the AUTO_SONG_PLAN key written here.
         */
        fun newInstance(plan: Plan): PaymentAutoSongFragment {
            val args = Bundle()
            val fragment = PaymentAutoSongFragment()
            args.apply {
                putParcelable(AUTO_SONG_PLAN, plan)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: PaymentAutoSongPresenter

    /**
     * Stays null when the fragment was created without that argument, so code that reads it must
     * handle null.
     */
    var plan: Plan? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_checkout_auto_song
    }

    override fun setUp() {
        // Read first because fillData, which runs later in setUp, uses plan.
        plan = arguments?.getParcelable(AUTO_SONG_PLAN)
        setupToolbar()
        initView()
        fillData()
    }

    private fun setupToolbar() {
        toolbarCheckoutAutoSong.setTitle(getString(R.string.auto_song_checkout))
        toolbarCheckoutAutoSong.setOnBackClickListener { onBackPressed() }
        toolbarCheckoutAutoSong.setOnClickRightText {

        }
    }

    private fun initView() {
    }

    private fun fillData() {
        plan?.let { }
    }
}
