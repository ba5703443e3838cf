/*
 * Claim-profile presenter that adds nothing and uses the base edit-profile-request presenter's
 * behavior as it is.
 */
package com.android.savvycom.mvp.ui.claimprofile

import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl
import javax.inject.Inject

class ClaimProfilePresenterImpl @Inject constructor() : BaseEditProfileRequestPresenterImpl() {
}
