/*
 * Shows one news-feed post as a self-contained view: it inflates the post item layout into itself,
 * fills it from a PostFeed in initData, and turns taps into listener callbacks, analytics events,
 * broadcasts or fragment pushes. initData stores the post and installs the click handlers in the
 * same call. The handlers read the stored postFeed field when tapped, and they reuse the position
 * from the latest initData. setFragment supplies the host fragment used for navigation and the
 * screen name sent with VIP_CLICK. It must run before any tap that pushes a fragment or opens a
 * link.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment
import com.android.savvycom.mvp.ui.profile.view.ProfileFragment
import com.android.savvycom.mvp.ui.report.PostReportFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.widget.DynamicSizeImageView
import com.android.savvycom.mvp.widget.clicks
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Reused for every feed item. Because checkAttachmentView hides all attachment views before
 * showing any, a rebound view does not keep the previous post's attachment layout.
 */
class PostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only when initData gets a non-null post. That same call installs the handlers, so
     * by the time a tap happens this field is already set.
     */
    private lateinit var postFeed: PostFeed

    /**
     * Sent as ScreenName with VIP_CLICK. setFragment sets it, and it keeps its old value when the
     * fragment matches none of the listed types.
     */
    var fragmentName: String = ""

    var listener: PostViewPutEventListener? = null

    /**
     * Read by the become-superfan tap on a hidden post, the music icon tap and the logged-in flag
     * tap. A tap on any of these before setFragment throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: BaseFragment

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.item_post_feed, this, true)
    }

    /**
     * A null post does nothing, so the view keeps whatever an earlier call showed. The position is
     * passed unchanged to every listener callback.
     */
    fun initData(post: PostFeed?, position: Int) {
        post?.let {
            initClick(position)
            postFeed = it
            findViewById<RelativeLayout>(R.id.rlCommentLayout).visible()
            findViewById<AppCompatTextView>(R.id.tvUserName).text = it.user?.name
            findViewById<AppCompatTextView>(R.id.tvLikeCount).text = it.likeCount.toShortString()
            findViewById<AppCompatTextView>(R.id.tvCommentCount).text =
                it.commentCount.toShortString()
            findViewById<AppCompatTextView>(R.id.tvShareCount).text =
                it.shareCount.toShortString()
            findViewById<CircleImageView>(R.id.imgAvatar).loadImageAvatar(it.user?.avatar)
            // When createdAt is empty, the time label is left as it was, which on a reused view is
            // the previous post's value.
            if (!TextUtils.isEmpty(it.createdAt))
                findViewById<AppCompatTextView>(R.id.tvTimeAgo).text =
                    DateUtils.convertTimeAgo(it.createdAt)
            CommonUtils.handleBadge(findViewById<AppCompatImageView>(R.id.ivBadge), it.user)

            checkAttachmentView(it)

            findViewById<AppCompatImageView>(R.id.imgBookmark).isSelected = it.isBookmark
            findViewById<AppCompatImageView>(R.id.imgLike).isSelected = it.isLiked
            findViewById<AppCompatImageView>(R.id.imgShare).isSelected = it.isShared
            findViewById<AppCompatImageView>(R.id.imgComment).isSelected = it.isCommented
            findViewById<AppCompatTextView>(R.id.tvTitlePost).text = it.title


            checkDisplayFlagReport()
            // The hidden-post overlay follows isHidden. The become-superfan handler in initClick
            // only opens tier selection in that hidden state.
            findViewById<LinearLayout>(R.id.hiddenPostView).visible(it.isHidden)

            handlerTierDisplay(it)
        }
    }

    /**
     * With exactly one tier, the single-tier label shows that tier's title. With two or more (say
     * 3), only the multi-tier label shows. When tiers is null or empty, none of these views are
     * touched.
     */
    private fun handlerTierDisplay(post: PostFeed) {
        if (post.tiers?.size == 1) {
            findViewById<TextView>(R.id.tvOnlyForTier).visible()
            findViewById<TextView>(R.id.tvBecomeVipTierTitle).text = post.tiers!![0].title
            findViewById<TextView>(R.id.tvBecomeVipTierTitle).visible()
            findViewById<TextView>(R.id.tvBecomeVipTierTitleMulti).gone()
        } else if ((post.tiers?.size ?: 0) > 1) {
            findViewById<TextView>(R.id.tvOnlyForTier).gone()
            findViewById<TextView>(R.id.tvBecomeVipTierTitleMulti).visible()
            findViewById<TextView>(R.id.tvBecomeVipTierTitle).gone()
        }
    }

    /**
     * First every attachment view is hidden and the type icon is made non-clickable. Then the
     * first matching type wins, in this order: product, photo, music, video file, embedded video.
     * A post matching none stays with everything hidden.
     */
    private fun checkAttachmentView(post: PostFeed) {
        findViewById<View>(R.id.viewPhoto).gone()
        findViewById<PostVideoView>(R.id.postVideoView).gone()
        findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).gone()
        findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).isClickable = false
        findViewById<RelativeLayout>(R.id.instagramIndicator).gone()
        if (post.isPostProduct()) {
            findViewById<View>(R.id.viewPhoto).visible()
            findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).visible()
            findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).setImageResource(R.drawable.ic_product_icon)
            // Only the first product cover is used as the thumbnail. With no covers, imgCover is
            // null and the builder gets null size and path.
            val imgCover = post.getProductCoverPhotos().firstOrNull()

            findViewById<DynamicSizeImageView>(R.id.imgThumbnailPhoto)
                .width(imgCover?.thumbnailWidth)
                .height(imgCover?.thumbnailHeight)
                .path(imgCover?.thumbnail)
                .build()
            // The multi-image frame and counter show only for more than one cover. The counter
            // always starts at 1, so 4 covers read "1/4". The text is set even when the counter is
            // hidden.
            findViewById<FrameLayout>(R.id.flShowMultiImage).visible(
                post.getProductCoverPhotos().size > 1,
                true
            )
            findViewById<AppCompatTextView>(R.id.tvCountImage).visible(
                post.getProductCoverPhotos().size > 1,
                true
            )
            findViewById<AppCompatTextView>(R.id.tvCountImage).text =
                "1/${post.getProductCoverPhotos().size}"
        } else if (post.isPostPhoto()) {
            // Same thumbnail and counter logic as the product branch, but driven by attachments.
            // For example, 2 attachments show "1/2".
            findViewById<View>(R.id.viewPhoto).visible()
            findViewById<DynamicSizeImageView>(R.id.imgThumbnailPhoto).width(post.attachments.firstOrNull()?.thumbnailWidth).height(post.attachments.firstOrNull()?.thumbnailHeight).path(
                post.attachments.firstOrNull()?.thumbnail).build()
            findViewById<FrameLayout>(R.id.flShowMultiImage).visible(
                post.attachments.size > 1,
                true
            )
            findViewById<AppCompatTextView>(R.id.tvCountImage).visible(
                post.attachments.size > 1,
                true
            )
            findViewById<AppCompatTextView>(R.id.tvCountImage).text =
                "1/${post.attachments.size}"
            // The Instagram indicator can appear only for photo posts, because it was hidden above
            // and only this branch shows it.
            if (post.isPostInstagram()) {
                findViewById<RelativeLayout>(R.id.instagramIndicator).visible()
            }
        } else if (post.isPostMusic()) {
            // A music post shows its first attachment's thumbnail with no counter. The type icon
            // becomes the only clickable attachment control.
            findViewById<View>(R.id.viewPhoto).visible()
            findViewById<DynamicSizeImageView>(R.id.imgThumbnailPhoto).width(post.attachments.firstOrNull()?.thumbnailWidth).height(post.attachments.firstOrNull()?.thumbnailHeight).path(
                post.attachments.firstOrNull()?.thumbnail).build()
            findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).visible()
            findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).setImageResource(R.drawable.ic_music)
            findViewById<FrameLayout>(R.id.flShowMultiImage).gone()
            findViewById<AppCompatTextView>(R.id.tvCountImage).gone()
            findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).isClickable = true
            findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).clicks {
                // The hidden check reads the postFeed field at tap time, while the link and id
                // come from the post passed to this method. The tap does nothing when the post is
                // hidden or the first attachment has no path; otherwise it logs POST_VIEW as MUSIC
                // and then opens the link.
                if (!postFeed.isHidden) {
                    val link = post.attachments.firstOrNull()?.path
                    link?.let {
                        AnalyticsManager.logEvent("POST_VIEW") {
                            addParameter(
                                "PostID",
                                post.id
                            )
                            addParameter(
                                "PostType",
                                "MUSIC"
                            )
                        }
                        ActivityUtils.openLinkOnInternalWebView(link, fragment)
                    }
                }
            }
        } else if(post.isPostVideoFile()){
            // Video-file and embedded-video posts both hand the first attachment to PostVideoView.
            // With no attachments, setData is not called.
            val attachment = post.attachments.firstOrNull()
            attachment?.let {
                findViewById<PostVideoView>(R.id.postVideoView).setData(post, it)
            }
        }else if(post.isPostVideoEmbeded()){
            val attachment = post.attachments.firstOrNull()
            attachment?.let {
                findViewById<PostVideoView>(R.id.postVideoView).setData(post, it)
            }
        }
    }

    private fun checkDisplayFlagReport() {

    }

    /**
     * Every handler reads postFeed at tap time and calls back with the position captured from this
     * call. Logged-out users are detected by AccountManager.account being null.
     */
    private fun initClick(position: Int) {
        // Tier selection opens only for a hidden post whose user is known. VIP_CLICK is logged
        // whenever the user is known, whether the post is hidden or not.
        findViewById<AppCompatTextView>(R.id.btnBecomeSuperFanz).clicks {
            if (postFeed.isHidden) {
                postFeed.user?.let { user ->
                    TierSelectFragment.newInstance(
                        user,
                        postFeed.vipTiers
                    ).let {
                        fragment.pushFragment(it)
                    }
                }
            }
            postFeed.user?.let { user ->
                AnalyticsManager.logEvent("VIP_CLICK") {
                    addParameter(
                        "ScreenName",
                        fragmentName
                    )
                    addParameter(
                        "VipUserID",
                        user.id
                    )
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.imgLike).clicks {
            // Logged out, a like tap opens post detail and sends the ACTION_CLICK broadcast
            // instead of reacting. The like count and bookmark handlers follow the same pattern.
            if (AccountManager.account == null) {
                listener?.clickGotoPostDetail(postFeed, position)
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.clickReaction(postFeed, position)
            }
        }
        findViewById<AppCompatTextView>(R.id.tvLikeCount).clicks {
            if (AccountManager.account == null) {
                listener?.clickGotoPostDetail(postFeed, position)
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.clickShowReactionList(postFeed, position)
            }
        }
        // The comment count and the whole item open post detail with no account check.
        findViewById<AppCompatTextView>(R.id.tvCommentCount).clicks {
            listener?.clickGotoPostDetail(postFeed, position)
        }
        findViewById<RelativeLayout>(R.id.llItem).clicks {
            listener?.clickGotoPostDetail(postFeed, position)
        }
        // The share count and the share icon do the same thing: the share callback, then
        // POST_SHARE with the post id and the type from EventHelper.
        findViewById<AppCompatTextView>(R.id.tvShareCount)
            .clicks {
                listener?.clickShare(postFeed, position)
                AnalyticsManager.logEvent("POST_SHARE") {
                    addParameter("PostID", postFeed.id )
                    addParameter("PostType",  EventHelper.getPostType(postFeed) )
                }
            }
        findViewById<AppCompatImageView>(R.id.imgShare).clicks {
            listener?.clickShare(postFeed, position)
            AnalyticsManager.logEvent("POST_SHARE") {
                addParameter("PostID", postFeed.id )
                addParameter("PostType",  EventHelper.getPostType(postFeed) )
            }
        }
        findViewById<AppCompatImageView>(R.id.imgBookmark).clicks {
            if (AccountManager.account == null) {
                listener?.clickGotoPostDetail(postFeed, position)
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.clickBookmark(postFeed, position)
            }
        }
        // Does nothing when the post has no user.
        findViewById<RelativeLayout>(R.id.rlAvatar).clicks {
            postFeed.user?.let { listener?.clickAvatarUser(it) }
        }

        findViewById<AppCompatImageView>(R.id.imgFlagReport).clicks {
            // Logged out, only the ACTION_CLICK broadcast is sent, with no post-detail callback.
            // Logged in, the report screen is pushed for this post's id.
            if (AccountManager.account == null) {
                context?.sendBroadcast(Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                fragment.pushFragment(PostReportFragment.newInstance(
                    postFeed.id
                ))
            }
        }
    }

    /**
     * Stores the host used for navigation and maps its type to a screen name. The first matching
     * branch applies. A type not listed leaves fragmentName at its earlier value.
     */
    fun setFragment(fragment: BaseFragment) {
        this.fragment = fragment
        when (fragment) {
            is HomeFragment -> fragmentName = "Home"
            is BookmarkFragment -> fragmentName = "Bookmark"
            is FeedFragment -> fragmentName = "Feed"
            is ProfileFragment -> fragmentName = "Profile"
            is PostDetailLikeFragment -> fragmentName = "PostDetailLike"
        }
    }

    /**
     * Implemented by the host. Every callback except clickAvatarUser receives the current post and
     * the position given to initData.
     */
    interface PostViewPutEventListener {
        fun clickAvatarUser(user: User)
        fun clickReaction(post: PostFeed, position: Int)
        fun clickShowReactionList(post: PostFeed, position: Int)
        fun clickGotoPostDetail(post: PostFeed, position: Int)
        fun clickBookmark(post: PostFeed, position: Int)
        fun clickShare(post: PostFeed, position: Int)
    }
}
