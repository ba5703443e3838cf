/*
 * Opens the phone verification screen for the given user, phone number and phoneC, and tags it
 * with the screen this one was opened from.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import android.text.TextUtils
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment

class VerifyPhoneContinueAction(
    private val phoneC: String, private val fragment: EditProfileFragment, private val phoneNumber: String, private val user: User
) : Function0<Unit> {
    override fun invoke() {
        val fromScreen = fragment.arguments?.getString("FROM_SCREEN")
        // A missing or empty FROM_SCREEN argument falls back to EditProfileFragment as the source
        // name, so the verify screen always gets a non-empty origin.
        if (TextUtils.isEmpty(fromScreen)) {
            fragment.pushFragment(VerifyPhoneFragment.newInstance(fragment.convertUser(user), phoneNumber, phoneC,
                "EditProfileFragment"))
        } else {
            fragment.pushFragment(VerifyPhoneFragment.newInstance(fragment.convertUser(user), phoneNumber, phoneC,
                fromScreen!!))
        }
    }
}
