/*
 * Pairs a GenderUtils.GenderKey with whether that option is currently selected.
 */
package com.android.savvycom.mvp.data.network.response

import com.android.savvycom.mvp.ui.editProfile.manager.GenderUtils

data class Gender(
        var gender: GenderUtils.GenderKey,
        var isSelected: Boolean)
