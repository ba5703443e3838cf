/*
 * Names the event list interactor type and adds no members to the base interactor.
 */
package com.android.savvycom.mvp.ui.event_list.interactor

import com.android.savvycom.mvp.ui.base.interactor.baseeventlistinteractor.BaseEventListInteractor

interface EventListInteractor : BaseEventListInteractor
