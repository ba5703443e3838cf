/*
 * Shows a form for creating a new event or editing an existing one, picked by the screen type
 * passed through `newInstance`, and hands the finished `Event` to the presenter. `setUp` reads the
 * arguments first, because every later step branches on `mScreenType`. In edit mode it also fills
 * the form from the passed event. Date and time pickers write straight into `mStartDate` and
 * `mEndDate`, and choosing or clearing a location re-derives both calendars' time zone through
 * `getTimeZoneName`. Saving runs a fixed chain of checks, builds the event and an optional
 * cover-image attachment, and calls `presenter.saveEvent`; the presenter reports back through the
 * `show*Success` callbacks, which pop this screen.
 */
package com.android.savvycom.mvp.ui.create_edit_event.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.network.request.Location
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment
import com.android.savvycom.mvp.ui.create_edit_event.presenter.CreateEditEventPresenter
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.RealPathUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.applyDatePicker
import com.android.savvycom.mvp.util.extension.applyTimePicker
import com.android.savvycom.mvp.util.extension.getFileSize
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.loadImagePhoto
import com.android.savvycom.mvp.util.extension.showAlert
import com.android.savvycom.mvp.util.extension.toCalendar
import com.android.savvycom.mvp.util.extension.toDateTimeRequest
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_create_edit_event.*
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

/**
 * Acts as the view side of the create/edit presenter; `getAppContext` and the two success
 * callbacks are what the presenter calls back into.
 */
class CreateEditEventFragment : BaseFragment(), CreateEditEventView {
    @Inject
    lateinit var presenter: CreateEditEventPresenter

    private lateinit var mScreenType: String
    private var mEvent: Event = Event()
    /**
     * Image picked in this session, as a content URI; it stays null until `onActivityResult`
     * accepts a file.
     */
    private var mEventImage: Uri? = null

    /**
     * Path of the event's first existing attachment, set only by `fillEditData`; a new pick in
     * edit mode clears it so the picked URI is shown instead.
     */
    private var mEventImageUrl: String? = null

    /**
     * Becomes true only in edit mode, after a new image is accepted; it decides whether
     * `saveEvent` uploads the image and is passed on to the presenter.
     */
    private var mIsChangedCoverImage = false

    companion object {
        private const val SCREEN_TYPE = "SCREEN_TYPE"
        private const val SCREEN_EVENT = "SCREEN_EVENT"
        /**
         * Matched in `onActivityResult` to recognise the gallery pick result.
         */
        private const val IMAGE_REQUEST_CODE = 1337
        /**
         * 5 × 1024 × 1024 = 5,242,880 bytes, the largest picked image accepted.
         */
        private const val MAX_UPLOAD_FILE_SIZE = 5 * 1024 * 1024
        /**
         * Matched in `onRequestPermissionsResult` to reopen the picker after storage access is
         * granted.
         */
        private const val PERM_REQUEST_CODE = 1441
        const val TYPE_EDIT = "TYPE_EDIT"
        const val TYPE_CREATE = "TYPE_CREATE"

        /**
         * With no arguments this gives a create screen; for edit, the event travels as a
         * `Serializable` and is read back in `initArguments`.
         */
        fun newInstance(
            type: String = TYPE_CREATE,
            event: Event? = null
        ): CreateEditEventFragment {
            val bundle= Bundle()
            bundle.putString(SCREEN_TYPE, type)
            bundle.putSerializable(SCREEN_EVENT, event)

            val fragment = CreateEditEventFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both calendars start at the current moment in the device zone and are changed field by field
     * by the pickers, so they never hold "no date"; emptiness is judged from the text views
     * instead.
     */
    internal var mStartDate = Calendar.getInstance()
    internal var mEndDate = Calendar.getInstance()
    internal var mLocation: PlaceDetail.Result? = null

    /**
     * The order matters: `initArguments` must run before `iniViews` and `initHeaderBar`, which
     * read the lateinit `mScreenType`, and before `checkEventImage`, which needs `mEventImageUrl`
     * from `fillEditData`.
     */
    override fun setUp() {
        presenter.onAttach(this)
        initArguments()
        iniViews()
        checkEventImage()
        initHeaderBar()
        handleClick()
        CommonUtils.setUpTicketMelon(this, tvIntroduceTicketMelon)
    }


    private fun initArguments() {
        // A missing type argument is treated as edit, not create.
        mScreenType = arguments?.getString(SCREEN_TYPE) ?: TYPE_EDIT

        if (mScreenType ==TYPE_EDIT){
            // If no event was passed, `mEvent` stays a blank `Event()` and the form is filled from
            // that.
            arguments?.getSerializable(SCREEN_EVENT)?.let {
                mEvent = it as Event
            }
            fillEditData(mEvent)
        }
    }

    private fun iniViews() {
        btnSave.visible(mScreenType != TYPE_CREATE, true)
        btnCancel.visible(mScreenType != TYPE_CREATE, true)
        btnSubmit.visible(mScreenType == TYPE_CREATE, true)
    }

    /**
     * The right header text is relabelled per mode, but every mode routes it to `handleSaveEvent`
     * (wired in `handleClick`).
     */
    private fun initHeaderBar() {
        when (mScreenType) {
            TYPE_CREATE -> {
                headerBar.setTitle(getString(R.string.event_create_event))
                headerBar.setRightText(getString(R.string.event_submit))
            }
            TYPE_EDIT -> {
                headerBar.setTitle(getString(R.string.event_edit_event))
                headerBar.setRightText(getString(R.string.save))
            }
        }
        headerBar.setLeftText(getString(R.string.cancel))
        headerBar.findViewById<AppCompatTextView>(R.id.tvLeftText).clickDelay {
            handleCancel()
        }
    }

    private fun handleClick() {
        // These lambdas change only the named fields of the calendar they get, so choosing a date
        // keeps the earlier chosen time and the reverse.
        val onDateSelected: (Calendar, Int, Int, Int) -> Unit = { date, year, month, day ->
            with(date) {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
            }
        }

        val onTimeSelected: (Calendar, Int, Int) -> Unit = { date, hourOfDay, minute ->
            with(date) {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
            }
        }

        tvStartDate.clickDelay {
            tvStartDate.applyDatePicker { year, month, day ->
                onDateSelected(mStartDate, year, month, day)
                println(mStartDate)

            }
        }

        tvEndDate.clickDelay {
            tvEndDate.applyDatePicker { year, month, day ->
                onDateSelected(mEndDate, year, month, day)
                println(mEndDate)
            }
        }

        tvStartTime.clickDelay {
            tvStartTime.applyTimePicker { hourOfDay, minute ->
                onTimeSelected(mStartDate, hourOfDay, minute)
                println(mStartDate)

            }
        }

        tvEndTime.clickDelay {
            tvEndTime.applyTimePicker { hourOfDay, minute ->
                onTimeSelected(mEndDate, hourOfDay, minute)
                println(mEndDate)

            }
        }

        headerBar.findViewById<AppCompatTextView>(R.id.tvRightText).clickDelay {
            handleSaveEvent()
        }

        tvLocation.clickDelay {
            handleSelectLocation(tvLocation)
        }

        // Submit (create mode) and Save (edit mode) run the same validation and save path;
        // `iniViews` decides which button is visible.
        btnSubmit.clickDelay {
            handleSaveEvent()
        }

        btnSave.clickDelay {
            handleSaveEvent()
        }

        btnCancel.clickDelay {
            handleCancelEvent()
        }
    }

    /**
     * Checks run in this order, and only the first failure is shown. For example, an empty name
     * hides every later problem. The start-in-past check runs before start-versus-end, and the
     * image check runs last.
     */
    private fun handleSaveEvent() {
        when {
            isEventNameEmpty() -> showAlert(R.string.event_name_empty)
            isStartDateEmpty() -> showAlert(R.string.event_start_date_empty)
            isStartTimeEmpty() -> showAlert(R.string.event_start_time_empty)
            isEndDateEmpty() -> showAlert(R.string.event_end_date_empty)
            isEndTimeEmpty() -> showAlert(R.string.event_end_time_empty)
            isStartDateInvalid() -> showAlert(R.string.event_start_time_invalid)
            isStartEndDateInvalid() -> showAlert(R.string.event_start_end_time_invalid)
            isDescriptionEmpty() -> showAlert(R.string.event_description_empty)
            isEventImageEmpty() -> showAlert(R.string.event_image_empty)
            else -> saveEvent()
        }
    }

    private fun saveEvent() {
        val attacthments = arrayListOf<PostAttachment>()

        // The image is uploaded only for a new event or a replaced cover; in edit mode with the
        // old cover kept, the attachment list stays empty.
        if ((mScreenType == TYPE_CREATE || mIsChangedCoverImage) && context != null && mEventImage != null) {
            val filePath = RealPathUtils.getRealPath(baseActivity!!, mEventImage!!)
            // If the URI cannot be resolved to a file path, the attachment is silently left out
            // and saving still goes ahead.
            if (filePath != null) {
                val postImage = PostAttachment(
                    "",
                    Attachments.TypeAttachment.IMAGE,
                    Attachments.TypeFile.FILE
                ).apply {
                    pathThumb = filePath
                }
                attacthments.add(postImage)
            }
        }

        mEvent.apply {
            name = edtEventName.text.trim().toString()
            description = edtDescription.text.trim().toString()

            val timeZone = getTimeZoneName()
            // `TimeZone.getTimeZone` returns a canonical id, e.g. "GMT+9" becomes "GMT+09:00", and
            // an unknown id becomes "GMT"; the dates below are still formatted with the raw name.
            val timeZoneDefault = TimeZone.getTimeZone(timeZone).id
            timezone = timeZoneDefault

            startDate = mStartDate.toDateTimeRequest(null, timeZone)
            endDate = mEndDate.toDateTimeRequest(null, timeZone)
            location = Location.convertFromResult(mLocation)

            val melonUrl = edtLinkTicket.text.toString()
            melonTicketUrl = melonUrl.trim()
            // The location is sent only when one is chosen; otherwise it is cleared to null, which
            // also removes a location loaded in edit mode.
            if (!mLocation.isNull()) {
                location = Location.convertFromResult(mLocation)
            } else {
                location = null
            }
        }

        presenter.saveEvent(mEvent, attacthments, mScreenType == TYPE_CREATE, mIsChangedCoverImage)
    }

    /**
     * Resolution order: the chosen place's `utc_offset` first; then, if the place has no offset,
     * the device zone for create or the stored event zone for edit; with no place at all, always
     * the device zone.
     */
    internal fun getTimeZoneName(): String? {
        if (mLocation != null) {
            return if (mLocation?.utc_offset != null) {
                // Offset is turned into whole hours, e.g. "GMT+9" or "GMT-5"
                val offsetMinutes = mLocation?.utc_offset ?: 0
                // Integer division truncates toward zero and a negative quotient already carries
                // its "-", so only non-negative hours get a "+". For example, 540 minutes gives
                // "GMT+9", -300 gives "GMT-5", and 330 drops the half hour to "GMT+5".
                val offsetSign = if (offsetMinutes / 60 >= 0) "+" else ""
                val offsetHour = offsetMinutes / 60
                val timeZoneOffset = "GMT$offsetSign$offsetHour"
                timeZoneOffset
            } else {
                if (mScreenType == TYPE_CREATE) {
                    TimeZone.getDefault().id
                } else {
                    // In edit mode a location rebuilt by `fillEditData` has no `utc_offset`, so
                    // this branch keeps the event's saved zone.
                    mEvent.timezone
                }
            }
        }
        return TimeZone.getDefault().id
    }

    private fun handleCancelEvent() {
        DialogUtils.getYesNoAlertDialog(context, R.string.confirm_cancel_event) { _, which ->
            when (which) {
                // Cancelling is sent only for an event that has an id; a dialog answer for an
                // event without one does nothing.
                DialogInterface.BUTTON_POSITIVE -> mEvent.id?.let { presenter.cancelEvent(it) }
            }
        }?.show()
    }

    /**
     * Redraws the image area from `mEventImage` and `mEventImageUrl`: the upload button when both
     * are empty, otherwise the preview and its change/remove controls.
     */
    private fun checkEventImage() {
        // Clears both sources and calls back into `checkEventImage`, so the screen drops back to
        // the upload-button state.
        val removeImage: () -> Unit = {
            mEventImage = null
            mEventImageUrl = null
            checkEventImage()
        }
        rlImage.visible(mEventImage != null || !mEventImageUrl.isNullOrEmpty())
        btnUploadImage.visible(mEventImage == null && mEventImageUrl.isNullOrEmpty())
        if (mEventImage == null && mEventImageUrl.isNullOrEmpty()) {
            btnUploadImage.clickDelay {
                handlePickImage()
            }
        } else {
            // A new or replaced image is loaded from its URI string; an untouched edit shows the
            // stored attachment path.
            if (mScreenType == TYPE_CREATE || mIsChangedCoverImage){
                ivEventImage.loadImagePhoto(mEventImage.toString())
            } else {
                ivEventImage.loadImagePhoto(mEventImageUrl)
            }
            ivRemove.clickDelay(onClick = removeImage)
            tvRemove.clickDelay(onClick = removeImage)
            tvChangeImage.clickDelay {
                handlePickImage()
            }
            ivEventImage.clickDelay {
                handlePickImage()
            }

            // Clearing the location sends `getTimeZoneName` back to the device zone, and both
            // calendars are moved to it.
            ivRemoveLocation.clickDelay {
                tvLocation.text = ""
                ivRemoveLocation.gone()
                mLocation = null
                mStartDate.timeZone = TimeZone.getTimeZone(getTimeZoneName())
                mEndDate.timeZone = TimeZone.getTimeZone(getTimeZoneName())
            }
        }
    }

    private fun handlePickImage() {
        // Below API 23 storage access is granted at install, so the permission request is skipped
        // there. If a request is made, the picker is opened later from
        // `onRequestPermissionsResult`.
        if (ContextCompat.checkSelfPermission(baseActivity!!, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PERM_REQUEST_CODE
            )
            return
        }
        showImagePicker()
    }

    private fun showImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, IMAGE_REQUEST_CODE)
    }

    private fun handleSelectLocation(tvLocation: AppCompatTextView) {
        val searchLocalFragment = SearchLocalFragment
            .newInstance(null).apply {
                // Runs when the search screen returns a place. The label prefers the formatted
                // address, then the name, and the place's offset becomes the zone of both
                // calendars.
                onSelectLocation = { place: PlaceDetail ->
                    mLocation =  place.result
                    tvLocation.text = mLocation?.formatted_address ?: mLocation?.name ?: ""
                    checkVisibleRemoveLocation(mLocation?.formatted_address ?: mLocation?.name ?: "")
                    hideProgress()
                    mStartDate.timeZone = TimeZone.getTimeZone(getTimeZoneName())
                    mEndDate.timeZone = TimeZone.getTimeZone(getTimeZoneName())
                }
            }
        pushFragment(searchLocalFragment)
    }

    override fun getLayoutId(): Int = R.layout.fragment_create_edit_event

    private fun handleCancel() {
        // Leaves the screen only after the user confirms, popping this single fragment; any other
        // button keeps the form as it is.
        DialogUtils.getYesNoAlertDialog(context, R.string.event_confirm_cancel) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    popFragment(1)
                }
            }

        }?.show()
    }

    private fun fillEditData(event: Event) {
        edtEventName.setText(event.name)

        // The stored strings are UTC timestamps (the quoted 'Z' is parsed as GMT). They are turned
        // into calendars in the event's own zone, and the labels below use that same zone, so they
        // show the event's local wall time.
        mStartDate = DateUtils.parseStringToDate(
            event.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT"
        ).toCalendar(mEvent.timezone)

        mEndDate = DateUtils.parseStringToDate(
            event.endDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "GMT"
        ).toCalendar(mEvent.timezone)

        tvStartDate.text = DateUtils.parseDateToString(
            mStartDate.time,
            "yyyy-MM-dd",
            event.timezone

        )

        tvStartTime.text = DateUtils.parseDateToString(
            mStartDate.time,
            "HH:mm", event.timezone
        )

        tvEndDate.text = DateUtils.parseDateToString(
            mEndDate.time,
            "yyyy-MM-dd",
            event.timezone
        )

        tvEndTime.text = DateUtils.parseDateToString(
            mEndDate.time,
            "HH:mm",
            event.timezone
        )
        tvLocation.text = event.location?.address ?: ""
        checkVisibleRemoveLocation(event.location?.address ?: "")
        edtDescription.setText(event.description)
        // Only the first attachment is treated as the cover image.
        event.attachments.firstOrNull()?.path?.let {
            mEventImageUrl = it
        }

        val latitude = mEvent.location?.geos?.latitude
        val longitude = mEvent.location?.geos?.longitude
        // A location is rebuilt only when both coordinates exist, and without it the event is
        // saved with no location. The ticket link is also filled only inside this branch.
        if (latitude != null && longitude != null) {
            val detail = PlaceDetail.Result()
            detail.name = event.location?.name
            detail.formatted_address = event.location?.address
            detail.place_id = event.location?.placeId
            val geometry = PlaceDetail.Geometry()
            geometry.location = PlaceDetail.Location(latitude, longitude)
            detail.geometry = geometry
            mLocation = detail

            mEvent.melonTicketUrl?.let {
                edtLinkTicket.setText(it)
            }
        }
    }

    // Delayed so the remove-location icon is updated after the views are laid out
    internal fun checkVisibleRemoveLocation(location: String?){
        Handler().postDelayed({
            // A null or empty label hides the remove icon; any text shows it.
            if (location.isNullOrEmpty()){
                ivRemoveLocation.gone()
            }else {
                ivRemoveLocation.visible()
            }
        }, 1000)
    }

    private fun isStartDateEmpty(): Boolean = tvStartDate.text.isEmpty()

    private fun isStartTimeEmpty(): Boolean = tvStartTime.text.isEmpty()

    private fun isEndDateEmpty(): Boolean = tvEndDate.text.isEmpty()

    private fun isEndTimeEmpty(): Boolean = tvEndTime.text.isEmpty()

    private fun isEventNameEmpty(): Boolean = edtEventName.text.trim().isEmpty()

    private fun isLocationEmpty(): Boolean = mLocation==null

    private fun isDescriptionEmpty(): Boolean = edtDescription.text.trim().isEmpty()

    /**
     * In edit mode either the stored URL or a new pick is enough. In create mode the pick must
     * also resolve to a real file path. A missing context or any exception counts as "no image",
     * which blocks saving.
     */
    private fun isEventImageEmpty(): Boolean {
        return try {
            if (context != null) {
                if (mScreenType == TYPE_EDIT) {
                    mEventImageUrl.isNullOrEmpty() && mEventImage == null
                } else {
                    mEventImage == null || TextUtils.isEmpty(
                        RealPathUtils.getRealPath(
                            baseActivity!!,
                            mEventImage!!
                        )
                    )
                }
            } else {
                true
            }
        } catch (e: Exception) {
            true
        }
    }

    private fun isStartDateInvalid(): Boolean {
        // `before` compares instants, so this rejects any start earlier than the moment of saving.
        return mStartDate.before(Calendar.getInstance(TimeZone.getTimeZone(getTimeZoneName())))
    }

    private fun isStartEndDateInvalid(): Boolean {
        // Uses "not before", so an end equal to the start is rejected as well.
        return !mStartDate.before(mEndDate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            val fileSize = data?.data.getFileSize(context)
            // Files over 5 MiB raise an alert and leave the current image unchanged; a size of 0
            // or less is ignored without any message.
            if (fileSize > MAX_UPLOAD_FILE_SIZE) {
                getString(R.string.event_image_too_big)
                    .showAlert(context)
            } else if (fileSize > 0) {
                mEventImage = data?.data
                // Only edit mode tracks a replacement; create mode always uploads the picked
                // image.
                if (mScreenType == TYPE_EDIT) {
                    mIsChangedCoverImage = true
                    mEventImageUrl = null
                }
                checkEventImage()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only a grant in the first result reopens the picker; a denial ends without any message.
        if (requestCode == PERM_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) showImagePicker()
    }

    override fun showCreateEventSuccess(message: String) {
        popFragment(1)
    }

    override fun showEditEventSuccess(message: String) {
        popFragment(1)
    }

    override fun getAppContext(): Context? {
        return context
    }

    /**
     * Back presses open the same leave confirmation as the header's left text instead of leaving
     * at once.
     */
    override fun handleBackButton(): Boolean {
        handleCancel()
        return true
    }
}
