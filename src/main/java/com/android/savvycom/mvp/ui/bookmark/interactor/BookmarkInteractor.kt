/*
 * Marker interface for the plain bookmark screen's interactor.
 */
package com.android.savvycom.mvp.ui.bookmark.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface BookmarkInteractor : MVPInteractor
