/*
 * Adds nothing to the base interactor contract, but gives event-list interactors their own type.
 */
package com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface BaseEventListInteractor : MVPInteractor
