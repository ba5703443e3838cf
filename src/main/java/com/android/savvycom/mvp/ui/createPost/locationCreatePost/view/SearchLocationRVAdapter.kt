/*
 * Shows search suggestions in a RecyclerView and reports taps to its owner. The items list is the
 * caller's own ArrayList, stored by reference, so the caller changes it and then calls a notify
 * method, while getItemCount and onBindViewHolder read it directly. Each bound row puts the
 * suggestion's description in both text views. On a click filtered by clickDelay, the row passes
 * its parent RecyclerView, its current adapter position, the item and its view to onRVItemClick,
 * if one is set.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.SearchLocation
import com.android.savvycom.mvp.widget.OnRVItemClickListener
import com.android.savvycom.mvp.widget.clickDelay

import java.util.ArrayList

class SearchLocationRVAdapter(
    val context: Context,
    private val items: ArrayList<SearchLocation>
) : RecyclerView.Adapter<SearchLocationRVAdapter.SearchLocationRVViewHolder>() {

    var appContext: MvpApp = context.applicationContext as MvpApp
    var onRVItemClick: OnRVItemClickListener<SearchLocation>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchLocationRVViewHolder(
            LayoutInflater.from(context).inflate(R.layout.recycler_view_item_search,
                    parent, false))

    class SearchLocationRVViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCountry: AppCompatTextView = itemView.findViewById<View>(R.id.tvCountry) as AppCompatTextView
        val tvAddress: AppCompatTextView = itemView.findViewById<View>(R.id.tvAddress) as AppCompatTextView
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SearchLocationRVViewHolder, position: Int) {
        val searchLocation: SearchLocation = items[position]
        holder.tvCountry.text = searchLocation.description
        holder.tvAddress.text = searchLocation.description
        // A subscription is made on every bind; the item comes from this bind, while the position
        // is read at click time from adapterPosition.
        holder.itemView.clickDelay().subscribe {
            if (onRVItemClick != null) {
                onRVItemClick?.onItemClicked(holder.itemView.parent as RecyclerView, holder.adapterPosition,
                        searchLocation, holder.itemView)
            }
        }
    }
}
