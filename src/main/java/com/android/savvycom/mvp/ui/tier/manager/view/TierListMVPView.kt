/*
 * Callback through which the tier list presenter hands the fetched tiers, possibly null, to the
 * view.
 */
package com.android.savvycom.mvp.ui.tier.manager.view

import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.MVPView

interface TierListMVPView : MVPView {
    fun onDataResponse(responseData: List<Tier>?)
}
