/*
 * Saves or cancels an event for the create/edit screen. saveEvent shows progress and uploads
 * attachments through UploadFileManagerHelper when needed, then stores the uploaded image path on
 * the event. It then sends a create or edit request and passes the server message to the view.
 * cancelEvent sends a cancel request by id.
 */
package com.android.savvycom.mvp.ui.create_edit_event.presenter

import android.text.TextUtils

import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.network.request.CreateEventParam
import com.android.savvycom.mvp.data.network.request.EditEventParam
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import com.android.savvycom.mvp.ui.create_edit_event.interactor.CreateEditEventInteractor
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import com.android.savvycom.mvp.widget.upload

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CreateEditEventPresenterImpl @Inject internal constructor(private val uploadFileManager: UploadFileManagerHelper, interactor: CreateEditEventInteractor?, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
    BasePresenter<CreateEditEventView, CreateEditEventInteractor>(interactor, schedulerProvider, compositeDisposable),
    CreateEditEventPresenter {

    override fun saveEvent(event: Event, attachments: ArrayList<PostAttachment>, isCreateNew: Boolean, isChangedCoverImage: Boolean) {
        view?.showProgress()

        // Final step for both paths: isCreateNew picks the create or the edit request, and a null
        // server message is shown as an empty string.
        val function: (CreateEditEventInteractor, Event) -> Unit = { it, event ->
            if (isCreateNew) {
                getCreateEventObs(it, event).commonSubcribe(view,
                    {
                        view?.showCreateEventSuccess(it.message ?: "")
                        view?.hideProgress()
                    })
            } else {
                getEditEventObs(it, event).commonSubcribe(view,
                    {
                        view?.showEditEventSuccess(it.message ?: "")
                        view?.hideProgress()
                    })
            }
        }

        interactor?.let {
            // Only an edit without a new cover image and without attachments skips the upload
            if (isCreateNew || isChangedCoverImage || attachments.isNotEmpty()) {
                // In the upload's first callback, the event's attachments are replaced by one
                // image attachment built from the first PostAttachment only, so further items
                // never reach the event.
                uploadFileManager.upload(view?.getAppContext(), attachments, {
                        val attachmentPath = attachments.first()
                        // TextUtils.isEmpty treats null and "" alike, so a first item with
                        // pathUploadSuccess "" and a thumbnail path set sends the thumbnail path
                        // instead.
                        val pathUpload = if (TextUtils.isEmpty(attachmentPath.pathUploadSuccess)) {
                            attachmentPath.pathThumbUploadSuccess
                        } else {
                            attachmentPath.pathUploadSuccess
                        }
                        event.attachments = arrayListOf(Attachments(Attachments.TypeAttachment.IMAGE, pathUpload, attachmentPath.metadata))
                        function(it, event)
                    },
                    {
                        view?.hideProgress()
                    })
            } else {
                // No upload is needed, so the event goes out with the attachments it already has.
                function(it, event)
            }
        }
    }

    /**
     * Unlike saveEvent, progress is attached through the showProgress extension on the stream, and
     * success is reported through showEditEventSuccess with an empty message.
     */
    override fun cancelEvent(eventId: String) {
        interactor?.let {
            it.cancelEvent(eventId).commonCompose().showProgress(view)
                .commonSubcribe(view, {
                    view?.showEditEventSuccess("")
                })
        }
    }

    /**
     * Converts the event to a CreateEventParam and returns the stream unsubscribed for saveEvent
     * to subscribe; getEditEventObs mirrors it for edits.
     */
    fun getCreateEventObs(interactor: CreateEditEventInteractor, event: Event) =
        interactor.createEvent(CreateEventParam.convertFromEvent(event)).commonCompose()
            .checkResponseError(true, view)

    fun getEditEventObs(interactor: CreateEditEventInteractor, event: Event) =
        interactor.editEvent(EditEventParam.convertFromEvent(event)).commonCompose()
            .checkResponseError(true, view)
}
