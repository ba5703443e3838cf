/*
 * Turns text typed into a location search field into autocomplete results, and fetches details for
 * a chosen place. Each text change is pushed into a relay. The pipeline subscribed in onAttach
 * debounces that text, drops repeats, runs searchLocation for non-empty text and hands the list to
 * the view. getPlaceDetail runs one details request per call and shows progress while it runs.
 * Both paths make blocking calls through the injected OkHttpClient, parse with Gson and add their
 * subscriptions to the shared CompositeDisposable.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter

import android.net.Uri
import android.text.TextUtils
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.SearchLocation
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.SearchPredictions
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragmentView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

class SearchLocalPresenterImpl @Inject constructor(
    interactor: SearchLocalInteractor,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) : BasePresenter<SearchLocalFragmentView, SearchLocalInteractor>(
    interactor, schedulerProvider, disposable
),
    SearchLocalPresenter {

    /**
     * These are field-injected after construction, and both requests read them, so running a
     * request before injection fails with an uninitialized-property error.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var okHttpClient: OkHttpClient

    /**
     * A PublishRelay never completes and replays nothing, so queries sent before onAttach
     * subscribes are lost.
     */
    private val autoCompletePublishSubjectLocation: PublishRelay<String> = PublishRelay.create()

    override fun getPlaceDetail(placeId: String, placeAddress: String) {
        // The base address can be replaced through the mvp.places.url system property, and the key
        // is read from the view when the URL is built.
        val getDetailApiUrl = "${System.getProperty("mvp.places.url") ?: "https://maps.googleapis.com/"}maps/api/place/details/json?placeid=$placeId&key=${getView()?.getGoogleApiKey()}"
        val observable = io.reactivex.Observable
            .fromCallable {
                val request = Request.Builder().url(getDetailApiUrl).build()
                val response = okHttpClient.newCall(request).execute()

                val json = response.body()?.string()
                gson.fromJson(json, PlaceDetail::class.java)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { getView()?.showProgress() }
            .doFinally { getView()?.hideProgress() }
            .subscribe({
                // The place id and address are passed through unchanged so the view can pair them
                // with the parsed details.
                getView()?.onGetPlaceDetailResult(placeId, placeAddress, it)
            }, {
                getView()?.handleThrowableError(it!!)
            })

        // Registering the subscription lets the shared container dispose a request that is still
        // running.
        compositeDisposable.add(observable)
    }

    //<editor-fold desc="Text Change For Searching">
    override fun onEdtSearchLocationTextChanged(query: String) {
        autoCompletePublishSubjectLocation.accept(query)
    }

    private fun searchLocation(locationSearch: String): Observable<ArrayList<SearchLocation>?> {
        // Uri.encode escapes the query, so "a b" is sent as "a%20b", and results are biased around
        // AccountManager.currentLocationString within a radius of 15000.
        val searchUrl = "${System.getProperty("mvp.places.url") ?: "https://maps.googleapis.com/"}maps/api/place/autocomplete/json?input=${Uri.encode(locationSearch)}&key=${getView()?.getGoogleApiKey()}&location=${AccountManager.currentLocationString}&radius=15000"

        return Observable.fromCallable {
            val request = Request.Builder().url(searchUrl).build()
            val response = okHttpClient.newCall(request).execute()

            val json = response.body()?.string()
            // Only the predictions list is emitted, and the rest of the response is dropped.
            gson.fromJson(json, SearchPredictions::class.java).predictions
        }
    }

    override fun onAttach(view: SearchLocalFragmentView?) {
        super.onAttach(view)

        val disposable = autoCompletePublishSubjectLocation
            .debounce(1000, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { locationSearch ->
                if (TextUtils.isEmpty(locationSearch)) {
                    // An empty field clears the list without making a request.
                    Observable.just<ArrayList<SearchLocation>>(ArrayList())
                } else {
                    // A failed search yields an empty list instead of an error, which keeps the
                    // relay subscription alive for later queries.
                    searchLocation(locationSearch).onErrorResumeNext(Observable.just(ArrayList()))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Results go to the view captured at attach time, not to getView().
                view?.onEdtSearchLocationQueryResult(it)
            }, {
                view?.handleThrowableError(it!!)
            })

        compositeDisposable.add(disposable)
    }
    //</editor-fold>
}
