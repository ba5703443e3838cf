/*
 * Drives a location search screen: typed text goes to the presenter, which answers with
 * suggestions shown in a list, and tapping a suggestion asks the presenter for that place's
 * details. When the details arrive, the static listener set in newInstance gets the result, the
 * screen is closed, and onSelectLocation runs. The suggestion list is one ArrayList shared with
 * the adapter, so results are written into it in place. Separately, once both location permissions
 * are granted, the device position is read from GPS or network and stored in AccountManager,
 * either at once from a last known fix or later in onLocationChanged.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.ClickChoiceLocationListener
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.SearchLocation
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter.SearchLocalPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.SystemUtils
import com.android.savvycom.mvp.widget.OnRVItemClickListener
import com.android.savvycom.mvp.widget.clickDelay
import com.jakewharton.rxbinding3.widget.textChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_search_local.*

import java.util.ArrayList

import javax.inject.Inject

class SearchLocalFragment : BaseFragment(), SearchLocalFragmentView, LocationListener {

  private var mLocationManager: LocationManager? = null
  private var placeLocation: PlaceDetail.Result? = null
  private var loc: Location? = null

  @Inject
  lateinit var presenter: SearchLocalPresenter
  private var searchLocationRVAdapter: SearchLocationRVAdapter? = null
  /**
   * Set only while a tapped suggestion is written into the search box, so the text-change
   * subscriber does not start a new query for that text.
   */
  private var ignoreSearchLocationTextChange: Boolean = false

  /**
   * Called last in onGetPlaceDetailResult, after the listener and the back press; by default it
   * does nothing.
   */
  var onSelectLocation = fun(_: PlaceDetail) { }

  private var ownListener: ClickChoiceLocationListener? = null

  companion object {
    /**
     * Shared by all instances: each newInstance call overwrites it, and only the instance that set
     * it clears it in onDestroy.
     */
    var listener: ClickChoiceLocationListener? = null

    fun newInstance(pListener: ClickChoiceLocationListener?):
        SearchLocalFragment {
      listener = pListener
      val args = Bundle()
      val fragment = SearchLocalFragment()
      // Kept per instance so onDestroy can tell whether the static listener still belongs to this
      // fragment.
      fragment.ownListener = pListener
      fragment.arguments = args
      return fragment
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_search_local

  override fun setUp() {
  }

  override fun setUpViewOneTime(view: View?) {
    super.setUpViewOneTime(view)
    presenter.onAttach(this)
    topBarLocation.setTitle("Location")
    topBarLocation.setOnBackClickListener {
      activity?.onBackPressed()
    }
    // The adapter keeps this same list object, so onEdtSearchLocationQueryResult has to change its
    // contents rather than replace it.
    searchLocationRVAdapter = SearchLocationRVAdapter(activity!!, searchLocations)
    searchLocationRVAdapter?.onRVItemClick =
        object : OnRVItemClickListener<SearchLocation> {
          override fun onItemClicked(recyclerView: RecyclerView, position: Int, item: SearchLocation,
              v: View) {
            // The flag brackets setText so the programmatic text does not trigger a search;
            // details are then fetched for the tapped item's place_id.
            ignoreSearchLocationTextChange = true
            edtSearchLocation.setText(item.description)
            ignoreSearchLocationTextChange = false
            presenter.getPlaceDetail(item.place_id!!, item.description!!)
          }
        }
    val layoutManager = LinearLayoutManager(activity)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    rvSearchLocal.layoutManager = layoutManager
    rvSearchLocal.adapter = searchLocationRVAdapter
    // skipInitialValue drops the current text that is emitted on subscribe, so a search runs only
    // on real edits.
    edtSearchLocation.textChanges()
        .skipInitialValue()
        .subscribe {
          if (ignoreSearchLocationTextChange) return@subscribe
          val searchString = it.toString()
          btnClearSearchLocation.visibility = if (TextUtils.isEmpty(searchString)) View.GONE else View.VISIBLE
          tvNoResult.visibility = View.GONE
          presenter.onEdtSearchLocationTextChanged(searchString)
        }
    btnClearSearchLocation.clickDelay().subscribe {
      // Clearing the text emits a change, so the empty query also goes to the presenter and the
      // clear button is hidden.
      edtSearchLocation.text.clear()
      edtSearchLocation.requestFocus()
      placeLocation = null
    }

    val rxPermissions = RxPermissions(this)
    rxPermissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
      .subscribe {
        if (it) {
          requestLocation()
        }
      }
  }

  override fun onDestroy() {
    mLocationManager?.removeUpdates(this)
    // A later newInstance may have installed another listener, so it is cleared only if it is
    // still the one this fragment set: if A sets L1 and then B sets L2, A's destroy leaves L2 in
    // place.
    if (listener === ownListener) {
      listener = null
    }
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun onGetPlaceDetailResult(placeId: String, placeAddress: String, result: PlaceDetail) {
    listener?.onClickChoiceLocationSuccess(result)
    activity?.onBackPressed()
    onSelectLocation(result)
  }

  override fun onEdtSearchLocationQueryResult(result: ArrayList<SearchLocation>) {
    // Contents are replaced in place because the adapter holds this list; an empty result shows
    // the no-result text.
    searchLocations.clear()
    searchLocations.addAll(result)
    searchLocationRVAdapter?.notifyDataSetChanged()
    if (result.isNotEmpty()) {
      tvNoResult.visibility = View.GONE
    } else {
      tvNoResult.visibility = View.VISIBLE
    }
  }

  override fun getGoogleApiKey(): String = getString(R.string.google_maps_key)

  /**
   * Initialised during construction, before setUpViewOneTime passes it to the adapter.
   */
  private var searchLocations = ArrayList<SearchLocation>()

  // Uses the last known GPS or network location, otherwise asks for a single update
  internal fun requestLocation() {
    mLocationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    if (mLocationManager == null) {
      return
    }
    // With GPS on, a single GPS fix is requested before the cached locations are checked;
    // removeUpdates below drops that request if a cached fix turns up.
    val locationGetSuccess = mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!
    if (locationGetSuccess) {
      mLocationManager?.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.myLooper())
    }
    var gps_enabled = false
    var network_enabled = false
    try {
      gps_enabled = mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
      network_enabled = mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (ex: Exception) {
    }
    // With neither provider on, the user is offered the system location settings, which the
    // positive button opens.
    if (!gps_enabled && !network_enabled) {
      DialogUtils.getOkCancelAlertDialog(activity!!,
          R.string.gps_network_not_enabled_search_location,
          object : DialogUtils.DialogCallBack {
            override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
              if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
                SystemUtils.setOpenSystemApp(activity!!)
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
              }
            }
          }).show()
    }
    if (gps_enabled) {
      loc = mLocationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
      if (loc == null) {
        mLocationManager!!.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.myLooper())
      }
    }
    if (network_enabled) {
      // Network is tried only when GPS is off or had no cached fix, so a cached GPS fix takes
      // precedence.
      if (!gps_enabled || loc == null) {
        loc = mLocationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
      }
      if (loc == null) {
        mLocationManager!!.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.myLooper())
      }
    }
    // A cached fix is stored at once and pending single updates are removed; otherwise the
    // position arrives later through onLocationChanged.
    if (loc != null) {
      AccountManager.setLocalePosition(loc!!)
      mLocationManager?.removeUpdates(this)
    }
  }

  override fun onLocationChanged(location: Location) {
    // Each delivered fix, from either provider, overwrites the stored position.
    AccountManager.setLocalePosition(location)
  }

  override fun onProviderDisabled(provider: String) {
  }

  override fun onProviderEnabled(provider: String) {
  }

  override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
  }
}
