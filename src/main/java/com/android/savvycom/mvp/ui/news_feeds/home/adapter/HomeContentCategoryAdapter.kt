/*
 * Shows a RecyclerView list with a fixed header row at position 0, followed by content categories
 * read from AccountManager when the adapter is built. onCreateViewHolder picks the layout by view
 * type and stores the parent's context. onBindViewHolder later uses that context to build the
 * header's name from a string resource. A tap on any row is sent to both the optional
 * DiscoverClickListener and the itemClick lambda, with the adapter position and a
 * ContentCategories. For item rows, adapter position p maps to categoryList[p - 1].
 */
package com.android.savvycom.mvp.ui.news_feeds.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.item_home_discover_category.view.tvCategoryName

class HomeContentCategoryAdapter(val listener: DiscoverClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The default does nothing, so taps are harmless before a caller assigns a handler.
     */
    var itemClick: (position: Int, item: ContentCategories) -> Unit = { _: Int, _: ContentCategories -> }
    /**
     * Filled once when the adapter is built, and add appends to this same list.
     */
    private val categoryList: ArrayList<ContentCategories> = AccountManager.getContentCategories()
    /**
     * Set in onCreateViewHolder, which runs before any holder is bound, so the header tap handler
     * can read the label string through it.
     */
    private var context: Context? = null

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return categoryList.size + 1
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, with three categories the count is 4: position 0 is the header and
        // positions 1 to 3 bind indexes 0 to 2.
        if (getItemViewType(position) == TITLE_LIST) {
           with((holder as HeaderContentCategoryViewHolder).itemView) {
                // RxBinding's clicks() emits once per tap on the row view, and each emission fires
                // both callbacks.
                this.clicks()
                    .subscribe {
                        // The header has no entry in categoryList, so a ContentCategories is built
                        // whose name is only the discover label.
                        listener?.onDiscoverItemClick(position,
                            ContentCategories(
                                name = this@HomeContentCategoryAdapter.context?.resources?.getString(R.string.label_discover)!!
                            )
                        )
                        itemClick(position,
                            ContentCategories(
                                name = this@HomeContentCategoryAdapter.context?.resources?.getString(R.string.label_discover)!!
                            )
                        )
                    }
            }
        } else {
            (holder as ItemContentCategoryViewHolder).onBind(position)
           with((holder.itemView)) {
                this.clicks()
                    .subscribe {
                        // Positions are shifted by one because of the header
                        listener?.onDiscoverItemClick(position, categoryList[position - 1])
                        itemClick(position, categoryList[position - 1])
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored so the header tap handler can look up strings later.
        context = parent.context
        return if (viewType == TITLE_LIST) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_discover_header, parent, false)
            HeaderContentCategoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_discover_category, parent, false)
            ItemContentCategoryViewHolder(view)
        }
    }

    /**
     * Appends rather than replaces, and notifyDataSetChanged rebinds every row, including the
     * header.
     */
    internal fun add(odysseyPosts: List<ContentCategories>) {
        categoryList.addAll(odysseyPosts)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, whatever the list size, so an empty list still shows one
        // row.
        return if (position == 0) {
            TITLE_LIST
        } else {
            ITEM_LIST
        }
    }

    inner class HeaderContentCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ItemContentCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBind(position: Int) {
            // Here position is the adapter position, which is at least 1, so subtracting one gives
            // a valid list index.
            val category = categoryList[position - 1]
            inflateData(category)

        }

        private fun inflateData(category: ContentCategories) {
            with(itemView) {
                tvCategoryName.text = category.name
            }
        }
    }

    interface DiscoverClickListener {
        fun onDiscoverItemClick(position: Int, contentCategory: ContentCategories)
    }

    companion object {
        const val TITLE_LIST = 0
        const val ITEM_LIST = 1
    }

}
