/*
 * Builds the row view for one account choice: it inflates the account layout and fills the avatar,
 * name and badge from the CreatorRequest held in the item's tag. The object is itself a function
 * of position, item and context, so it can be passed straight to a dialog as its adapter.
 */
package com.android.savvycom.mvp.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.radiogroup.PowerItem
import de.hdodenhof.circleimageview.CircleImageView

internal object AccountItemFactory: (Int, PowerItem, Context) -> View {
    override fun invoke(position: Int, item: PowerItem, context: Context): View {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_account, null)

        // If the tag is anything other than a CreatorRequest, the row keeps the inflated layout's
        // default contents.
        if (item.tag is CreatorRequest) {
            val tag = item.tag as CreatorRequest

            view.findViewById<CircleImageView>(R.id.ivAvatar)
                .loadImageAvatar(tag.creatorInfo?.avatar)

            view.findViewById<AppCompatTextView>(R.id.tvName).text = tag.creatorInfo?.name
            CommonUtils.handleBadge(view.findViewById<CircleImageView>(R.id.ivBadge), tag.creatorInfo)
        }

        return view
    }
}
