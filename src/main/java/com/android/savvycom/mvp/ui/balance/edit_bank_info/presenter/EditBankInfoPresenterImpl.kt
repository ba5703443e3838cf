/*
 * Drives the edit-bank-info screen by loading the saved payout account and the country list
 * together, fetching banks per country, and submitting payout changes, with every outcome reported
 * to the view. A save with passport attachments first uploads the local files through
 * UploadFileManagerHelper; its listener fills in the passport list and then resumes the save on
 * the main thread. Streams from prepareData and getListBankWithCountry are added to the shared
 * compositeDisposable.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter

import android.content.Context
import android.text.TextUtils
import com.android.savvycom.mvp.data.network.request.PayoutParam
import com.android.savvycom.mvp.data.network.response.Country
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoView
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.Pair

class EditBankInfoPresenterImpl @Inject constructor(
    private val uploadFileManager: UploadFileManagerHelper,
    interactor: EditBankInfoInteractor?,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) :
    BasePresenter<EditBankInfoView, EditBankInfoInteractor>(
        interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = compositeDisposable
    ), EditBankInfoPresenter {

    /**
     * Filled by field injection after construction; calling prepareData before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getPayoutInfoUseCase: GetBankInfoUseCase

    override fun savePayout(context: Context, payoutParam: PayoutParam, listImagePassPort: ArrayList<PostAttachment>?) {
        listImagePassPort?.let { list ->
            view?.showProgress()
            // Only attachments with a non-empty path go to the uploader; for example, three
            // attachments with one local path start an upload of one file.
            val listImageUrls = list.filter { !TextUtils.isEmpty(it.path) }
            if (listImageUrls.isEmpty()) {
                // With nothing to upload, passport becomes each attachment's pathUploadSuccess in
                // list order, and the save goes out at once. If bankAccount is null, the
                // assignment is skipped.
                payoutParam.bankAccount?.passport = ArrayList(list.map { it.pathUploadSuccess })
                view?.hideProgress()
                savePayoutToServer(payoutParam)
            } else {
                val listener = object : UploadFileManager.UploadFileListener {
                    override fun onUploadFileSuccessful() {
                        // Maps over the full list, not just the uploaded files, so passport keeps
                        // the original order and includes the entries that needed no upload.
                        payoutParam.bankAccount?.passport = ArrayList(list.map { it.pathUploadSuccess })
                        view?.hideProgress()
                        // Upload results arrive on the upload watcher thread; the request and its
                        // progress dialog belong on the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect { savePayoutToServer(payoutParam) }
                    }

                    override fun onUploadFileFailed() {
                        view?.hideProgress()
                        // Reports the failure with an empty message and never submits payoutParam.
                        view?.haveError("")
                    }
                }
                // The copy holds the same attachment objects as list, so pathUploadSuccess values
                // set on them during the upload are seen when the listener maps list.
                uploadFileManager.start(context, ArrayList(listImageUrls), listener)
            }
        }
            ?: kotlin.run {
                savePayoutToServer(payoutParam)
            }
    }

    /**
     * Sends payoutParam and passes the returned account to the view. data is asserted non-null, so
     * a successful Response without data throws in the subscriber.
     */
    private fun savePayoutToServer(payoutParam: PayoutParam) {
        val observable = interactor?.updatePayoutInfo(payoutParam)
        observable?.commonCompose()?.showProgress(view = view)
            ?.checkResponseError(view = view)
            ?.commonSubcribe(view = view, subcribe = {
                view?.savePayoutSuccess(it.data!!)
            })
    }

    override fun prepareData() {
        // Does nothing when no interactor is attached.
        interactor?.let {
            val getPayoutObservable = getPayoutInfoUseCase.exe()
            val getBankCountryObservable = it.getListCountryBank()
            // combineLatest emits only once both sources have emitted, pairing the latest payout
            // Response with the latest country Response. An error from either source errors the
            // combined stream.
            val observable = Observable.combineLatest(getPayoutObservable,
                getBankCountryObservable,
                BiFunction<Response<PayoutAccount>, Response<ArrayList<Country>>, Pair<Response<PayoutAccount>, Response<ArrayList<Country>>>> { t1, t2 ->
                    return@BiFunction Pair(t1, t2)
                }).commonCompose()
                .showProgress(view = view)
                .doOnNext {
                    // Stop the stream when either request failed or no countries came back
                    if (it.first.haveError() || it.second.haveError() || it.second.data == null) {
                        // When both requests failed, the payout message is shown; a null message
                        // is shown as an empty string.
                        view?.showError((if (it.first.haveError()) it.first.message else it.second.message) ?: "")
                        // Throwing inside doOnNext turns this item into a stream error, so
                        // prepareDataSuccess is never called for a failed pair.
                        throw Throwable()
                    }
                }
            // Missing data is replaced by an empty PayoutAccount or an empty list, so the view
            // always receives non-null arguments.
            val subscribe = observable.commonSubcribe(view = view, subcribe = {
                view?.prepareDataSuccess(it.first.data ?: PayoutAccount(), it.second.data ?: arrayListOf())
            })
            subscribe.addTo(compositeDisposable)
        }
    }

    override fun getListBankWithCountry(countryCode: String) {
        interactor?.let {
            // A null bank list reaches the view as an empty list. On error, any progress is hidden
            // and the throwable goes to the view's handler.
            it.getListBank(countryCode).commonCompose()
                    .checkResponseError()
                    .subscribe({ response ->
                        view?.getListBankSuccess(response.data ?: arrayListOf())
                    }, { throwable ->
                        view?.hideProgress()
                        view?.handleThrowableError(throwable)
                    }).addTo(compositeDisposable)
        }
    }
}
