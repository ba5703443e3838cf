/*
 * Interface type for the VIP fan tab interactor, adding nothing to MVPInteractor.
 */
package com.android.savvycom.mvp.ui.vipfanztab.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface VipFanzFragmentMVPInteractor : MVPInteractor
