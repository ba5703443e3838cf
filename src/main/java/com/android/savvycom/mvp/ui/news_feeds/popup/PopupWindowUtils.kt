/*
 * Builds and shows two dropdown popups anchored to a view and held in a single object: a feed
 * filter with two fixed choices, and a country list ending in a Global entry. The windows are
 * lateinit, so each init method must run before its show method. Each show method sets a flag to
 * skip showing a window that is already open. The dismiss listener clears that flag again, whether
 * the window closes on an outside tap or after a choice. Calling an init method again replaces the
 * window and its listener.
 */
package com.android.savvycom.mvp.ui.news_feeds.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.widget.ExpandableHeightRecyclerView
import com.android.savvycom.mvp.widget.clickDelay
import com.facebook.FacebookSdk

object PopupWindowUtils {
    /**
     * Calling showPopupSortFeed before initPopupSortFeed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popupWindowFeed: PopupWindow
    /**
     * True from the moment showPopupSortFeed shows the window until its dismiss listener runs.
     */
    private var isShowPopupFeed: Boolean = false

    private lateinit var popupWindowHome: PopupWindow
    private var isShowPopupHome: Boolean = false

    fun initPopupSortFeed(context: Context, listener: (feed: String) -> Unit) {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the layout params set on the layout's root element are not applied.
        val viewGroup = inflate.inflate(R.layout.popup_feed, null)

        popupWindowFeed = PopupWindow(
            viewGroup,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // A transparent 1x1 background lets touches outside dismiss the popup
        popupWindowFeed.setBackgroundDrawable(
            BitmapDrawable(
                FacebookSdk.getApplicationContext().resources,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )

        // An outside tap dismisses the window, and that runs the listener below, which clears the
        // flag.
        popupWindowFeed.isOutsideTouchable = true
        popupWindowFeed.setOnDismissListener {
            isShowPopupFeed = false
        }

        // The listener gets the localized label text rather than an id, so the value it receives
        // depends on the device language.
        viewGroup?.findViewById<View>(R.id.tvAll)?.clickDelay {
            listener(context.getString(R.string.feed_all))
            popupWindowFeed.dismiss()
        }
        viewGroup?.findViewById<View>(R.id.tvSuper)?.clickDelay {
            listener(context.getString(R.string.feed_super))
            popupWindowFeed.dismiss()
        }
    }

    fun showPopupSortFeed(view: View) {
        // For two quick taps on the anchor, the first shows the popup and the second is ignored
        // until the popup is dismissed.
        if (!isShowPopupFeed) {
            isShowPopupFeed = true
            popupWindowFeed.showAsDropDown(view, 0, 0, Gravity.CENTER)
        }
    }

    fun initPopupSortHome(context: Context, clickItemCountry: (country: Country) -> Unit) {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewGroup = inflate.inflate(R.layout.layout_popup_country_home, null)

        popupWindowHome = PopupWindow(
            viewGroup,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Uses the same 1x1 transparent background as the feed popup, so outside taps dismiss this
        // one too.
        popupWindowHome.setBackgroundDrawable(
            BitmapDrawable(
                FacebookSdk.getApplicationContext().resources,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )

        popupWindowHome.setOnDismissListener {
            isShowPopupHome = false
        }

        popupWindowHome.isOutsideTouchable = true

        // A new list copied from AccountManager.countries at init time. Later changes to that
        // source only show up after initPopupSortHome runs again.
        val countryList = arrayListOf<Country>()
        countryList.clear()
        countryList.addAll(AccountManager.countries)
        // Global is appended after the account's countries, so it is always the last row. If the
        // account has no countries, it is the only row.
        countryList.add(Country(name = "Global"))

        val countryHomeAdapter = CountryHomeAdapter(countryList)
        viewGroup?.findViewById<ExpandableHeightRecyclerView>(R.id.rcvCountry)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = countryHomeAdapter
            setExpanded(false)
        }

        // The adapter reads this callback when a row is tapped, so assigning it after the adapter
        // is attached is enough. The popup is dismissed after the caller's handler runs, which
        // clears isShowPopupHome.
        countryHomeAdapter.clickItemCountryHome =  {
            clickItemCountry.invoke(it)
            popupWindowHome.dismiss()
        }
    }

    fun showPopupSortHome(view: View) {
        // This uses the same guard as showPopupSortFeed, with its own flag, so the two popups can
        // be open at the same time.
        if (!isShowPopupHome) {
            isShowPopupHome = true
            popupWindowHome.showAsDropDown(view, 0, 0, Gravity.CENTER)
        }
    }
}
