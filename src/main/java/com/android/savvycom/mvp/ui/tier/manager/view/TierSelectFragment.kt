/*
 * Shows one creator's membership tiers and lets the user buy, share or cancel a membership. setUp
 * reads the arguments built by newInstance. When a creator id is given, the profile is fetched
 * first and initView runs only in that callback; otherwise the passed user is used directly.
 * loadData asks the presenter for tiers, and the presenter answers through onDataResponse, which
 * fills the list shared with the adapter. Whether searchAdapter is initialized marks whether
 * initView has run, and reload hooks use it to skip work until then.
 */
package com.android.savvycom.mvp.ui.tier.manager.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.ui.tier.manager.interactor.TierListMVPInteractor
import com.android.savvycom.mvp.ui.tier.manager.presenter.TierListMVPPresenter
import com.android.savvycom.mvp.ui.tier.manager.view.widget.ListTiersAdapter
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.TierView
import com.android.savvycom.mvp.widget.clicks

import de.hdodenhof.circleimageview.CircleImageView

import java.io.Serializable
import java.util.ArrayList

import javax.inject.Inject

class TierSelectFragment : BaseFragment(), TierListMVPView {
    companion object {
        fun newInstance(
            creatorUser: User? = null,
            vipTiers: ArrayList<Long>? = arrayListOf(),
            creatorId: String? = null
        ): TierSelectFragment {
            return TierSelectFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CREATOR_USER", creatorUser)
                    putString("CREATOR_ID", creatorId)
                    // The list is stored only when it is non-empty, so a null or empty list means
                    // no filter. For example, [3, 7] limits the screen to tiers with ids 3 and 7.
                    if (!vipTiers.isNullOrEmpty()) putSerializable("TIER_LIST_KEY", vipTiers as Serializable)
                }
            }
        }
    }

    /**
     * Attached in onViewCreated and detached in onDestroy.
     */
    @Inject
    internal lateinit var presenter: TierListMVPPresenter<TierListMVPView, TierListMVPInteractor>
    /**
     * Assigned only in initRecyclerView, so its initialized state shows that the view has been set
     * up.
     */
    private lateinit var searchAdapter: ListTiersAdapter
    private lateinit var tierSharedViewModel: TierSharedViewModel
    private val listTiers = arrayListOf<Tier>()
    /**
     * An empty list shows every tier; a non-empty list keeps only the tiers whose ids it contains.
     */
    private var vipTiers: List<Long> = arrayListOf()
    private var creatorId: String? = null
    /**
     * Must be set before initView runs, because the header, the click handlers and loadData all
     * read it.
     */
    private lateinit var creatorUser: User

    /*** Lifecycle View ***/
    override fun getLayoutId(): Int {
        return R.layout.fragment_list_tiers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaching before the base call means the presenter already holds this view if setUp is
        // called during that call.
        presenter.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUp() {

        arguments?.getString("CREATOR_ID")?.let {
            creatorId = it
        }

        arguments?.getParcelable<User>("CREATOR_USER")?.let {
            creatorUser = it
        }

        arguments?.getSerializable("TIER_LIST_KEY")?.let {
            vipTiers = it as List<Long>
        }

        // The creator id string is parsed as an Int. On this path, building the screen waits for
        // the profile response, and that response replaces any user passed in the arguments.
        if (!TextUtils.isEmpty(creatorId)) {
            presenter.getUserProfile(creatorId!!.toInt()) {
                creatorUser = it
                initView()
            }
        } else {
            initView()
        }

        // Reload requests are ignored until the list has been built. After that, each request
        // reloads the tiers and refreshes the avatar, badge and name from a newly fetched profile.
        baseActivity?.reloadScreenLiveData?.observerLiveData(this) {
            if (!::searchAdapter.isInitialized) return@observerLiveData
            loadData()
            presenter.getUserProfile(creatorUser.id) {
                creatorUser = it
                handlerProfileUser()
            }
        }

        requireView().findViewById<AppHeaderView>(R.id.appbarTierSelect).setOnBackClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        setupTierSharedData()
        setupHeaderView()
        initRecyclerView()
        loadData()
    }

    override fun shouldReloadDataAfterLogin() {
        if (::searchAdapter.isInitialized) loadData()
    }

    /*** Setup View ***/
    private fun setupTierSharedData() {
        // The model is scoped to the activity, so other fragments in that activity get the same
        // instance.
        tierSharedViewModel = ViewModelProviders.of(baseActivity as FragmentActivity)
            .get(TierSharedViewModel::class.java)
    }

    private fun setupHeaderView() {
        requireView().findViewById<AppHeaderView>(R.id.appbarTierSelect).apply {
            this.setTitle(String.format(getString(R.string.payment_superfanz_of), creatorUser.name))
            requireView().findViewById<AppHeaderView>(R.id.appbarTierSelect)
                .getRightTextView()?.gone()
        }
        handlerProfileUser()
        // The profile area and the name label both open the same creator profile.
        requireView().findViewById<RelativeLayout>(R.id.rlProfile).clicks {
            pushFragment(ProfileFragment.newInstance(creatorUser.id))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvNameProfile).clicks {
            pushFragment(ProfileFragment.newInstance(creatorUser.id))
        }
        requireView().findViewById<RelativeLayout>(R.id.rlProfile).visible()
        requireView().findViewById<AppCompatTextView>(R.id.tvNameProfile).visible()
    }

    internal fun handlerProfileUser() {
        requireView().findViewById<CircleImageView>(R.id.ivAvatarProfile).loadImageAvatar(creatorUser.avatar)
        CommonUtils.handleBadge(requireView().findViewById(R.id.imgCreatorBadge), creatorUser)
        requireView().findViewById<AppCompatTextView>(R.id.tvNameProfile).text =
            creatorUser.name
    }

    /*** Setup RecyclerView ***/
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(baseActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
            .layoutManager = layoutManager

        // The adapter holds listTiers itself, and onDataResponse changes that list in place before
        // notifying the adapter.
        searchAdapter = ListTiersAdapter(listTiers, false) { action, tier ->
            when (action) {
               TierView.TierViewMode.BUY -> {
                   // Without a logged-in account, a buy tap sends a broadcast instead of opening
                   // payment.
                   if (AccountManager.getAccount() == null) {
                       context
                           ?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
                   } else {
                       pushFragment(PaymentFragment.newInstance(tier, creatorUser))
                   }
               }
               TierView.TierViewMode.SHARE -> ActivityUtils.shareLink(tier.shareUrl, context)
               else -> {}
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
            .adapter = searchAdapter

        // The item is read by position when the user clicks, before the network call, so a later
        // change to the list does not move the update to another row.
        searchAdapter.onClickCancelMembership = { pos, id ->
            val item = searchAdapter.items[pos]
            presenter.putTierCancelMembership(id) {
                // The item is captured at click time and looked up again. The row found is updated
                // in place with the current ISO 8601 date only after the cancel call succeeds.
                val index = searchAdapter.items.indexOf(item)
                if (index >= 0) {
                    searchAdapter.items[index].cancellationDate = DateUtils.getCurrent8601Date()
                    searchAdapter.notifyItemChanged(index)
                }
            }
        }

        //setup SwipeRefresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
            .setOnRefreshListener { loadData() }
        // The refresh colour is set only while the fragment has a context.
        context?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
                .setColorSchemeColors(
                    ContextCompat.getColor(
                        it,
                        R.color.charcoalGrey
                    )
                )
        }
    }

    /*** Setup Data ***/
    internal fun loadData() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
            .isRefreshing = true
        if (creatorUser.isNull()) return
        // The tier request is posted to run 500 ms later on the current thread's looper, so the
        // refresh spinner appears before the request starts.
        Handler().postDelayed({
            presenter.getCreatorTiers(creatorUser.id)
        }, 500)

    }

    override fun onDataResponse(responseData: List<Tier>?) {
        // A response can arrive after the view has been destroyed, and the requireView calls below
        // would then throw.
        if (view == null) return
        listTiers.clear()
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHashTag)
            .isRefreshing = false
        responseData?.let {
            // Filtering happens first and sorting by price second. For example, with vipTiers [2,
            // 5] and a response with ids 1, 2 and 5 priced 30, 20 and 10, the list becomes id 5
            // (10) followed by id 2 (20).
            listTiers.addAll(it.filter { vipTiers.isEmpty() || vipTiers.contains(it.id) }
                .sortedBy { it.price })
        }
        searchAdapter.notifyDataSetChanged()
        // With no filter, an empty list shows the generic no-result text. With a filter, it shows
        // the tier-not-found text, because the filter removed every tier.
        if (listTiers.isEmpty()) {
            if (vipTiers.isEmpty()) requireView().findViewById<TextView>(R.id.tvNoResult).text =
                getString(R.string.no_result)
            else requireView().findViewById<TextView>(R.id.tvNoResult).text =
                getString(R.string.tier_not_found)
            requireView().findViewById<TextView>(R.id.tvNoResult).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvNoResult).visibility = View.GONE
        }
    }


    /*** Lifecycle component ***/
    override fun onDestroy() {
        // The presenter is detached here, at fragment destruction, not when the view is destroyed.
        presenter.onDetach()
        super.onDestroy()
    }

}
