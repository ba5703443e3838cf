/*
 * Marker interface for the follow-profile interactor, adding nothing beyond MVPInteractor.
 */
package com.android.savvycom.mvp.ui.followprofile.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface FollowProfileInteractor : MVPInteractor
