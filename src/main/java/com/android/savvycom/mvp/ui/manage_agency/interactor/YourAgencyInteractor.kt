/*
 * Marker interface for the your-agency interactor, which declares no members.
 */
package com.android.savvycom.mvp.ui.manage_agency.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface YourAgencyInteractor : MVPInteractor
