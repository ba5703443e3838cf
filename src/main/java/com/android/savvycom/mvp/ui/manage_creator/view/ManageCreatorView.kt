package com.android.savvycom.mvp.ui.manage_creator.view

import com.android.savvycom.mvp.ui.base.view.MVPView

/**
 * Marker contract for ManageCreatorFragment that adds nothing to MVPView.
 */
interface ManageCreatorView : MVPView {
}
