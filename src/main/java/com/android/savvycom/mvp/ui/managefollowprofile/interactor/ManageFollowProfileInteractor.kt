/*
 * Declares the screen's interactor contract, adding nothing beyond MVPInteractor.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface ManageFollowProfileInteractor : MVPInteractor {

}
