/*
 * A bottom navigation bar with five tabs, built when its XML inflation finishes: initView inflates
 * bottom_view into this layout and sends every tab's tap to onClick. onClick matches the view id
 * to one per-tab method, which shows that tab's indicator, hides the other four and then tells the
 * listener from setListener, if one is set. The per-tab methods are public, so a caller can select
 * a tab in code and the listener still fires. The synthetic tab and indicator properties are
 * usable only after initView has run.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import kotlinx.android.synthetic.main.bottom_view.view.*

class HomeBottomBarView : LinearLayout, View.OnClickListener {
    // Stays null until setListener is called, and the per-tab methods skip the callback through
    // the safe call. Taps before then only move the indicator.
    private var mListener: HomeBottomBarListener? = null
    // Holds tvFeed's colors as inflated. initView reads them after inflation, because the
    // synthetic property has no view before that.
    private var textColor: ColorStateList? = null
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    // Android calls this only for views created from XML, after their declared children are added.
    // A bar built in code never runs initView.
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        // attachToRoot true adds the layout's views as children of this LinearLayout. Every
        // synthetic lookup below depends on this step.
        LayoutInflater.from(context).inflate(R.layout.bottom_view, this, true)
        textColor = tvFeed.textColors
        this.setBackgroundColor(Color.TRANSPARENT)
        changeTextColorTab(
            findViewById<AppCompatTextView>(R.id.tvHome),
            findViewById<AppCompatTextView>(R.id.tvFeed),
            findViewById<AppCompatTextView>(R.id.tvCreate),
            findViewById<AppCompatTextView>(R.id.tvChat),
            findViewById<AppCompatTextView>(R.id.tvProfile)
        )

        // All five tabs share this view as their listener, so onClick tells them apart by id.
        tvCreate.setOnClickListener(this)
        tvHome.setOnClickListener(this)
        tvFeed.setOnClickListener(this)
        tvChat.setOnClickListener(this)
        tvProfile.setOnClickListener(this)
    }

    fun setListener(listener: HomeBottomBarListener) {
        mListener = listener
    }

    fun hideCenterButton() {
        // GONE, unlike INVISIBLE, also gives up the tab's space in the layout.
        tvCreate.visibility = View.GONE
    }

    fun showCenterButton() {
        tvCreate.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        // A view with an id not listed here is ignored. The tvChat tab routes to the notification
        // handler.
        when (view.id) {
            com.android.savvycom.mvp.R.id.tvHome -> {
                onHomeClick()
            }
            com.android.savvycom.mvp.R.id.tvFeed -> {
                onFeedClick()
            }
            com.android.savvycom.mvp.R.id.tvCreate -> {
                onAddClick()
            }
            com.android.savvycom.mvp.R.id.tvChat -> {
                onNotificationClick()
            }
            com.android.savvycom.mvp.R.id.tvProfile -> {
                onProfileClick()
            }
        }
    }

    //Profile
    fun onProfileClick() {
        // Exactly one indicator ends up visible. The others use INVISIBLE rather than GONE, so
        // they keep their space and the tabs do not shift.
        homeIndicator.visibility = View.INVISIBLE
        feedIndicator.visibility = View.INVISIBLE
        createIndicator.visibility = View.INVISIBLE
        notificationIndicator.visibility = View.INVISIBLE
        profileIndicator.visibility = View.VISIBLE
        // Called after the indicators change, so the listener sees the bar already on the profile
        // tab.
        mListener?.onProfileClick()
    }

    //Home
    fun onHomeClick() {
        homeIndicator.visibility = View.VISIBLE
        feedIndicator.visibility = View.INVISIBLE
        createIndicator.visibility = View.INVISIBLE
        notificationIndicator.visibility = View.INVISIBLE
        profileIndicator.visibility = View.INVISIBLE
        mListener?.onHomeClick()
    }

    //Add
    fun onAddClick() {
        homeIndicator.visibility = View.INVISIBLE
        feedIndicator.visibility = View.INVISIBLE
        createIndicator.visibility = View.VISIBLE
        notificationIndicator.visibility = View.INVISIBLE
        profileIndicator.visibility = View.INVISIBLE
        mListener?.onAddClick()
    }

    //Notification
    fun onNotificationClick() {
        homeIndicator.visibility = View.INVISIBLE
        feedIndicator.visibility = View.INVISIBLE
        createIndicator.visibility = View.INVISIBLE
        notificationIndicator.visibility = View.VISIBLE
        profileIndicator.visibility = View.INVISIBLE
        mListener?.onNotificationClick()
    }

    //Feed
    fun onFeedClick() {
        homeIndicator.visibility = View.INVISIBLE
        feedIndicator.visibility = View.VISIBLE
        createIndicator.visibility = View.INVISIBLE
        notificationIndicator.visibility = View.INVISIBLE
        profileIndicator.visibility = View.INVISIBLE
        mListener?.onFeedClick()
    }


    private fun changeTextColorTab(
        active: AppCompatTextView,
        tv2: AppCompatTextView,
        tv3: AppCompatTextView,
        tv4: AppCompatTextView,
        tv5: AppCompatTextView
    ) {
    }
}
