/*
 * Marks the pin history interactor type and adds nothing to MVPInteractor.
 */
package com.android.savvycom.mvp.ui.pin_message_history.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface PinMessageHistoryFragmentMVPInteractor : MVPInteractor {

}
