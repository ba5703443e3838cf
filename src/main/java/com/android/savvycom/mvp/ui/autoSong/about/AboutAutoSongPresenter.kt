/*
 * Empty presenter whose @Inject constructor lets the injector supply it to AboutAutoSongFragment.
 */
package com.android.savvycom.mvp.ui.autoSong.about

import javax.inject.Inject

class AboutAutoSongPresenter @Inject constructor() {
}
