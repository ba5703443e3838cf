/*
 * Shows one row per RatioRes in the creator level list. Each row inflates item_creator_level and
 * fills a badge, a level title and a description picked by the item's code. The code is compared
 * with CreatorLevel constant names, so only SUPERCREATOR, SUPERSTAR and SUPERNOVA get content. Any
 * other code gets an empty title and description.
 */
package com.android.savvycom.mvp.ui.social_account.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.model.CreatorLevel
import com.android.savvycom.mvp.data.network.response.RatioRes
import com.android.savvycom.mvp.ui.base.view.BaseRecyclerViewAdapter
import com.android.savvycom.mvp.util.SpannableUtils
import com.android.savvycom.mvp.util.extension.getString

class CreatorLevelAdapter : BaseRecyclerViewAdapter<RatioRes>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row. parent is
        // still passed so the layout params from the XML apply.
        return CreatorLevelViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_creator_level, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The safe cast skips binding when the holder is not a CreatorLevelViewHolder, which is the
     * only type onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CreatorLevelViewHolder)?.bind(items[position])
    }

    class CreatorLevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(ratioRes: RatioRes) {
            // This when has no else branch, so a code outside the three names sets no image.
            itemView.findViewById<AppCompatImageView>(R.id.ivBadge).apply {
                // For example, a RatioRes with code "SUPERSTAR" gets ic_badge_super_star, the
                // superstar title and the superstar description.
                when (ratioRes.code) {
                    CreatorLevel.SUPERCREATOR.name -> setImageResource(R.drawable.ic_badge_super_creator)
                    CreatorLevel.SUPERSTAR.name -> setImageResource(R.drawable.ic_badge_super_star)
                    CreatorLevel.SUPERNOVA.name -> setImageResource(R.drawable.ic_badge_super_nova)
                }
            }
            itemView.findViewById<AppCompatTextView>(R.id.tvLevel).text =
                when (ratioRes.code) {
                    // SUPERCREATOR is shown with the super_rookie title string, while the other
                    // two levels use titles named after themselves.
                    CreatorLevel.SUPERCREATOR.name -> itemView.getString(R.string.search_user_level_super_rookie)
                    CreatorLevel.SUPERSTAR.name -> itemView.getString(R.string.search_user_level_superstar)
                    CreatorLevel.SUPERNOVA.name -> itemView.getString(R.string.search_user_level_supernova)
                    else -> {
                        ""
                    }
                }
            // Each description passes the level's text, the substring "OR", black and the bold
            // Noto Sans font to SpannableUtils.changeColorSomePartText. Unknown codes get an empty
            // string instead.
            itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text =
                when (ratioRes.code) {
                    CreatorLevel.SUPERCREATOR.name -> SpannableUtils.changeColorSomePartText(
                        itemView.getString(R.string.become_creator_superrookie_description), "OR",
                        itemView.resources.getColor(R.color.black),
                        ResourcesCompat.getFont(itemView.context, R.font.noto_sans_bold)
                    )
                    CreatorLevel.SUPERSTAR.name -> SpannableUtils.changeColorSomePartText(
                        itemView.getString(R.string.become_creator_superstar_description), "OR",
                        itemView.resources.getColor(R.color.black),
                        ResourcesCompat.getFont(itemView.context, R.font.noto_sans_bold)
                    )
                    CreatorLevel.SUPERNOVA.name -> SpannableUtils.changeColorSomePartText(
                        itemView.getString(R.string.become_creator_supernova_description), "OR",
                        itemView.resources.getColor(R.color.black),
                        ResourcesCompat.getFont(itemView.context, R.font.noto_sans_bold)
                    )
                    else -> {
                        ""
                    }
                }
        }
    }
}
