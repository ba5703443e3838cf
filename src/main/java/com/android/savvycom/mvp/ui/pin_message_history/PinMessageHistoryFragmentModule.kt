/*
 * Binds this screen's concrete interactor and presenter to their interface types for Dagger, so a
 * class that asks for an interface receives the implementation built by its @Inject constructor.
 */
package com.android.savvycom.mvp.ui.pin_message_history

import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentInteractor
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentMVPPresenter
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentPresenter
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragmentMVPView
import dagger.Module
import dagger.Provides

@Module
class PinMessageHistoryFragmentModule {
    @Provides
    internal fun providePinMessageHistoryFragmentInteractor(interactor: PinMessageHistoryFragmentInteractor): PinMessageHistoryFragmentMVPInteractor = interactor

    /**
     * Exposes the presenter with its type parameters fixed to this screen's view and interactor
     * interfaces.
     */
    @Provides
    internal fun providePinMessageHistoryFragmentPresenter(presenter: PinMessageHistoryFragmentPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>): PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor> = presenter
}
