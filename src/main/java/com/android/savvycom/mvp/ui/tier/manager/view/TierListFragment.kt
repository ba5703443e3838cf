/*
 * Shows the user's tiers in a pull-to-refresh list sorted by price, with an app-bar action that
 * creates a new tier while fewer than 10 exist. setUp wires the activity-scoped shared view model,
 * the header and the recycler view, then schedules a delayed first load. loadData empties the list
 * and asks the presenter, which replies through onDataResponse. The adapter holds the same
 * listTiers instance, so every change to that list is followed by a notify call. addNewTier and
 * editTier events trigger a full reload, while deleteTier removes only the matching row.
 */
package com.android.savvycom.mvp.ui.tier.manager.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.tier.create.CreateTierFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter
import com.android.savvycom.mvp.ui.tier.manager.view.widget.ListTiersAdapter
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.widget.TierView
import kotlinx.android.synthetic.main.fragment_list_tiers.*
import javax.inject.Inject

class TierListFragment : BaseFragment(), TierListMVPView {

    @Inject
    internal lateinit var presenter: TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>

    private lateinit var searchAdapter: ListTiersAdapter
    /**
     * Shared by reference with ListTiersAdapter; the shown code clears and refills it rather than
     * reassigning it, so the adapter keeps seeing the current rows.
     */
    private var listTiers: ArrayList<Tier> = ArrayList()
    private val loadHandler = Handler()
    /**
     * True from when setUp schedules firstLoad until it runs, so onViewCreated can post it again
     * after onDestroyView removed it.
     */
    private var firstLoadPending = false
    private val firstLoad = Runnable {
        firstLoadPending = false
        loadData()
    }
    private lateinit var tierSharedViewModel: TierSharedViewModel

    companion object {
        fun newInstance(): TierListFragment {
            return TierListFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_tiers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onAttach(this)
        // A first load cancelled with the previous view runs on this one.
        if (firstLoadPending) loadHandler.postDelayed(firstLoad, 300)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUp() {
        setupTierSharedData()
        setupHeaderView()
        initRecyclerView()
        firstLoadPending = true
        loadHandler.postDelayed(firstLoad, 300)
    }

    private fun setupTierSharedData() {
        // Scoped to the host activity, so other fragments of that activity get the same instance;
        // the !! throws if the fragment is not attached.
        tierSharedViewModel = ViewModelProviders.of(baseActivity!!).get(TierSharedViewModel::class.java)
        tierSharedViewModel.addNewTier.observe(this, Observer {
            loadData()
        })

        tierSharedViewModel.editTier.observe(this, Observer {
            loadData()
        })

        tierSharedViewModel.deleteTier.observe(this, Observer { deletedModel ->
            val position = listTiers.indexOfFirst { model -> model.id == deletedModel.id }
            if (position > -1) {
                listTiers.removeAt(position)
                // Removes only that row rather than refreshing the whole list; the create button
                // is re-evaluated because the count may have dropped below the cap.
                searchAdapter.notifyItemRemoved(position)
                updateCreateTierButton()
            }
        })
    }

    private fun setupHeaderView() {
        appbarTierSelect.setRightText(getString(R.string.create_tier_add_new))
        appbarTierSelect.setOnClickRightText {
            createNewTier()
        }
        updateCreateTierButton()
        appbarTierSelect.setOnBackClickListener {
            onBackPressed()
        }
    }

    // At most 10 tiers can be created
    private fun userCanCreateNewTier(): Boolean {
        // With 10 tiers this returns false, so the create label is dimmed to 0.3 alpha and
        // createNewTier ignores taps.
        return listTiers.size < 10
    }

    private fun updateCreateTierButton() {
        appbarTierSelect.rightTextView?.alpha = if (userCanCreateNewTier()) 1f else 0.3f
    }

    private fun createNewTier() {
        if (userCanCreateNewTier()) {
            pushFragment(CreateTierFragment.newInstance())
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(baseActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        rvSearchResult.layoutManager = layoutManager
        // EDIT opens CreateTierFragment for the tapped tier, SHARE shares its shareUrl, and any
        // other mode does nothing.
        searchAdapter = ListTiersAdapter(listTiers, true) { action, tier ->
            when (action) {
                TierView.TierViewMode.EDIT -> {
                    pushFragment(CreateTierFragment.newInstance(tier))
                }

                TierView.TierViewMode.SHARE -> {
                    ActivityUtils.shareLink(tier.shareUrl, context)
                }
                else -> {}
            }
        }
        rvSearchResult.adapter = searchAdapter

        srlHashTag.setOnRefreshListener {
            loadData()
        }
        context?.let {
            srlHashTag.setColorSchemeColors(ContextCompat.getColor(it, R.color.charcoalGrey))
        }
    }

    private fun loadData() {
        // Rows disappear and the spinner shows until onDataResponse refills the list.
        listTiers.clear()
        searchAdapter.notifyDataSetChanged()
        srlHashTag.isRefreshing = true
        presenter.getListTiers()
    }

    override fun onDataResponse(responseData: List<Tier>?) {
        listTiers.clear()
        srlHashTag.isRefreshing = false

        // Ascending by price, so tiers priced 30, 10 and 20 appear as 10, 20, 30; a null response
        // leaves the list empty and shows tvNoResult.
        val listAfterUpdatedPrice = responseData?.sortedBy { tier -> tier.price }
        listAfterUpdatedPrice?.let {
            listTiers.addAll(it)
            searchAdapter.notifyDataSetChanged()
        }

        if (listTiers.isEmpty()) {
            tvNoResult.visibility = View.VISIBLE
        } else {
            tvNoResult.visibility = View.GONE
        }
        updateCreateTierButton()
    }

    override fun onDestroyView() {
        // Cancels a pending firstLoad, but firstLoadPending stays true so the next onViewCreated
        // posts it again.
        loadHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }
}
