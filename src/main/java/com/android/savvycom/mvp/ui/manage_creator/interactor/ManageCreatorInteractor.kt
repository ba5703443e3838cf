/*
 * Marker contract for the manage-creator screen's interactor; it adds nothing to MVPInteractor.
 */
package com.android.savvycom.mvp.ui.manage_creator.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface ManageCreatorInteractor : MVPInteractor
