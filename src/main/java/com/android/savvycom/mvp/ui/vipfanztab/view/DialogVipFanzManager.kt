/*
 * Builds a dialog that shows a user's avatar, name, badge and a list of tier details, with a tier
 * count label and an OK button that closes it. The single method inflates the layout, fills the
 * header views, attaches the list adapter, then creates the dialog and sets its window options.
 * The dialog is returned unshown, so the caller decides when to call show().
 */
package com.android.savvycom.mvp.ui.vipfanztab.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.followprofile.view.ListTierDetailAdapter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.jakewharton.rxbinding3.view.clicks
import java.util.ArrayList

object DialogVipFanzManager {


    fun getCustomDialogTierList(
        context: Context, user: User, list: ArrayList<TierDetail>
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // No parent is passed because the view is handed to the builder and placed in the dialog's
        // own window.
        val dialogView = inflater.inflate(R.layout.dialog_vipfanz_tier, null)

        val rcTierDetail = dialogView.findViewById<View>(com.android.savvycom.mvp.R.id.rcvTiersDetail) as RecyclerView
        val imgAvtDlgTier = dialogView.findViewById<ImageView>(com.android.savvycom.mvp.R.id.ivAvatar)
        imgAvtDlgTier.loadImageAvatar(user.avatar)

        val tvName = dialogView.findViewById<TextView>(com.android.savvycom.mvp.R.id.tvName)
        tvName.text = user.name

        val ivBadge = dialogView.findViewById<ImageView>(com.android.savvycom.mvp.R.id.imgBadge)
        CommonUtils.handleBadge(ivBadge, user)

        // A size of 1 picks the singular string, and every other size, including 0, picks the
        // plural one; the count is formatted in as text.
        if (list.size == 1) {
            dialogView.findViewById<TextView>(com.android.savvycom.mvp.R.id.tvTiersCount).text =
                String.format(context.getString(R.string.tier_count_detail), list.size.toString()
                )
        } else {
            dialogView.findViewById<TextView>(com.android.savvycom.mvp.R.id.tvTiersCount).text =
                String.format(context.getString(R.string.tiers_count_detail), list.size.toString()
                )
        }

        builder.setView(dialogView)

        rcTierDetail.adapter = ListTierDetailAdapter(list)

        val alertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        // Being not cancelable stops the back key from closing the dialog, which leaves the OK
        // button below to dismiss it.
        alertDialog.setCancelable(false)

        val dismissTxt = dialogView.findViewById<TextView>(com.android.savvycom.mvp.R.id.tvBtnOk)
        // This runs after create() because the click handler needs the built dialog to dismiss.
        dismissTxt.clicks().subscribe {
            alertDialog.dismiss()
        }
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }
}
