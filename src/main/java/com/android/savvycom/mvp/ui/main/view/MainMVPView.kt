/*
 * Callbacks the main screen's presenter makes into its view. They report the results of creator,
 * upgrade-level and agency requests, tier purchases and account switching, and they drive
 * navigation to the introduction screen, the profile tab and a chat. Parameters typed with a
 * question mark, such as data, can arrive as null, so implementers must handle an empty payload.
 */
package com.android.savvycom.mvp.ui.main.view

import android.content.Context

import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.view.MVPView

import java.util.ArrayList

interface MainMVPView : MVPView {

    fun onGetRequestBecomeCreatorSuccess(data: UserRequestRes?)

    fun getTierPurchaseSuccess(tierDetail: TierDetail)

    fun openIntroductionActivity()

    fun selectTabProfile()

    /**
     * Exposed as a property so callers can reach a Context through the view without holding an
     * Activity reference themselves.
     */
    val context: Context

    fun onTierCreatorProfileSuccessful(tierID: Long, userProfile: User)

    fun openChatScreen(cvs: ConversationDBModel)

    fun onGetListSwitchAccountSuccess(data: ArrayList<CreatorRequest>)

    fun onSwitchAccountSuccess()

    fun onGetMyAgencyRequest(data: AgencyRequestRes?)

    fun onGetRequestUpgradeLevelSuccess(data: UserRequestRes?)
}
