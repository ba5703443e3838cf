/*
 * Empty screen for the auto-song introduction: setUp calls toolbar and click setup hooks, which do
 * nothing, and the fragment only inflates its layout.
 */
package com.android.savvycom.mvp.ui.autoSong.introduce

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView

class IntroduceAutoSongFragment : BaseFragment(), MVPView {

    override fun setUp() {
        setupToolbar()
        handlerClick()
    }

    private fun setupToolbar() {
    }

    private fun handlerClick() {
    }

    override fun getLayoutId() = R.layout.fragment_introduce_auto_song
}
