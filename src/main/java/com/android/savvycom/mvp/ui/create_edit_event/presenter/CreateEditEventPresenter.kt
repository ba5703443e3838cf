/*
 * Defines the presenter contract the create/edit-event view drives. saveEvent takes the event, its
 * attachments and flags for create-versus-edit and a changed cover image, and cancelEvent takes an
 * event id.
 */
package com.android.savvycom.mvp.ui.create_edit_event.presenter

import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractor
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventView

interface CreateEditEventPresenter : MVPPresenter<CreateEditEventView, CreateEditEventInteractor> {
    fun saveEvent(event: Event, attachments: ArrayList<PostAttachment>, isCreateNew: Boolean, isChangedCoverImage: Boolean)
    fun cancelEvent(eventId: String)
}
