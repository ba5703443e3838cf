/*
 * Contract for a presenter bound to one view type and one interactor type: attach or detach a
 * nullable view, destroy, and expose a Boolean pre-destroy subject.
 */
package com.android.savvycom.mvp.ui.base.presenter

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import com.android.savvycom.mvp.ui.base.view.MVPView
import io.reactivex.subjects.PublishSubject

interface MVPPresenter<V : MVPView, I : MVPInteractor> {

    fun getView(): V?

    fun onAttach(view: V?)

    fun onDetach()

    fun onDestroy()

    fun preDestroy(): PublishSubject<Boolean>
}
