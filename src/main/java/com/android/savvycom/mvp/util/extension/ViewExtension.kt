/*
 * Kotlin extensions used across screens for view visibility, inflation, resources, styled text,
 * date and time pickers, tab padding, RecyclerView snapping and paging, and Glide image loading.
 * Each function acts only on the receiver it extends. The shared pieces are DateUtils' display
 * formats, used both to read and to write picker text, and loadWith, which sits behind the image
 * loaders. The pickers read the TextView's current text to choose their starting value and write
 * the choice back.
 */
package com.android.savvycom.mvp.util.extension

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.CustomTypefaceSpan
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.extension.listener.LoadImageListener
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import java.util.Calendar

/**
 * Shows the view, or hides it as GONE, which updates the layout; with forceUpdate false it is
 * hidden as INVISIBLE and keeps its space.
 */
fun View.visible(isVisible: Boolean = true, forceUpdate: Boolean = true) {
    visibility = when {
        isVisible -> View.VISIBLE
        forceUpdate -> View.GONE
        else -> View.INVISIBLE
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * With attachToRoot false, the view gets this parent's layout params but is not added to it, which
 * is what RecyclerView adapters expect.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * A null id gives "".
 */
fun View.getString(@StringRes id: Int?): String {
    return id?.let { context.getString(it) } ?: ""
}

fun View.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token to pick the window whose keyboard closes; a detached view has
    // none.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun RecyclerView.ViewHolder.findView(@IdRes id: Int): View {
    return itemView.findViewById(id)
}

/**
 * Lets callers name the view type, as in findView<TextView>(id). The JvmName keeps it apart from
 * the untyped overload, since both erase to the same JVM signature.
 */
@JvmName("findViewTyped")
fun <T : View> RecyclerView.ViewHolder.findView(@IdRes id: Int): T {
    return itemView.findViewById(id)
}

fun TextView.setFont(@FontRes id: Int) {
    typeface = ResourcesCompat.getFont(context, id)
}

/**
 * Colours the text between start and end, and sets it in the given font when one is passed.
 */
fun TextView.setTextColorSpan(start: Int, end: Int, @ColorRes color: Int, @FontRes font: Int? = null) {
    // Rebuilt from the current text so earlier spans survive; start and end must lie within it or
    // setSpan throws. E.g. "Sign up now" with 8 and 11 colours "now".
    val spannable = SpannableString(text)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // A null font leaves only the colour span.
    font?.let { ResourcesCompat.getFont(context, it) }?.let {
        spannable.setSpan(CustomTypefaceSpan("", it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

/**
 * Appends suffix in red, as for the " *" of a required field.
 */
fun TextView.addTextColorSpan(suffix: String) {
    val builder = SpannableStringBuilder(text)
    // Taken before the append so the span covers just the suffix: "Name" plus " *" colours
    // positions 4 to 6.
    val start = builder.length
    builder.append(suffix)
    builder.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_dark)),
        start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = builder
}

fun EditText.getTextTrim(): String {
    return text.toString().trim()
}

/**
 * Opens a date picker on the shown date (yyyy-MM-dd), or today. The chosen date is shown as
 * yyyy-MM-dd and passed to onDateSet with a zero-based month.
 */
fun TextView.applyDatePicker(maxDate: Long? = null, onDateSet: ((year: Int, month: Int, day: Int) -> Unit)? = null) {
    val calendar = Calendar.getInstance()
    try {
        // Any failure while reading the text is ignored, leaving the calendar on the current date
        // and time.
        calendar.time = DateUtils.parseStringToDate(text.toString(), DateUtils.DEFAULT_DISPLAY_DATE_FORMAT)
    } catch (e: Exception) {
    }
    val dialog = DatePickerDialog(
        context,
        { _, year, month, day ->
            val chosen = Calendar.getInstance()
            // Only the date is set; the time of day stays at the moment of the pick.
            chosen.set(year, month, day)
            text = DateUtils.parseDateToString(chosen.time, DateUtils.DEFAULT_DISPLAY_DATE_FORMAT)
            // Runs after the text is updated, so the callback sees the new value.
            onDateSet?.invoke(year, month, day)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    // The latest selectable day, in epoch milliseconds.
    maxDate?.let { dialog.datePicker.maxDate = it }
    dialog.show()
}

/**
 * Opens a 24-hour time picker on the shown time (HH:mm), or now; the choice is shown as HH:mm.
 */
fun TextView.applyTimePicker(onTimeSet: (hourOfDay: Int, minute: Int) -> Unit) {
    val calendar = Calendar.getInstance()
    try {
        // As with the date picker, a failure reading the text leaves the picker on the current
        // time.
        calendar.time = DateUtils.parseStringToDate(text.toString(), DateUtils.DEFAULT_DISPLAY_TIME_FORMAT)
    } catch (e: Exception) {
    }
    // The final true selects the 24-hour clock.
    TimePickerDialog(
        context,
        { _, hourOfDay, minute ->
            text = "${hourOfDay.toStringTime()}:${minute.toStringTime()}"
            onTimeSet(hourOfDay, minute)
        },
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        true
    ).show()
}

fun TabLayout.removePaddingTabItem() {
    // The tab views sit in the layout's first child; if that child is not a ViewGroup, nothing
    // changes.
    val tabStrip = getChildAt(0) as? ViewGroup ?: return
    for (index in 0 until tabStrip.childCount) {
        tabStrip.getChildAt(index).setPadding(0, 0, 0, 0)
    }
}

/**
 * Snaps the first visible item to the start edge after a scroll. Attached once per list.
 */
fun RecyclerView.setStartSnapHepler() {
    // A RecyclerView takes a single fling listener, and SnapHelper refuses to attach when one is
    // set, so a second call leaves the list as it is.
    if (onFlingListener == null) {
        StartSnapHelper().attachToRecyclerView(this)
    }
}

/**
 * Aligns the chosen item with the list's start rather than its centre, as LinearSnapHelper does.
 */
private class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 holds the horizontal distance and index 1 the vertical. Each is the gap from the
        // item's decorated start to the start inside the padding. E.g. an item at 40 px in a list
        // with 16 px padding gives 24 px to scroll.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        if (layoutManager.canScrollVertically()) {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers keep LinearSnapHelper's own choice.
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        // At the end of the list the last item stays fully shown instead of snapping back.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // No item is laid out, so there is nothing to snap.
        if (firstPosition == RecyclerView.NO_POSITION) return null
        val firstView = layoutManager.findViewByPosition(firstPosition) ?: return null
        // Measured along the scroll axis; a list that scrolls both ways is treated as horizontal.
        val helper = if (layoutManager.canScrollHorizontally()) {
            OrientationHelper.createHorizontalHelper(layoutManager)
        } else {
            OrientationHelper.createVerticalHelper(layoutManager)
        }
        // The first item snaps in when more than half of it shows, otherwise the next one does.
        return if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            // E.g. a 200 px item whose end is at 120 px is kept; with its end at 80 px, the next
            // item snaps in.
            firstView
        } else {
            // Null when that item is not laid out, which leaves the list where it stopped.
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }
}

/**
 * Calls onLoadMore when the list nears its end; the listener is added to the list and returned so
 * callers can reset it.
 */
fun RecyclerView.initEndlessScrollListener(
    onLoadMore: (page: Int, totalItemsCount: Int, view: RecyclerView) -> Unit
): EndlessRecyclerViewScrollListener {
    // Kept for the fallback below when the listener passes no view.
    val recyclerView = this
    // The list must already have its layout manager, or this throws.
    val listener = object : EndlessRecyclerViewScrollListener(layoutManager!!) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
            onLoadMore(page, totalItemsCount, view ?: recyclerView)
        }
    }
    addOnScrollListener(listener)
    return listener
}

/**
 * The same drawable shows while loading, on failure and, through Glide's fallback order, for a
 * null url.
 */
private fun ImageView.loadWith(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

fun ImageView.loadImage(url: String?) {
    loadWith(url, R.drawable.img_default)
}

/**
 * Only the avatar loader uses a different placeholder; the others share img_default.
 */
fun ImageView.loadImageAvatar(url: String?) {
    loadWith(url, R.drawable.ic_default_avatar)
}

fun ImageView.loadImagePhoto(url: String?) {
    loadWith(url, R.drawable.img_default)
}

fun ImageView.loadImageSocial(url: String?) {
    loadWith(url, R.drawable.img_default)
}

fun ImageView.loadImageForTier(url: String?) {
    loadWith(url, R.drawable.img_default)
}

fun ImageView.loadImageNoti(url: String?) {
    loadWith(url, R.drawable.img_default)
}

fun ImageView.loadImagePassPort(url: String?) {
    loadWith(url, R.drawable.img_default)
}

fun ImageView.loadImagePreviewTicketMelon(url: String?) {
    loadWith(url, R.drawable.img_default)
}

/**
 * Loads a chat photo and tells the listener whether it loaded.
 */
fun loadImagePhotoChat(imageView: ImageView, url: String?, listener: LoadImageListener) {
    Glide.with(imageView)
        .load(url)
        .placeholder(R.drawable.img_default)
        .error(R.drawable.img_default)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onLoadFailed()
                // False lets Glide go on and set the error drawable into the view; true would
                // leave the view untouched.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onResourceReady()
                // Likewise, false lets Glide display the loaded image.
                return false
            }
        })
        .into(imageView)
}
