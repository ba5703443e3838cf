/*
 * Adds no behaviour of its own; it lets Dagger inject the shared edit-profile-request presenter.
 */
package com.android.savvycom.mvp.ui.become_creator

import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl

import javax.inject.Inject

class BecomeCreatorPresenterImpl @Inject constructor() :
    BaseEditProfileRequestPresenterImpl()
