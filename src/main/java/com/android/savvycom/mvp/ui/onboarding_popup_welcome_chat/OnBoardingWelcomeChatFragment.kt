/*
 * Shows the welcome-chat onboarding screen, whose one button opens MainActivity and closes the
 * hosting activity.
 */
package com.android.savvycom.mvp.ui.onboarding_popup_welcome_chat

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.widget.clicks

class OnBoardingWelcomeChatFragment : BaseFragment(), MVPView{

    override fun getLayoutId()= R.layout.fragment_onboarding_welcome_chat

    override fun setUp() {
        handleClick()
    }

    private fun handleClick() {
        // requireView() throws if the fragment has no view yet, so setUp must run after the layout
        // is inflated.
        val btnGotIt = requireView().findViewById<AppCompatTextView>(R.id.btnOk)
        btnGotIt.clicks {
            openMainActivity()
        }

    }

    private fun openMainActivity() {
        startActivity(context?.let { MainActivity.createIntent(it, false) })
        // Finishing the host activity takes it off the back stack, so pressing back in
        // MainActivity does not return here.
        activity?.finish()
    }

}
