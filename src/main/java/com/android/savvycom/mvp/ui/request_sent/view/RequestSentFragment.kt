/*
 * Shows a result screen whose message depends on which screen opened it: newInstance stores the
 * caller's name in the arguments bundle, and setUp reads it back before building the views, so
 * initArguments must run first. The hardware back button and the underlined link both call
 * backToHomeFragment.
 */
package com.android.savvycom.mvp.ui.request_sent.view

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.widget.clickDelay

class RequestSentFragment : BaseFragment() {

    private lateinit var mFromScreen: String

    override fun setUp() {
        initArguments()
        initViews()
    }

    private fun initArguments() {
        // A missing bundle or key gives an empty string, which matches no branch in initViews, so
        // tvMessage keeps the layout's text.
        mFromScreen = arguments?.getString(FROM_SCREEN) ?: ""
    }

    /**
     * Returning true reports the back press as handled once navigation home is done.
     */
    override fun handleBackButton(): Boolean {
        backToHomeFragment()
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_agency_2

    private fun initViews() {
        // The u tags make HtmlCompat.fromHtml render the label underlined; flag 0 is legacy mode.
        val underlineString = "<u>" +  resources.getString(R.string.back_to_home) + "</u>"
        requireView().findViewById<AppCompatTextView>(R.id.tvBackToHome).text = HtmlCompat.fromHtml(underlineString, 0)
        requireView().findViewById<AppCompatTextView>(R.id.tvBackToHome).clickDelay().subscribe { backToHomeFragment() }
        // Matches the exact string given to newInstance; only ClaimProfileFragment changes the
        // message, BecomeCreatorFragment leaves it as is.
        when(mFromScreen) {
            "ClaimProfileFragment" ->
                requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text = getString(R.string.claim_profile_request_sent)
            "BecomeCreatorFragment" -> {

            }
        }
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * The caller passes its screen name, which initArguments reads back under FROM_SCREEN.
         */
        fun newInstance(fromScreen: String) =
            RequestSentFragment().apply {
                arguments = Bundle().apply {
                    putString(FROM_SCREEN, fromScreen)
                }
            }
    }

}
