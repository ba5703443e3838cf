/*
 * Shows the user's notifications as a paged, pull-to-refresh list and opens a different screen for
 * each notification type when an item is tapped. Pages of 20 are fetched through the presenter.
 * The total from each response is kept in mTotal, and the scroll listener checks it before asking
 * for more. Every full reload goes through refreshList: setup, swipe to refresh, the activity's
 * reload live data and the ACTION_RELOAD broadcast. The broadcast receiver registered in setUp is
 * unregistered in onDestroy, and both calls need an attached activity.
 */
package com.android.savvycom.mvp.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils.isEmpty
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.Notification
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import com.android.savvycom.mvp.ui.news_feeds.ReceiverUtils
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.replyComment.view.ReplyCommentFragment
import com.android.savvycom.mvp.util.extension.initEndlessScrollListener
import com.android.savvycom.mvp.util.extension.observerLiveData
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_notification.*
import javax.inject.Inject

class NotificationFragment : BaseFragment() {

	@Inject
	internal lateinit var presenter: NotificationPresenter

	val mAdapter by lazy { NotificationAdapter() }
	private var mOnEndlessScrollListener: EndlessRecyclerViewScrollListener? = null
	/**
	 * This stays 0 until the first response arrives, so scrolling requests no extra page before
	 * then.
	 */
	private var mTotal = 0

	/**
	 * Calls refreshList for any broadcast delivered to it. setUp registers it only for
	 * ACTION_RELOAD.
	 */
	private val reloadScreenReceive: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			refreshList()
		}
	}

	companion object {
		fun newInstance(): NotificationFragment {
			return NotificationFragment()
		}

		const val ACTION_RELOAD = "com.android.savvycom.mvp.ui.notification.view.ACTION_RELOAD"

	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_notification
	}

	override fun setUp() {

		topBarNotification.setOnBackClickListener { onBackPressed() }

		topBarNotification.setTitle(getString(R.string.label_notification))


		initViews()
		handleClicks()
		refreshList()

		// If the activity has no reload live data, no observer is added, and reloads then come
		// only from the broadcast and swipe refresh.
		getBaseActivity()?.reloadScreenLiveData?.let {
			it.observerLiveData(this) {
				refreshList()
			}
		}
		// The !! throws if the fragment is not attached to an activity.
		ReceiverUtils.registerReceiver(getBaseActivity()!!, ACTION_RELOAD, reloadScreenReceive)

	}

	override fun onResume() {
		AnalyticsManager.logEvent("NOTIFICATION_OPEN")
		super.onResume()
		// Runs on every resume. The badge is reset to "0" only in the presenter's callback, and
		// the cast fails if the host activity is not a MainActivity.
		presenter.seenAllNotification(this) {
			(getBaseActivity() as MainActivity).badgeNotificationLiveData.postValue("0")
		}
	}

	private fun initViews() {
		rvSearchResult.adapter = mAdapter
		// More pages are requested only while the adapter count is below the total from the last
		// response.
		mOnEndlessScrollListener = rvSearchResult.initEndlessScrollListener { _, _, _ ->
				if (mAdapter.itemCount < mTotal) {
					loadData(true)
				}
		}
		srl.setOnRefreshListener {
			refreshList()
		}
		// This sets the empty-state view before the first response. Until then the adapter count
		// is 0, so the view shows.
		tvNoResult.visible(mAdapter.itemCount == 0)
	}

	private fun handleClicks() {

		// The tap marks the item as read and opens a screen at once. The adapter updates the read
		// state only when the presenter's callback runs.
		mAdapter.mOnItemClickListener = {
			it.id?.let { id ->
				presenter.markAsReadNotification(this, id) {
					mAdapter.markAsRead(id)
				}
			}
			when (it.type) {
				Notification.Type.COMMENT_POST, Notification.Type.CREATE_POST -> {
					var postId = it.metadata?.postId ?: ""
					if (!isEmpty(postId)) {
						pushFragment(PostDetailFragment.newInstance(postId))
					}
				}
				Notification.Type.REPLY_USER_COMMENT, Notification.Type.MENTION_IN_COMMENT -> {
					val postId = it.metadata?.postId ?: ""
					val replyId = it.metadata?.commentId ?: ""
					val parentId = it.metadata?.parentCommentId ?: ""
					// A non-empty parent comment id wins and opens the reply thread. Otherwise the
					// post opens with the reply id. If both ids are empty, nothing opens.
					if (!isEmpty(parentId)) {
						pushFragment(ReplyCommentFragment.newInstance(parentId, replyId))
					} else if (!isEmpty(postId)) {
						pushFragment(PostDetailFragment.newInstance(postId, replyId))
					}
				}
				Notification.Type.CREATE_EVENT, Notification.Type.CANCEL_EVENT -> {
					var eventId = it.metadata?.eventId ?: ""
					if (!isEmpty(eventId)) {
						pushFragment(EventDetailFragment.newInstance(eventId))
					}
				}
				Notification.Type.BECOME_VIP -> {
					AccountManager.getLoggedUser()?.let { user ->
						pushFragment(ManageFollowProfileFragment.newInstance(3, user))
					}
				}
				Notification.Type.PURCHASED_VIP_TIER -> {
					// TextUtils.isEmpty returns true for null, so the !! below only runs on a
					// non-empty referenceId.
					if (!isEmpty(it.metadata?.referenceId)) {
						(getBaseActivity() as MainActivity).presenter.getTierPurchase(it.metadata?.referenceId!!)
					}
				}
				Notification.Type.REMIND_UPDATE_INFO -> {
					pushFragment(BalanceFragment.newInstance(true))
				}
				Notification.Type.CANCEL_DELEGATION_REQUEST -> {
					pushFragment(ManageCreatorFragment.newInstance(2))
				}
				Notification.Type.SEND_DELEGATION_REQUEST -> {
					pushFragment(ManageCreatorFragment.newInstance())
				}
				Notification.Type.ACCEPT_DELEGATION_REQUEST -> {
					(getBaseActivity() as MainActivity).presenter.getMyAgencyRequest()
				}
				else -> {
				}
			}
		}
	}

	private fun refreshList() {
		// Each call posts its own delayed load. Two triggers within 250 ms therefore clear and
		// fetch twice.
		Handler().postDelayed({
			loadData()
		}, 250)
	}

	private fun loadData(isLoadMore: Boolean = false) {
		if (!isLoadMore) {
			// The list is cleared before the request is sent, so it stays empty until the response
			// arrives.
			mAdapter.clearData()
		}
		// The load-more offset is the adapter's item count, the same count the scroll listener
		// compares with mTotal. With 20 items shown, the next page starts at offset 20.
		val offset = if (isLoadMore) mAdapter.itemCount else 0
		presenter.getNotification(this, 20, offset) { listNotify, total ->
			println(listNotify)
			mAdapter.setData(listNotify, isLoadMore)
			mTotal = total
			// These safe calls skip the view updates if the view has been destroyed by the time
			// the response arrives.
			srl?.isRefreshing = false
			tvNoResult?.visible(mAdapter.itemCount == 0)
		}
	}



	override fun onDestroy() {
		// This undoes the registration done in setUp and, like it, needs an attached activity.
		ReceiverUtils.unregisterReceiver(getBaseActivity()!!, reloadScreenReceive)
		super.onDestroy()
	}
}
