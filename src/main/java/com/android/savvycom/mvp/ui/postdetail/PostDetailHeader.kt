package com.android.savvycom.mvp.ui.postdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.model.WhiteList
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.ContentCategories
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseActivity
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostVideoView
import com.android.savvycom.mvp.ui.postdetail.view.ImageSlideCustomView
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.SocialUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImage
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.DynamicSizeImageView
import com.android.savvycom.mvp.widget.GallerySlideShowDialog
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.google.android.flexbox.FlexboxLayout
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import com.torletor.richview.ui.RichTextView

/**
 * Header view for a post detail screen. It fills its inflated layout from a PostFeed and forwards
 * user taps to the attached listener, or broadcasts an intent when no account is signed in. It
 * keeps the last post so that click handlers can use it later.
 */
class PostDetailHeader : FrameLayout, MentionClickListener {
    /**
     * Can be null or set at any time. Each handler checks it when the tap happens, so taps made
     * while no listener is attached are dropped, though share and hashtag taps still log
     * analytics.
     */
    var listener: PostDetailHeaderListener? = null

    /**
     * Holds the post from the most recent non-null initData call. Click handlers and hashtag spans
     * read this field, not a captured parameter, so they always act on the latest post. Before the
     * first call it is null and those handlers do nothing.
     */
    private var postFeed: PostFeed?=null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor is used. Because attachToRoot is true, the layout's views
     * become children of this FrameLayout, which is why the findViewById calls below can find
     * them.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.item_post_detail_header, this, true)
    }

    /**
     * Can be called again for a new post. Containers that gain child views are cleared first, and
     * each section's visibility is set both ways, so the previous post's state is replaced rather
     * than added to.
     */
    fun initData(post: PostFeed?, fragment: BaseFragment) {
        // A null post leaves the views and the stored postFeed unchanged.
        if (post == null) return
        postFeed = post
        // Product posts use their own title and description block and hide the standard title and
        // description views. Other posts do the reverse in the else branch.
        if(post.isPostProduct()) {
            findViewById<LinearLayout>(R.id.productTitleDescriptionContainer).visible()
            findViewById<AppCompatTextView>(R.id.tvTitlePost).gone()
            findViewById<RichTextView>(R.id.tvDescriptionPost).gone()
            findViewById<AppCompatTextView>(R.id.tvProductTitle).also {
                it.text = post.title
            }.visible(post.title.isNotEmpty())

            findViewById<RichTextView>(R.id.tvProductDescription).also {
                it.visible(post.getPostDescription().isNotEmpty())
            }.setRichText(post.getPostDescription())
            // A tap on a link in the description is not opened here. It is sent as an app
            // broadcast whose extra, under the same key as the action, is a WhiteList built from
            // the POST type and the tapped URL.
            findViewById<RichTextView>(R.id.tvProductDescription)
                .enableLink { linkUrl ->
                    context.sendBroadcast(Intent("ACTION_WHITELIST").apply {
                        putExtra("ACTION_WHITELIST", WhiteList(AppConstants.TypeWhiteList.POST, linkUrl))
                    })
                }

            // For product posts this container depends only on whether there are tags. For other
            // posts it also counts a title or a description.
            findViewById<View>(R.id.llDescription).also {
                it.visible(!post.tags.isNullOrEmpty(), forceUpdate = true)
            }

            // Adds one inflated row per product attachment. Each row shows its photo, title and
            // description only when that preview value is non-empty, and has a purchase button
            // tied to that attachment.
            if(post.getProductAttachment().isNotEmpty()) {
                findViewById<LinearLayout>(R.id.productDetailsContainer).visible()
                // Clears the rows from any earlier initData call so that reusing this header does
                // not repeat product rows.
                findViewById<LinearLayout>(R.id.productDetailsContainer).removeAllViews()
                post.getProductAttachment().forEach { attachment ->
                    val view = LayoutInflater.from(context).inflate(R.layout.widget_product_detail_item, findViewById<LinearLayout>(R.id.productDetailsContainer), false) as ViewGroup
                    view.findViewById<AppCompatImageView>(R.id.ivProductDetailsPhoto).also {
                        it.loadImage(attachment.preview?.image)
                        it.visible(attachment.preview?.image.isNullOrEmpty().not(), forceUpdate = true)
                    }
                    view.findViewById<TextView>(R.id.ivProductDetailsTitle).also {
                        it.text = attachment.preview?.title
                        it.visible(attachment.preview?.title.isNullOrEmpty().not(), forceUpdate = true)
                    }
                    view.findViewById<TextView>(R.id.ivProductDetailsDescription).also {
                        it.text = attachment.preview?.description
                        it.visible(attachment.preview?.description.isNullOrEmpty().not(), forceUpdate = true)
                    }
                    view.findViewById<TextView>(R.id.btnProductPurchase).clickDelay {
                        ActivityUtils.openProductPurchase(context, attachment, post, fragment)
                    }

                    findViewById<LinearLayout>(R.id.productDetailsContainer).addView(view)
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.productTitleDescriptionContainer).gone()
            findViewById<AppCompatTextView>(R.id.tvTitlePost).also {
                it.text = post.getPostTitle()
            }.visible(!post.getPostTitle().isNullOrEmpty())

            findViewById<RichTextView>(R.id.tvDescriptionPost)
                .setRichText(post.getPostDescription())
            findViewById<RichTextView>(R.id.tvDescriptionPost)
                .enableLink { linkUrl ->
                    context.sendBroadcast(Intent("ACTION_WHITELIST").apply {
                        putExtra("ACTION_WHITELIST", WhiteList(AppConstants.TypeWhiteList.POST, linkUrl))
                    })
                }

            // Unlike the product branch, here the visibility is set after the rich text and link
            // handler are applied. An empty description hides the view but still runs setRichText
            // on the empty text.
            findViewById<RichTextView>(R.id.tvDescriptionPost).visible(!post.getPostDescription().isNullOrEmpty())
            // Shows the description container when there is a title, a description, or a tag list
            // whose size is not zero.
            val isContainTags = checkValidateDataDescription(post)
            findViewById<View>(R.id.llDescription).visible(isContainTags, forceUpdate = true)
        }
        // A hidden post swaps the normal container for the hidden notice and a content preview.
        // The preview is filled by the one-argument checkAttachmentView and the tier texts.
        if (post.isHidden) {
            findViewById<LinearLayout>(R.id.postContainerView).gone()
            findViewById<LinearLayout>(R.id.hiddenPostView).visible()
            handlerTierDisplay(post)
            checkAttachmentView(post)
            findViewById<LinearLayout>(R.id.postContentView).visible()
            // On a hidden post, this button passes the post and fragment to
            // ActivityUtils.openBecomeSuperFanz.
            findViewById<AppCompatTextView>(R.id.btnBecomeSuperFanz).clicks {
                ActivityUtils.openBecomeSuperFanz(context, post, fragment)
            }
        } else {
            findViewById<LinearLayout>(R.id.postContainerView).visible()
            findViewById<LinearLayout>(R.id.hiddenPostView).gone()
            findViewById<LinearLayout>(R.id.postContentView).gone()
        }

        // Everything from here on runs for hidden and visible posts alike.
        findViewById<RelativeLayout>(R.id.rlCommentLayout).visible()
        findViewById<AppCompatTextView>(R.id.tvLikeCount).text = post.likeCount.toShortString()
        findViewById<AppCompatTextView>(R.id.tvCommentCount).text = post.commentCount.toShortString()
        findViewById<AppCompatTextView>(R.id.tvShareCount).text = post.shareCount.toShortString()
        findViewById<AppCompatTextView>(R.id.tvTimeAgo).text = DateUtils.convertTimeAgo(post.createdAt)
        // The location text and its icon are shown or hidden together, both only when the address
        // is non-empty. A null location counts as empty.
        findViewById<AppCompatTextView>(R.id.tvLocation).visible(post.location?.address.isNullOrEmpty().not())
        findViewById<AppCompatImageView>(R.id.imgLocation).visible(post.location?.address.isNullOrEmpty().not())
        findViewById<AppCompatTextView>(R.id.tvLocation).text = post.location?.address
        findViewById<AppCompatImageView>(R.id.imgBookmark).isSelected = post.isBookmark
        findViewById<AppCompatImageView>(R.id.imgLike).isSelected = post.isLiked
        findViewById<AppCompatImageView>(R.id.imgShare).isSelected = post.isShared
        findViewById<AppCompatImageView>(R.id.imgComment).isSelected = post.isCommented
        // A null tag list leaves tvHashTag exactly as it was; see setTextHasTag.
        setTextHasTag(post.tags)
        findViewById<FlexboxLayout>(R.id.listTagsCreatorType).visible(!post.creatorTypes.isNullOrEmpty(), forceUpdate = true)
        displayCreatorType(post.creatorTypes)
        // Calls the two-argument overload, which sets up the full attachment views. The
        // one-argument overload used above only fills the hidden-post preview.
        checkAttachmentView(post, fragment)
        // The position is fixed at 0, so every listener callback from this header receives
        // position 0.
        initClick(adapterPosition = 0)

        // These handlers capture the post passed to this call, unlike initClick, which reads the
        // postFeed field.
        findViewById<AppCompatTextView>(R.id.tvLocation).clicks { openGoogleMap(post) }
        findViewById<AppCompatTextView>(R.id.btnShowOnYoutube).clicks { openYoutubeVideo(post) }
        findViewById<AppCompatTextView>(R.id.btnShowOnInstagram).clicks { openPostOnInstagram(post, fragment) }
    }

    /**
     * Chooses the tier text from the number of tiers. For example, one tier shows tvOnlyForTier
     * and that tier's title, and three tiers show only the multi-tier title. When tiers is null or
     * empty, neither branch runs and all three views keep their earlier visibility.
     */
    private fun handlerTierDisplay(post: PostFeed) {
        if((post.tiers?.size ?: 0) == 1) {
            // single tier
            findViewById<TextView>(R.id.tvOnlyForTier).visible()
            findViewById<TextView>(R.id.tvBecomeVipTierTitle).also {
                // The non-null assertion cannot fail here, because the branch is only entered when
                // the size is exactly 1.
                it.text = post.tiers!![0].title
            }.visible()
            findViewById<TextView>(R.id.tvBecomeVipTierTitleMulti).gone()
        } else if((post.tiers?.size ?: 0) > 1) {
            // multi tier
            findViewById<TextView>(R.id.tvOnlyForTier).gone()
            findViewById<TextView>(R.id.tvBecomeVipTierTitleMulti).visible()
            findViewById<TextView>(R.id.tvBecomeVipTierTitle).gone()
        }
    }

    /**
     * Fills the preview shown for a hidden post. It first hides every preview part and makes the
     * type icon unclickable, so nothing from an earlier post stays visible.
     */
    private fun checkAttachmentView(post: PostFeed) {
        findViewById<View>(R.id.viewPhoto).gone()
        findViewById<View>(R.id.postVideoViewHidden).gone()
        findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).gone()
        findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).isClickable = false
        findViewById<RelativeLayout>(R.id.instagramIndicator).gone()

        // Branches are checked in order and only the first match runs: product, photo, music,
        // video file, then embedded video. A post that matches none keeps every preview part
        // hidden from the reset above.
        when {
            post.isPostProduct() -> {
                findViewById<View>(R.id.viewPhoto).visible()
                findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).visible()
                findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).setImageResource(R.drawable.ic_product_icon)

                // Uses the first product cover photo. With no cover photos, item is null and null
                // width, height and path are passed to the image builder.
                val item = post.getProductCoverPhotos().firstOrNull()
                findViewById<DynamicSizeImageView>(R.id.imgThumbnailPhoto)
                    .width(item?.thumbnailWidth)
                    .height(item?.thumbnailHeight)
                    .path(item?.thumbnail)
                    .build()
                findViewById<FrameLayout>(R.id.flShowMultiImage)
                    .visible(post.getProductCoverPhotos().size > 1, forceUpdate = true)
                findViewById<AppCompatTextView>(R.id.tvCountImage)
                    .visible(post.getProductCoverPhotos().size>1, forceUpdate = true)
                // The counter always starts at the first image. For example, three cover photos
                // give "1/3" and make the multi-image marker and the counter visible. For one
                // photo, the text "1/1" is set but the counter stays hidden.
                findViewById<AppCompatTextView>(R.id.tvCountImage).text = "1/${post.getProductCoverPhotos().size}"
            }
            post.isPostPhoto() -> {
                findViewById<View>(R.id.viewPhoto).visible()
                val item = post.attachments.firstOrNull()
                findViewById<DynamicSizeImageView>(R.id.imgThumbnailPhoto)
                    .width(item?.thumbnailWidth)
                    .height(item?.thumbnailHeight)
                    .path(item?.thumbnail)
                    .build()
                findViewById<FrameLayout>(R.id.flShowMultiImage)
                    .visible(post.attachments.size > 1, forceUpdate = true)
                findViewById<AppCompatTextView>(R.id.tvCountImage)
                    .visible(post.attachments.size>1, forceUpdate = true)
                findViewById<AppCompatTextView>(R.id.tvCountImage).text = "1/${post.attachments.size}"
                // The Instagram badge appears only on photo posts that also come from Instagram.
                if(post.isPostInstagram()) {
                    findViewById<RelativeLayout>(R.id.instagramIndicator).visible()
                }
            }
            post.isPostMusic() -> {
                findViewById<View>(R.id.viewPhoto).visible()
                val item = post.attachments.firstOrNull()
                findViewById<DynamicSizeImageView>(R.id.imgThumbnailPhoto)
                    .width(item?.thumbnailWidth)
                    .height(item?.thumbnailHeight)
                    .path(item?.thumbnail)
                    .build()
                findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).visible()
                findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).setImageResource(R.drawable.ic_music)
                findViewById<FrameLayout>(R.id.flShowMultiImage).gone()
                findViewById<AppCompatTextView>(R.id.tvCountImage).gone()
                // The type icon becomes clickable only for music posts. No click handler is
                // attached to it in this method.
                findViewById<AppCompatImageView>(R.id.ivPostTypeIcon).isClickable = true
            }
            // Both video kinds hand the post and its first attachment to the hidden-post video
            // view. A post with no attachments leaves that view as it was after the reset.
            post.isPostVideoFile() -> {
                val item = post.attachments.firstOrNull()
                if(item!=null) {
                    findViewById<PostVideoView>(R.id.postVideoViewHidden).setData(post, item)
                }
            }
            post.isPostVideoEmbeded() -> {
                val item = post.attachments.firstOrNull()
                if(item!=null) {
                    findViewById<PostVideoView>(R.id.postVideoViewHidden).setData(post, item)
                }
            }
        }
    }

    /**
     * Uses only the first attachment's YouTube video id. If any link in that chain is null,
     * nothing opens.
     */
    internal fun openYoutubeVideo(post: PostFeed) {
        val item = post.attachments.firstOrNull()
        item?.youtubeVideo?.videoId?.let {
            ActivityUtils.openYoutubeVideo(it, context)
        }
    }

    /**
     * Does nothing when the post has no Instagram info or URL.
     */
    internal fun openPostOnInstagram(post: PostFeed, fragment: BaseFragment) {
        post.instagramInfo?.url?.let {
            SocialUtils.openInstagram(context, it, fragment)
        }
    }

    private fun checkValidateDataDescription(post: PostFeed): Boolean {
        // The tags test uses a safe call, so a null tag list gives null != 0, which is true, and
        // the method returns true. An empty list gives 0 != 0, which is false.
        if(TextUtils.isEmpty(post.getPostTitle()).not() || TextUtils.isEmpty(post.getPostDescription()).not() ||
                post.tags?.size != 0 ) {
            return true
        }

        return false
    }

    internal fun openGoogleMap(post: PostFeed){
        try {
            // Builds a maps directions URI with the coordinates as the destination. For example,
            // latitude 10.5 and longitude 20.1 give "...daddr=10.5,20.1". A missing location or
            // geos turns each missing coordinate into the text "null".
            val uri = "http://maps.google.com/maps?f=d&hl=en&daddr=" + post.location?.geos?.latitude.toString() + "," + post.location?.geos?.longitude
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri)
            )
            // Always shows an app chooser instead of opening one app directly. Any exception from
            // building or starting the intent is printed and swallowed, so the tap simply does
            // nothing.
            context.startActivity(Intent.createChooser(intent, "Select an application"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the visible-post attachments: first the slider, music and external-link buttons,
     * then the inline video when the post has a video attachment.
     */
    private fun checkAttachmentView(post: PostFeed, fragment: BaseFragment){
        checkAttachmentType(post, fragment)
        val videoAttachment = post.getVideoAttachment()
        if (videoAttachment!=null) {
            // Data is only passed when the video view is not already visible. This keeps a
            // repeated initData call from setting data on a view that is already showing.
            if( findViewById<PostVideoView>(R.id.postVideoView).visibility!= View.VISIBLE) {
                findViewById<PostVideoView>(R.id.postVideoView).setData(post, videoAttachment, true)
            }
        }
    }

    private fun checkAttachmentType(
        post: PostFeed,
        fragment: BaseFragment
    ) {
        // Product posts always show the image slider with their cover photos, whatever the
        // attachment types are.
        if (post.isPostProduct()) {
            findViewById<ImageSlideCustomView>(R.id.iscvShowImage).visible()
            findViewById<ImageSlideCustomView>(R.id.iscvShowImage).setData(post, post.getProductCoverPhotos())

            findViewById<ImageSlideCustomView>(R.id.iscvShowImage)
                .setOnImageSlideListener { list, position ->
                    showDialogSlideImage(list, position)
                    postFeed?.run {
                        AnalyticsManager.logEvent("POST_VIEW") {
                            addParameter("post_id", this@run.id.toString())
                        }
                    }
                }

        } else {
            // Non-product posts with no attachments skip this block. Only the first attachment
            // decides which of the YouTube, music and photo sections appear.
            post.attachments.firstOrNull()?.let {
                if (it.isYoutubeVideo()) {
                    findViewById<AppCompatTextView>(R.id.btnShowOnYoutube).visible()

                }
                if (post.isPostInstagram()) {
                    findViewById<AppCompatTextView>(R.id.btnShowOnInstagram).visible()
                }

                // The music card's tap handler captures this attachment and post. Title and
                // description come from the post's attachment getters, and each is hidden when
                // empty.
                if (it.isMusic()) {
                    findViewById<LinearLayout>(R.id.llMusicContainer).visible()
                    findViewById<LinearLayout>(R.id.llMusicContainer).clicks {
                        ActivityUtils.openMusic(context, it, post, fragment)
                    }
                    findViewById<AppCompatImageView>(R.id.ivMusicThumbnail).loadImage(it.thumbnail)
                    findViewById<AppCompatTextView>(R.id.tvMusicTitle).text = post.getAttachmentTitle()
                    findViewById<AppCompatTextView>(R.id.tvMusicTitle)
                        .visible(post.getAttachmentTitle().isNotEmpty())
                    findViewById<AppCompatTextView>(R.id.tvMusicDescription).text =
                        post.getAttachmentDescription()
                    findViewById<AppCompatTextView>(R.id.tvMusicDescription)
                        .visible(post.getAttachmentDescription().isNullOrEmpty().not())
                }

                // Photo attachments fill the slider with all of the post's attachments, not just
                // the first one.
                if (it.isPhoto()) {
                    findViewById<ImageSlideCustomView>(R.id.iscvShowImage).visible()
                    findViewById<ImageSlideCustomView>(R.id.iscvShowImage)
                        .setData(post, post.attachments)
                    findViewById<ImageSlideCustomView>(R.id.iscvShowImage)
                        .setOnImageSlideListener { list, position ->
                            postFeed?.run {
                                AnalyticsManager.logEvent("POST_VIEW") {
                                    addParameter("post_id", this@run.id.toString())
                                }
                            }
                            showDialogSlideImage(list, position)
                        }

                }
            }
        }
    }

    /**
     * Releases only the inline video view's player. The hidden-post video view is not touched
     * here.
     */
    fun releaseVideoPlayer(){
        findViewById<PostVideoView>(R.id.postVideoView).releaseVideoPlayer()
    }

    /**
     * Opens the gallery dialog only when a fragment manager can be found. An Activity context is
     * cast to BaseActivity to get its supportFragmentManager, and any other context gives null, so
     * no dialog is shown.
     */
    private fun showDialogSlideImage(listAttachments: ArrayList<Attachments>, position: Int) {
        val fms = when (context) {
            is Activity -> {
                (context as BaseActivity).supportFragmentManager
            }
            is Fragment -> {
                (context as BaseFragment).childFragmentManager
            }
            else -> {
                null
            }
        }
        fms?.let {
            GallerySlideShowDialog(
               context, listAttachments, position, false
            ).show(fms, GallerySlideShowDialog::class.java.name)
        }
    }

    /**
     * The visibility rule is inside the null check, so a null list leaves the view's visibility
     * and text unchanged, while an empty list hides it and clears its text.
     */
    private fun setTextHasTag(listHashTag: ArrayList<String>?) {
        listHashTag?.run {
            if (this.size > 0) {
                findViewById<AppCompatTextView>(R.id.tvHashTag).visible()
            } else {
                findViewById<AppCompatTextView>(R.id.tvHashTag).gone()
            }
            val ssb = SpannableStringBuilder("")
            for (tag in this) {
                // Each tag becomes "#tag" followed by four spaces, with one span over the whole
                // segment, spaces included. For example, tags ["a","bc"] give spans 0 to 6 and 6
                // to 13 in the built text.
                addClickableText(ssb, ssb.length, "#" + tag + "    ", tag)
            }
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans,
            // and no hashtag click would reach the listener.
            findViewById<AppCompatTextView>(R.id.tvHashTag).movementMethod = LinkMovementMethod.getInstance()
            findViewById<AppCompatTextView>(R.id.tvHashTag).text = ssb
        }
    }

    /**
     * Reaction, reaction list, comment and bookmark taps need a signed-in account. Without one,
     * they send the "co.superfanz.app.ACTION_CLICK" broadcast and skip the listener. Share taps
     * have no account check.
     */
    private fun initClick(adapterPosition: Int) {
        findViewById<AppCompatImageView>(R.id.imgLike).clicks {
            if (AccountManager.account == null) {
               context?.sendBroadcast( Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                // Reads postFeed when the tap happens, so the callback gets the latest post.
                // Nothing is called when either the listener or postFeed is null.
                listener?.run { postFeed?.let { this.clickReaction(it, adapterPosition) } }
            }
        }

        findViewById<AppCompatTextView>(R.id.tvLikeCount).clicks {
            if (AccountManager.account == null) {
                context?.sendBroadcast( Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.run { postFeed?.let { this.clickShowReactionList(it, adapterPosition) } }
            }
        }

        findViewById<AppCompatTextView>(R.id.tvCommentCount).clicks {
            if (AccountManager.account == null) {
                context?.sendBroadcast( Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.run { postFeed?.let { this.clickComment(it, adapterPosition) } }
            }
        }


        findViewById<AppCompatImageView>(R.id.imgComment).clicks {
            if (AccountManager.account == null) {
                context?.sendBroadcast( Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.run { postFeed?.let { this.clickComment(it, adapterPosition) } }
            }
        }

        // Share logs POST_SHARE even when no listener is attached, because the log call is outside
        // the listener's safe call.
        findViewById<AppCompatTextView>(R.id.tvShareCount).clicks {
            postFeed?.let { post ->
                listener?.clickShare(post, adapterPosition)
                AnalyticsManager.logEvent("POST_SHARE") {
                    addParameter("post_id", post.id.toString())
                }

            }
        }

        findViewById<AppCompatImageView>(R.id.imgShare).clicks {

            postFeed?.let { post ->
                listener?.clickShare(post, adapterPosition)
                AnalyticsManager.logEvent("POST_SHARE") {
                    addParameter("post_id", post.id.toString())
                }
            }

        }

        findViewById<AppCompatImageView>(R.id.imgBookmark).clicks {
            if (AccountManager.account == null) {
                context?.sendBroadcast( Intent("co.superfanz.app.ACTION_CLICK"))
            } else {
                listener?.run { postFeed?.let { this.clickBookmark(it, adapterPosition) } }
            }
        }
    }

    /**
     * Appends the text and then spans from startPos to the new end. This is only correct when
     * startPos is the builder's length before the append, which is how setTextHasTag calls it.
     */
    private fun addClickableText(ssb: SpannableStringBuilder, startPos: Int, clickableText: String, toastText: String) {
        ssb.append(clickableText)
        ssb.setSpan(
            MyClickableSpan(toastText),
            startPos,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Turns category ids into tag chips by matching them against AccountManager's content
     * categories. The container is emptied first so that repeated calls do not add duplicates.
     */
    private fun displayCreatorType(lists: ArrayList<Int>) {
        findViewById<FlexboxLayout>(R.id.listTagsCreatorType).removeAllViews()
        val listView: ArrayList<ContentCategories> = arrayListOf()
        for (item in lists) {
            // Ids with no matching category are skipped by continue, and the input order is kept.
            // For example, [3, 99], where only 3 exists, gives a single chip.
            listView.add(AccountManager.getContentCategories().find { it.id == item } ?: continue)
        }
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (tag in listView) {
            // Inflated with a null root, so the layout's own root layout params are not applied.
            // addView then gives the chip the FlexboxLayout's default params.
            val formatTag = inflater.inflate(R.layout.item_view_tag_post_detail, null)
            val tvHashTag = formatTag.findViewById<TextView>(R.id.tvHashTag)
            tvHashTag.text = tag.name
            findViewById<FlexboxLayout>(R.id.listTagsCreatorType)?.addView(formatTag)
        }
    }

    /**
     * An inner class, so that it can reach context for the colour and reach the listener and
     * postFeed when clicked.
     */
    inner class MyClickableSpan(internal var text: String) :
        ClickableSpan() {
        /**
         * Removes the default link underline and uses the app's blue_light colour for the hashtag
         * text.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.blue_light)
        }

        /**
         * Passes the tag text without the "#" prefix to the listener. It logs POST_SEARCH_HASHTAG
         * with the post id only when postFeed is set.
         */
        override fun onClick(widget: View) {
            listener?.clickHashTag(text)
            postFeed?.run {
                AnalyticsManager.logEvent("POST_SEARCH_HASHTAG") {
                    addParameter("post_id", this@run.id.toString())
                    addParameter("hashtag", this@MyClickableSpan.text)
                }
            }
        }
    }

    /**
     * Callbacks for the header's taps. Every method except clickHashTag gets the post and the
     * position, which initData always sets to 0.
     */
    interface PostDetailHeaderListener {
        fun clickReaction(postFeed: PostFeed, position: Int)

        fun clickShowReactionList(postFeed: PostFeed, position: Int)

        fun clickComment(postFeed: PostFeed, position: Int)

        fun clickShare(postFeed: PostFeed, position: Int)

        fun clickBookmark(postFeed: PostFeed, position: Int)


        fun clickHashTag(keyHashTag: String)
    }

    /**
     * Mention taps are accepted and ignored; this implementation takes no action.
     */
    override fun onMentionClick(userID: String?) {
    }
}
