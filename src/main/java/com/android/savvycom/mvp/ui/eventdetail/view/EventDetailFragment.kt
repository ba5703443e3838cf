/*
 * Shows the details of one event, loaded by its id. newInstance stores the id in the arguments,
 * setUp reads it back and wires the click handlers, and onResume asks the presenter for the detail
 * each time the fragment resumes. On success the detail replaces mEvent and initViews binds every
 * view from it; on failure the screen navigates back after half a second. Click handlers read
 * mEvent when they fire, so they act on the most recently loaded detail. The presenter is attached
 * in setUp and detached in onDestroy.
 */
package com.android.savvycom.mvp.ui.eventdetail.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.network.request.Location
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment
import com.android.savvycom.mvp.ui.eventdetail.presenter.EventDetailPresenter
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.ScreenUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.binding.event.EventUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.loadImagePhoto
import com.android.savvycom.mvp.util.extension.loadImagePreviewTicketMelon
import com.android.savvycom.mvp.util.extension.loadImage
import com.android.savvycom.mvp.util.extension.toCalendar
import com.android.savvycom.mvp.util.extension.toStringTime
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.GallerySlideShowDialog
import com.android.savvycom.mvp.widget.GoingEventView
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks

import kotlinx.android.synthetic.main.fragment_event_detail.*

import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class EventDetailFragment : BaseFragment(),
    EventDetailView {

    /**
     * Starts as an empty EventDetail, so a click before the first load reads its defaults. Each
     * successful load replaces it.
     */
    private var mEvent = EventDetail()
    /**
     * Stays an empty string when the arguments hold no EVENT_ID.
     */
    var mEventId = ""
    /**
     * Created once and reused. initViews reattaches it and replaces its data on every load.
     */
    private val mGoingAdapter = GoingRecyclerViewAdapter()

    @Inject
    lateinit var presenter: EventDetailPresenter

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        /**
         * The id is stored under EVENT_ID, which is the key initArguments reads.
         */
        fun newInstance(eventId: String): EventDetailFragment {
            val eventDetailFragment = EventDetailFragment()
            val args = Bundle()
            args.putString(EVENT_ID, eventId)
            eventDetailFragment.arguments = args
            return eventDetailFragment
        }
    }

    override fun setUp() {
        // Attached first, so presenter calls made from the handlers registered below reach an
        // attached presenter.
        presenter.onAttach(this)
        initArguments()
        handleClicks()
    }

    override fun onGetEventDetailSucess(data: EventDetail) {
        mEvent = data
        initViews()
    }

    override fun onGetEventFaild() {
        // Back navigation runs 500 ms after the failure callback, on the looper of the calling
        // thread.
        Handler().postDelayed({
            onBackPressed() }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the edit or profile screens refreshes the
        // data and runs initViews again.
        presenter.getEventDetail(mEventId)
    }

    private fun handleClicks() {
        ivDirection.clickDelay { openDirection() }
        ivBack.clickDelay { onBackPressed() }
        btnShare.clickDelay { ActivityUtils.shareLink(mEvent.shareUrl, context)
        }
        ivEdit.clickDelay { handleEdit() }
        // The status changes only inside the callback passed to the presenter. If that callback is
        // not invoked, the view keeps its old status.
        goingEventView.mOnGoingListener = {
            presenter.markEventAsGoing(mEventId, true) {
                goingEventView.setStatus(GoingEventView.Status.GOING)
            }
        }
        goingEventView.mOnNotGoingListener = {
            presenter.markEventAsGoing(mEventId, false) {
                goingEventView.setStatus(GoingEventView.Status.NOT_GOING)
            }
        }
        ivSave.clicks {
            // This passes the requested state, the opposite of the icon's. The icon flips only
            // inside the callback, so it stays unchanged unless the presenter invokes it.
            presenter.bookmarkEvent(mEventId, !ivSave.isActivated) {
                ivSave.isActivated = !ivSave.isActivated
            }
        }
        // mEvent.userId and mEvent.user are read at click time, so before the first load they come
        // from the empty EventDetail.
        ivAvatar.clickDelay { pushFragment(ProfileFragment.newInstance(mEvent.userId, user = mEvent.user)) }
        tvHostName.clickDelay { pushFragment(ProfileFragment.newInstance(mEvent.userId, user = mEvent.user)) }
        ivEventImage.clickDelay{
            // The slideshow always opens at the first attachment.
            showDialogSlideImage(mEvent.attachments, 0)
        }
    }

    private fun initArguments() {
        mEventId = arguments?.getString(EVENT_ID) ?: ""
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        container.visible()
        ivEventImage.loadImagePhoto(mEvent.imageUrl)
        // If both the event's userId and the account's user id are null, this comparison is true.
        val isMyEvent = mEvent.userId == AccountManager.account?.user?.id
        // Going event
        goingEventView.setEvent(mEvent)
        //ivEdit
        ivEdit.visible(isMyEvent && mEvent.cancellable == true)
        //ivSave
        ivSave.visible(!isMyEvent)
        // The start date is parsed as GMT, and only its month and day feed the date badge below.
        val startDate = DateUtils.parseStringToDate(mEvent.startDate, timeZone = "GMT")
        val startCalendar = startDate.toCalendar()

        // Calendar.MONTH is zero-based, which matches the months array, so index 0 is January.
        tvMonth.text = DateFormatSymbols().months[startCalendar[Calendar.MONTH]]
        EventUtils.bindColorTvDate(tvMonth, mEvent, 0, tvMonth.length())
        tvDay.text = startCalendar[Calendar.DAY_OF_MONTH].toString()
        tvEventName.text = mEvent.name
        tvLocation.text = mEvent.location?.name
        // This pair of dates is shown in the device's default zone. The tvLocation pair below is
        // shown in the event's own zone.
        tvStartDate.text = DateUtils.convertDateFormat(
            inputDate = mEvent.startDateTime,
            outputTimeZone = TimeZone.getDefault().id)

        tvEndDate.text = "${getString(R.string.event_end_on)} ${DateUtils.convertDateFormat(
            inputDate = mEvent.endDateTime, outputTimeZone = TimeZone.getDefault().id)}"

        // A null timezone falls back to the device zone. Java's TimeZone.getTimeZone returns GMT
        // for an ID it does not recognise.
        val tz = TimeZone.getTimeZone(mEvent.timezone ?: TimeZone.getDefault().id)
        val offsetInMillis = tz.rawOffset
        // rawOffset ignores daylight saving. Example, assuming DateUtils.HOUR is 3600000: +5:30
        // gives 19800000 ms, which splits into hours 5 and a remainder of 1800000, and 1800000 /
        // 3600000 * 60 gives 30 minutes.
        val offsetInHours = (offsetInMillis / DateUtils.HOUR).toInt()
        //3600000 = 3600 * 1000 (ms/h)
        val offsetInMinutes = (Math.abs(offsetInMillis % DateUtils.HOUR) / 3600000f * 60).toInt()

        // Only positive hours get an explicit "+". A negative hour value already carries its "-",
        // so -3:30 becomes "GMT-3:30". Minutes use the absolute remainder, so they never carry a
        // sign.
        tvTimeZone.text = when {
            offsetInHours > 0 -> "${"GMT"}" + "+$offsetInHours:${offsetInMinutes.toStringTime()}"
            else -> "GMT$offsetInHours:${offsetInMinutes.toStringTime()}"
        }

        // These times are converted from GMT into the event's timezone.
        tvLocationStartDate.text =  DateUtils.convertDateFormat(
            inputDate = mEvent.startDateTime, inputTimeZone = "GMT", outputTimeZone = mEvent.timezone)

        tvLocationEndDate.text =  "${getString(R.string.event_end_on)} ${
            DateUtils.convertDateFormat(
                inputDate = mEvent.endDateTime, inputTimeZone = "GMT",
                outputTimeZone = mEvent.timezone
            )}"

        // Both branches set visibility explicitly, because initViews runs again on each reload and
        // the location may appear or disappear between loads.
        if (mEvent.location.isNull()) {
            locationContainer.gone()
            dividerLocation.gone()
            ivLocation.gone()
            tvLocation.gone()
        } else {
            locationContainer.visible()
            dividerLocation.visible()
            ivLocation.visible()
            tvLocation.visible()
        }

        tvLocation2.text = mEvent.location?.name
        tvLocationDetail.text = mEvent.location?.address
        tvJoining.text = mEvent.joiningCount
        tvDescription.text = mEvent.description
        tvHostName.text = mEvent.host
        ivAvatar.loadImageAvatar(mEvent.avatar)
        CommonUtils.handleBadge(ivBadge, mEvent.user)
        // A null isBookmark shows the icon as not saved. The save click handler sends the opposite
        // of this state.
        ivSave.isActivated = mEvent.isBookmark ?: false

        rvGoing.adapter = mGoingAdapter
        // The attendees list scrolls horizontally. A null attendee list is replaced by an empty
        // one.
        rvGoing.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        mGoingAdapter.setData(mEvent.shownAttendees ?: ArrayList())

        // The listener is reassigned on each load. With a null ticket URL the click does nothing.
        btnViewTicket.clickDelay {
            mEvent.melonTicketUrl?.let {
                ActivityUtils.openLinkOnInternalWebView(it, this)
            }
        }
        //Melon ticket preview
        rlTicketView.visible(!TextUtils.isEmpty(mEvent.melonTicketUrl))
        // The button container, divider and title all share the same condition: shown only when
        // melonTicketUrl is non-empty.
        dividerTicketMelon.visible(!TextUtils.isEmpty(mEvent.melonTicketUrl))
        tvTitleTicketMelon.visible(!TextUtils.isEmpty(mEvent.melonTicketUrl))

        handlerSizeTicketMelon()
    }

    private fun handlerSizeTicketMelon() {
        // With a preview image, the view is sized from the screen: width is the screen width minus
        // twice _28sdp, and height is width * 135 / 90. For example, a width of 900 px gives a
        // height of 1350 px.
        if (mEvent.melonTicketPreview != null && !TextUtils.isEmpty(mEvent.melonTicketPreview?.image)) {
            val padding = getBaseActivity()!!.applicationContext.resources
                .getDimension(R.dimen._28sdp)
            val width = ScreenUtils.getScreenWidth(getBaseActivity()!!) - 2 * padding
            imgPreview.layoutParams.width = width.toInt()
            imgPreview.layoutParams.height = width.toInt() * 135 / 90
            imgPreview.requestLayout()

            imgPreview.loadImage(mEvent.melonTicketPreview?.image)
            imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            // Without a preview image, the view keeps its layout size and the image is handed to
            // the preview loader as it is, possibly null or empty.
            imgPreview.loadImagePreviewTicketMelon(mEvent.melonTicketPreview?.image)
        }
    }

    private fun handleEdit() {
        // The editor receives the detail converted to an Event and is opened in edit mode.
        pushFragment(
            CreateEditEventFragment.newInstance(
                "TYPE_EDIT",
                Event.convertFromEvent(mEvent)
            )
        )
        // Set after pushing, so that when the editor is popped the detail is fetched again.
        onPopFragment = {
            presenter.getEventDetail(mEventId)
        }
    }

    private fun openDirection() {
        // Both coordinates must be present; otherwise the click does nothing.
        if (mEvent.location != null && mEvent.location?.geos?.latitude != null && mEvent.location?.geos?.longitude != null) {
            openGoogleMap(mEvent.location)
        }
    }

    private fun openGoogleMap(location: Location?) {
        // daddr holds "latitude,longitude" as the directions destination. The chooser lets the
        // user pick which app handles the URL.
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "http://maps.google.com/maps?f=d&hl=en&daddr=" +
                        "${location?.geos?.latitude}" + "," + "${location?.geos?.longitude}"
            )
        )
        context?.startActivity(Intent.createChooser(intent, "Select an application"))
    }

    private fun showDialogSlideImage(listAttachments: ArrayList<Attachments>, position: Int) {
        var fm: FragmentManager? = null
        // The fragment manager is chosen by the type of context. If context is neither a Fragment
        // nor an Activity, fm stays null and no dialog is shown.
        when (context) {
            is Fragment -> {
                fm = (context as BaseFragment).childFragmentManager
            }
            is Activity -> {
                fm = (context as BaseActivity).supportFragmentManager
            }
        }
        fm?.let {
            val mMyDialog: GallerySlideShowDialog = GallerySlideShowDialog(
                getBaseActivity()!!,
                listAttachments,
                position,
                false
            )
            // The dialog's class name is used as its fragment tag.
            mMyDialog.show(it, GallerySlideShowDialog::class.java.name)
        }
    }

    override fun getLayoutId() = R.layout.fragment_event_detail

    override fun onDestroy() {
        // The presenter is detached before the base class tears the fragment down.
        presenter.onDetach()
        super.onDestroy()
    }
}
