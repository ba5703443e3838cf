/*
 * Shows the screen for picking the kind of music post. Tapping the auto-song option asks the
 * presenter to check the account. Its first callback gets a status string and routes to one of
 * three screens or a dialog. Its second callback gets a value that is opened in an internal web
 * view. Both callbacks send the same broadcast before doing anything else. Tapping the music
 * option goes straight to the create-post screen.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.content.Intent
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.autoSong.about.AboutAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong.MyPackageAutoSongFragment
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.SelectMusicTypePresenter
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_select_music_type.*
import javax.inject.Inject

class SelectMusicTypeFragment : BaseFragment(), MVPView {

    @Inject
    lateinit var presenter: SelectMusicTypePresenter

    companion object {
        fun newInstance(): SelectMusicTypeFragment {
            return SelectMusicTypeFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_music_type
    }

    override fun setUp() {
        setupToolbar()
        handlerClick()
    }

    /**
     * The back arrow goes through the fragment's own onBackPressed, not the activity's, so any
     * back handling in BaseFragment applies here.
     */
    private fun setupToolbar() {
        topBarSelectMusicType.setTitle(getString(R.string.create_post_music))
        topBarSelectMusicType.setOnBackClickListener { onBackPressed() }
    }

    private fun handlerClick() {
        flAutoSong.clickDelay {
            // Only these three status strings are matched. Any other value sends the broadcast and
            // then does nothing more, so the user stays on this screen.
            presenter.checkAccountAutoSongLoggedIn(this, {
                baseActivity!!.sendBroadcast(Intent("co.superfanz.app.ACTION_LOGIN_AUTO_SONG"))
                when (it) {
                    "NOT_EXITS_PLAN" -> {
                        pushFragment(PlanAutoSongFragment.newInstance())
                    }
                    "NOT_LOGGED_IN" -> {
                        pushFragment(AboutAutoSongFragment.newInstance())
                    }
                    "EXPIRED_PLAN" -> {
                        // The dialog has two buttons but only the positive one has a handler.
                        // Dismissing it or choosing the other button leaves the user here.
                        DynamicDialog.Builder(baseActivity!!)
                            .setTitle("Warning")
                            .setDialogMsg(getString(R.string.auto_song_msg_notice_expired_plan))
                            .setNumberOfButton(2)
                            .setOnClickPositive {
                                pushFragment(MyPackageAutoSongFragment())
                            }
                            .showDialog()
                    }
                }
            }, {
                baseActivity!!.sendBroadcast(Intent("co.superfanz.app.ACTION_LOGIN_AUTO_SONG"))
                // The callback's argument is passed through unchanged together with this fragment,
                // so the web view is opened from this fragment's context.
                ActivityUtils.openLinkOnInternalWebViewUploadMusic(
                    it,
                    this
                )
            })
        }

        flMusic.clickDelay {
            // A music post starts with no file URI (null), unlike the video-file path in
            // SelectVideoTypeFragment.
            pushFragment(
                CreatePostFragment.newInstance(
                    CreatePostFragment.PostType.POST_MUSIC,
                    null
                )
            )
        }
    }

}
