/*
 * Shows a full-screen dialog that lists the tiers a user has bought, using a User and a TierDetail
 * list passed in through fragment arguments by newInstance. The dialog cannot be dismissed by
 * tapping outside or pressing back. onViewCreated fills in the header, gives the list to
 * TierBoughtAdapter and makes the OK button close the dialog. When a row's cancel action is
 * tapped, the request goes through the presenter. Only if it succeeds is that row's
 * cancellationDate stamped and the single row redrawn.
 */
package com.android.savvycom.mvp.ui.followprofile.view.dialogListMembership

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.followprofile.view.TierBoughtAdapter
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.clickDelayNoLogin
import dagger.android.support.AndroidSupportInjection
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class ListTierVipMembershipDialog : DialogFragment(), MVPView {

    companion object {
        private const val LIST_DATA = "LIST_DATA"
        private const val USER = "USER"

        /**
         * The data travels in the arguments bundle, so the framework can rebuild the dialog with
         * the same user and list after recreation.
         */
        fun newInstance(user: User, list: ArrayList<TierDetail>): ListTierVipMembershipDialog {
            val bundle = Bundle()
            bundle.putParcelable(USER, user)
            bundle.putParcelableArrayList(LIST_DATA, list)
            return ListTierVipMembershipDialog().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var presenter: ListTierVipMembershipPresenter

    /**
     * The lazy delegate creates one adapter, shared by onViewCreated and the cancel callback, so
     * positions reported by a click refer to the list that is shown.
     */
    val adapter by lazy {
        TierBoughtAdapter({ pos, tierId ->
            handlerOnCLickCancelMembership(pos, tierId)
        })
    }
    var listData = ArrayList<TierDetail>()

    /**
     * Applies the full-screen size again once the dialog is started and showing.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens here, before any view exists, so presenter is set before the adapter
        // can report a click.
        AndroidSupportInjection.inject(this)
        isCancelable = false
        // requestWindowFeature has to run before the dialog's content is set, which happens after
        // onCreateView returns. The !! requires that this fragment is shown as a dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return inflater.inflate(R.layout.layout_list_tiers_purchase_detail, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<User>(USER)?.let { user ->
            requireView().findViewById<CircleImageView>(R.id.ivAvatar).loadImageAvatar(user.avatar)
            requireView().findViewById<AppCompatTextView>(R.id.tvName).text = user.name
            requireView().findViewById<CircleImageView>(R.id.imgBadge).apply {
                CommonUtils.handleBadge(this, user)
            }
        }

        // If the list argument is missing, an empty list is used, so the count reads 0.
        listData = arguments?.getParcelableArrayList<TierDetail>(LIST_DATA) ?: arrayListOf()
        adapter.setData(listData)
        requireView().findViewById<RecyclerView>(R.id.rcvTiersDetail).apply {
            adapter = this@ListTierVipMembershipDialog.adapter
        }
        // Only a count of exactly 1 uses the singular string. For example, 0 or 3 uses
        // tiers_count_detail, formatted with "0" or "3".
        if (listData.size == 0 || listData.size > 1) {
            requireView().findViewById<AppCompatTextView>(R.id.tvTiersCount).text =
                String.format(getString(R.string.tiers_count_detail), listData.size.toString())
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvTiersCount).text =
                String.format(getString(R.string.tier_count_detail), listData.size.toString())
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvBtnOk).clickDelayNoLogin().subscribe {
            dismiss()
        }
    }

    /**
     * The row changes only inside the success callback, by editing the adapter's own item in
     * place. A failed request leaves the row as it was.
     */
    private fun handlerOnCLickCancelMembership(pos: Int, tierId: String) {
        presenter.putTierCancelMembership(this, tierId) {
            adapter.listItem[pos].cancellationDate = DateUtils.getCurrent8601Date()
            adapter.notifyItemChanged(pos)
        }
    }


    /**
     * The progress hooks are empty, so no loading indicator appears during the cancel request.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * An error message opens in a separate dialog on top of this one.
     */
    override fun showError(msg: String) {
        DynamicDialog.Builder(requireContext()).setDialogMsg(msg).showDialog()
    }

    override fun handleThrowableError(throwable: Throwable) {}


}
