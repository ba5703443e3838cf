/*
 * Shows an about screen with back, register and log-in actions, all wired up when setUp calls
 * initView. Registering needs the logged-in user's phone to be verified. Anyone else gets a
 * two-button dialog, and its positive button opens profile editing tagged with the auto-song flow.
 * Log-in always opens the login fragment.
 */
package com.android.savvycom.mvp.ui.autoSong.about

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.autoSong.login.LoginAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.signup.SignUpAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.widget.clickDelay
import javax.inject.Inject

class AboutAutoSongFragment : BaseFragment(), MVPView {

    companion object {
        fun newInstance(): AboutAutoSongFragment {
            return AboutAutoSongFragment()
        }
    }

    /**
     * Set by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AboutAutoSongPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_about_auto_song
    }

    override fun setUp() {
        initView()
    }

    private fun initView() {
        // requireView throws if the fragment has no view yet, so initView must run only after the
        // layout is inflated.
        requireView().findViewById<RelativeLayout>(R.id.rlBack).clickDelay {
            onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnRegister).clickDelay {
            val loggedUser = AccountManager.getLoggedUser()

            // Comparing with true treats a missing user and a null or false flag the same way, so
            // all of them go to the verification dialog.
            if (loggedUser?.phoneVerified == true) {
                pushFragment(SignUpAutoSongFragment.newInstance())
            } else {
                DynamicDialog
                        .Builder(baseActivity!!)
                        .setNumberOfButton(2)
                        .setDialogMsg(getString(R.string.auto_song_require_verify_phone))
                        .setOnClickPositive {
                            pushFragment(EditProfileFragment.newInstance("AUTO_SONG_FLOW"))
                        }
                        .showDialog()
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnLogin).clickDelay {
            pushFragment(LoginAutoSongFragment.newInstance())
        }
    }
}
