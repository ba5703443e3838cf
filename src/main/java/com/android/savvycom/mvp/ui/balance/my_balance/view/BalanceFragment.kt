/*
 * Shows the user's balance screen as one RecyclerView whose rows are rebuilt from three server
 * results: a total amount, a balance tier and a payout account. The presenter is attached in setUp
 * and reloads data for the chosen month and year on each resume, except while the month picker is
 * open. The adapter's listeners route header tab switches, bank info actions, month changes and
 * export taps back to this fragment. Export results arrive in prepareDataExportTransactionsSuccess
 * and are written to a file.
 */
package com.android.savvycom.mvp.ui.balance.my_balance.view

import android.Manifest
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.data.model.BalanceTier
import com.android.savvycom.mvp.data.model.RevenueByTier
import com.android.savvycom.mvp.data.model.TotalAmount
import com.android.savvycom.mvp.data.network.response.PayoutAccount
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenter
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.HeaderMyBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemBankInformationBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemChoiceMonthChartBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemPaymentBalance
import com.android.savvycom.mvp.ui.balance.my_balance.view.item.ItemTierBalance
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.ToastUtils
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.R
import com.tbruyelle.rxpermissions2.RxPermissions

import java.text.DateFormatSymbols
import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_balance.*

import okhttp3.ResponseBody

class BalanceFragment : BaseFragment(), BalanceView {

  /**
   * Created in initRecyclerView, so nothing may touch it before setUp has run.
   */
  private lateinit var balanceAdapter: BalanceAdapter
  @Inject
  lateinit var presenter: BalancePresenter
  /**
   * Start as empty defaults, so a tab switch before the first load still builds rows, just from
   * empty objects.
   */
  var totalAmount: TotalAmount = TotalAmount()
  var balanceTier: BalanceTier = BalanceTier()
  var payoutInfo: PayoutAccount = PayoutAccount()
  /**
   * Read from the fragment arguments in initViews; when true, the adapter starts on tab index 1
   * instead of 0.
   */
  var isOpenBankInfor = false
  /**
   * Set while the month picker dialog is open, so onResume skips its reload.
   */
  var isOpenDialogDateTime = false
  /**
   * Month is 1 to 12, not Calendar's 0 to 11; together with yearRequestServer it is sent with
   * every data and export request.
   */
  var monthRequestServer = 0
  var yearRequestServer = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Calendar.MONTH is zero based, so 2 (March) is stored as 3.
    monthRequestServer = Calendar.getInstance().get(Calendar.MONTH)+1
    yearRequestServer = Calendar.getInstance().get(Calendar.YEAR)
  }
  override fun setUp() {
    // The presenter must be attached before initViews, whose listeners call into it.
    presenter.onAttach(this)
    initViews()
  }

  private fun initViews() {
    rlBack.clickDelay {
      onBackPressed()
    }
    isOpenBankInfor = arguments?.getBoolean(OPEN_BANK_INFOR) ?: false
    initRecyclerView()
    // Tab index 1 is set after the adapter exists, and the adapter is refreshed at once so the
    // bank info tab shows first.
    if (isOpenBankInfor) {
      balanceAdapter.tabIndex = 1
      balanceAdapter.updateData()
    }
  }

  private fun initRecyclerView() {
    val manager = LinearLayoutManager(baseActivity!!)
    balanceAdapter = BalanceAdapter(this, ArrayList())
    rcvBalance.layoutManager = manager
    balanceAdapter.updateData()
    balanceAdapter.listener = object : HeaderMyBalance.HeaderBalancePutEventListener {
      // Rebuilds the rows from the last loaded data, with no new request. The row type codes and
      // their order must match those in prepareDataSuccess. Tab 0 gets four detail rows after the
      // total row; any other tab gets the one row with code 6666.
      override fun clickTabListener(tabIndex: Int) {
        balanceAdapter.listBalance.clear()
        balanceAdapter.listBalance.add(RevenueByTier(balanceType = 1111, totalAmount = totalAmount))
        if (0 == tabIndex) {
          balanceAdapter.listBalance.add(RevenueByTier(balanceType = 2222, balanceTier = balanceTier))
          // A null list from the server becomes an empty list, so the row never holds null.
          balanceAdapter.listBalance.add(RevenueByTier(balanceType = 3333, transactionSummaryItem = balanceTier.transactionSummaryItems ?: ArrayList()))
          balanceAdapter.listBalance.add(RevenueByTier(balanceType = 4444, balanceTier = balanceTier))
          balanceAdapter.listBalance.add(RevenueByTier(balanceType = 5555, revenueByTiers = balanceTier.revenueByTiers ?: ArrayList()))
        } else {
          balanceAdapter.listBalance.add(RevenueByTier(balanceType = 6666))
        }
        balanceAdapter.updateData()
      }
    }

    balanceAdapter.listenerBankInfo = object : ItemBankInformationBalance.ClickOpenEditBankInfoListener {
      override fun onClickEditBankInfo() {
        pushFragment(EditBankInfoFragment.newInstance())
      }

      override fun onClickTermsOfUse() {
        ActivityUtils.openLinkOnBrowser(buildEnvironment.terms, context)
      }
      override fun onClickLockBankInfo() {
        DynamicDialog.Builder(baseActivity!!)
            .setDialogMsg(getString(R.string.message_poup_lock_bank_account))
            .setTitle(getString(R.string.title_poup_lock_bank_account))
            .showDialog()
      }
    }
    balanceAdapter.listenerChangeDateTime = object : ItemChoiceMonthChartBalance.ChangeDateTimeListener {
      // Stores the picked month and year before the request, so later resumes and exports use the
      // same period.
      override fun changeDateTimeSuccess(month: Int, year: Int) {
        monthRequestServer = month
        yearRequestServer = year
        presenter.prePairData(month, year, "")
      }

      override fun openDialog() {
        isOpenDialogDateTime = true
      }

      override fun closeDialog() {
        // Delayed so that onResume does not reload while the dialog is closing
        Handler().postDelayed({
          isOpenDialogDateTime = false
        }, 500L)
      }

    }
    balanceAdapter.listenerExportClick = object : ItemPaymentBalance.EventClickListener {
      override fun clickExport() {
        val rxPermissions = RxPermissions(this@BalanceFragment)
        // With more than one permission, RxPermissions emits true only if all are granted. When it
        // emits false, nothing is exported and nothing is shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
              if (granted) {
                presenter.prePairDataExportTransactions(monthRequestServer, yearRequestServer)
              }
            }
      }
    }
    balanceAdapter.showPendingTransListener = object : ItemTierBalance.ShowPendingTransListener {
      // Same permission check as the other export, but it asks the presenter for pending
      // transactions for the same month and year.
      override fun clickExport() {
        val rxPermissions = RxPermissions(this@BalanceFragment)
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
              if (granted) {
                presenter.exportPendingTransactions(monthRequestServer, yearRequestServer)
              }
            }
      }
    }
    // Turns the stored 1 to 12 month back into an index for the locale's month names. Month 3
    // reads months[2], the name of March, then a comma and the year.
    balanceAdapter.stringDateTimeChart = (
        DateFormatSymbols().months[monthRequestServer - 1] + ", "
            + yearRequestServer
    )
    rcvBalance.adapter = balanceAdapter
  }

  /**
   * Keeps the results so tab switches can rebuild rows without a reload, then fills the rows for
   * the current tab. setData hands over the payout account and the delegation flag.
   */
  override fun prepareDataSuccess(totalAmount: TotalAmount, balanceTier: BalanceTier, payoutInfo: PayoutAccount) {
    this.totalAmount = totalAmount
    this.balanceTier = balanceTier
    this.payoutInfo = payoutInfo
    balanceAdapter.listBalance.clear()

    balanceAdapter.listBalance.add(RevenueByTier(balanceType = 1111, totalAmount = totalAmount))
    if (0 == balanceAdapter.tabIndex) {
      balanceAdapter.listBalance.add(RevenueByTier(balanceType = 2222, balanceTier = balanceTier))
      balanceAdapter.listBalance.add(RevenueByTier(balanceType = 3333, transactionSummaryItem = balanceTier.transactionSummaryItems ?: ArrayList()))
      balanceAdapter.listBalance.add(RevenueByTier(balanceType = 4444, balanceTier = balanceTier))
      balanceAdapter.listBalance.add(RevenueByTier(balanceType = 5555, revenueByTiers = balanceTier.revenueByTiers ?: ArrayList()))

    } else {
      balanceAdapter.listBalance.add(RevenueByTier(balanceType = 6666))
    }
    balanceAdapter.setData(payoutInfo, totalAmount.isDelegated)

  }

  override fun prepareDataExportTransactionsSuccess(responseBody: ResponseBody, isPendingTrans: Boolean) {
    // Pending exports put the timestamp into a formatted name resource; other exports put the
    // millisecond timestamp in front of a fixed name string.
    val writtenToDisk = if (isPendingTrans) {
      FileUtils.writeResponseBodyToDisk(baseActivity!!, responseBody, getString(R.string.file_name_pending_transaction, System.currentTimeMillis().toString()))
    } else {
      val calendar = Calendar.getInstance()
      FileUtils.writeResponseBodyToDisk(baseActivity!!, responseBody, calendar.timeInMillis.toString() + getString(R.string.file_name_transaction))
    }
    // On success, a yes/no dialog offers to open the system downloads screen; any answer but the
    // positive button just closes it. On failure, a toast is shown.
    if (writtenToDisk) {
      DialogUtils.getYesNoAlertDialog(
          baseActivity!!, R.string.confirm_dialog_open_file_transaction, object : DialogUtils.DialogCallBack {
        override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
          if (DialogInterface.BUTTON_POSITIVE == pDialogType) {
            val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            startActivity(intent)
          }
        }
      }
      ).show()
    } else {
      ToastUtils.showToast(baseActivity!!, getString(R.string.my_balance_export_failed))
    }
  }

  override fun onResume() {
    super.onResume()
    // The 500 ms delay matches the one in closeDialog, so a resume caused by the dialog closing
    // finds the flag still set and skips the reload.
    if (!isOpenDialogDateTime) {
      Handler().postDelayed({
        presenter.prePairData(monthRequestServer, yearRequestServer, "")
      }, 500L)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_balance
  }

  override fun onDestroy() {
    // Detached before super.onDestroy, so presenter results stop coming back to this fragment.
    presenter.onDetach()
    super.onDestroy()
  }

  companion object {
    const val OPEN_BANK_INFOR = "OPEN_BANK_INFOR"

    /**
     * Stores the flag in the arguments, where initViews reads it; a missing or false flag opens
     * the first tab.
     */
    fun newInstance(isOpenBankInfor: Boolean=false): BalanceFragment {
      val args = Bundle()
      args.putBoolean(OPEN_BANK_INFOR, isOpenBankInfor)
      val fragment = BalanceFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
