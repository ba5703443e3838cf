/*
 * Shows a post's detail screen as one list, with the post as a header row and its comments below.
 * The first list item does double duty: its postFeed fills the header at position 0 and decides
 * who may see comment menus, while items from position 1 on are drawn as comments. Only one header
 * view holder is built and kept, and its video view is tied to the given lifecycle. Clicks are
 * passed out through CommentListener, and the header's own listener is set when it is bound. The
 * context is taken from the parent in onCreateViewHolder, so comment binding depends on a holder
 * having been created first.
 */
package com.android.savvycom.mvp.ui.postdetail.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostVideoView
import com.android.savvycom.mvp.ui.postdetail.PostDetailHeader
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.google.gson.Gson
import com.torletor.richview.suggestions.interfaces.MentionClickListener
import com.torletor.richview.ui.RichTextView
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONArray

/**
 * The list is shared and changed in place by updateItemObserver and deleteItem, so any outside
 * change to it also needs a notify call.
 */
class CommentAdapter(
    val list: ArrayList<CommentFeedItem> = arrayListOf(),
    val clickMentionUser: MentionClickListener,
    val lifecycle: Lifecycle,
    val fragment: BaseFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set on every onCreateViewHolder call and read in CommentViewHolder.onBind for string
     * lookups, which only ever runs after some holder has been created.
     */
    private lateinit var context: Context
    var postItemClickListener: PostDetailHeader.PostDetailHeaderListener? = null
    /**
     * Kept across onCreateViewHolder calls so the same header view and its video player are
     * reused.
     */
    var postViewHolder: PostViewHolder? = null
    var postView: PostDetailHeader? = null
    var commentListener: CommentListener? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                holder.onBind(position)
            }
            is PostViewHolder -> {
                holder.onBind()
            }
        }
    }

    /**
     * Header rows return the cached holder. Every other row inflates a fresh comment layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == HEADER) {
            // A new header is built only when no holder is cached. Any older header view's player
            // is released first, so two players never stay alive together.
            if (postViewHolder == null) {
                postView?.releaseVideoPlayer()
                postView = PostDetailHeader(parent.context).apply {
                    // Registering the video view as an observer lets it react to the screen's
                    // lifecycle events.
                    this@CommentAdapter.lifecycle.addObserver(findViewById<PostVideoView>(R.id.postVideoView))
                    this.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                postViewHolder = PostViewHolder(postView!!)
            }
            postViewHolder!!
        } else {
            CommentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_comment, parent, false)
            )
        }
    }

    /**
     * Finds the first item whose postFeed id matches and swaps in the new PostFeed. If nothing
     * matches, nothing happens. When the match is list[0], the header shows the new data after the
     * full refresh.
     */
    fun updateItemObserver(item: PostFeed) {
        list.firstOrNull {
            it.postFeed.id == item.id
        }?.let {
            val index = list.indexOf(it)
            list[index].postFeed = item
            notifyDataSetChanged()
        }
    }

    /**
     * The item must be in the list. indexOf gives -1 when it is not, and removeAt(-1) throws.
     */
    fun deleteItem(item: CommentFeedItem) {
        val index = list.indexOf(item)
        list.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Returns true when the signed-in user wrote the post (taken from list[0]) or the comment
     * itself. For example, a post author sees the menu on every comment.
     */
    private fun checkShowMenuComment(commentItem: CommentFeedItem): Boolean {
        if ((AccountManager.account?.user?.id == list[0].postFeed.userId) || (AccountManager.account?.user?.id == commentItem.userId)) {
            //show menu for current user
            return true
        }
        return false
    }

    /**
     * Only position 0 is the header. With a list of 5 items this gives one header and 4 comment
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                HEADER
            }
            else -> {
                COMMENT
            }
        }
    }

    interface CommentListener {
        fun onClickMenuComment(view: View, item: CommentFeedItem,position: Int)
        fun onClickReactionComment(item: CommentFeedItem, position: Int)
        fun onClickAvatarComment(user: User)
        fun onItemReplyClicked(commentItem: CommentFeedItem, isReply: Boolean)
    }
    companion object{
        private const val HEADER = 0
        private const val COMMENT = 1
    }


    /**
     * Binding hands the current postItemClickListener to the header, so setting that property
     * later only takes effect on the next bind.
     */
    inner class PostViewHolder(private val postView: PostDetailHeader) : RecyclerView.ViewHolder(postView) {
        fun onBind() {
            postView.listener = postItemClickListener
            postView.initData(list[0].postFeed,fragment)
        }
    }

    /**
     * Views are looked up once per holder and reused each time the holder is rebound.
     */
    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imgAvatar: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        private val imgBadge: CircleImageView = itemView.findViewById(R.id.ivBadge)
        private val imgLike: AppCompatImageView = itemView.findViewById(R.id.imgLike)
        val imgMenu: AppCompatImageView = itemView.findViewById(R.id.imgMenu)
        private val tvPinnedBy: AppCompatTextView = itemView.findViewById(R.id.tvPinnedBy)
        private val tvTimeAgo: AppCompatTextView = itemView.findViewById(R.id.tvTimeAgo)
        private val tvLikeCount: AppCompatTextView = itemView.findViewById(R.id.tvLikeCount)
        private val tvName: AppCompatTextView = itemView.findViewById(R.id.tvName)
        private val tvContentComment: RichTextView = itemView.findViewById(R.id.tvContentComment)
        private val tvViewReply: AppCompatTextView = itemView.findViewById(R.id.tvViewReply)
        private val tvReply: AppCompatTextView = itemView.findViewById(R.id.tvReply)

        fun onBind(position: Int) {
            val item = list[position]
            // The menu icon is shown only for the post author or the comment author.
            imgMenu.visible(checkShowMenuComment(item),false)
            imgLike.isSelected = item.liked
            // A single like uses the singular label, and any other count, including 0, uses the
            // plural. For example, 1 gives "1 " plus the hot string.
            if (item.likeCount == 1)
                tvLikeCount.text = "${item.likeCount.toShortString()} ${context.getString(R.string.hot)}"
            else
                tvLikeCount.text = "${item.likeCount.toShortString()} ${context.getString(R.string.hots)}"

            // The chosen label is a format string, and the short form of replyCount fills it in.
            val textViewString = if (item.replyCount == 1) context.getString(R.string.label_view_reply)
            else context.getString(R.string.label_view_replies)

            tvViewReply.text = String.format(textViewString, item.replyCount.toShortString())
            // The row hides the view-replies link when there are no replies.
            if (item.replyCount == 0) {
                tvViewReply.gone()
            } else {
                tvViewReply.visible()
            }

            // With no mentions, an empty JSON array "[]" is passed so setRichText always gets a
            // valid mention list.
            if (item.mentions.isNullOrEmpty()) {
                tvContentComment.setRichText(
                    item.content,
                    JSONArray().toString(),
                    clickMentionUser
                )
            } else {
                tvContentComment.setRichText(
                    item.content,
                    Gson().toJson(item.mentions),
                    clickMentionUser
                )
            }

            tvName.text = item.userInfo.name
            tvTimeAgo.text = DateUtils.convertTimeAgo(item.createdAt)

            imgAvatar.loadImageAvatar(item.userInfo.avatar)
            CommonUtils.handleBadge(imgBadge, item.userInfo)

            // The listeners receive the position read at click time, not one captured at this
            // bind.
            imgLike.clickDelay {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION)
                    commentListener?.onClickReactionComment(item, current)
            }

            imgMenu.clickDelay {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION)
                    commentListener?.onClickMenuComment(imgMenu, item, current)
            }

            // Tapping either the avatar or the name opens the same user.
            imgAvatar.clicks {
                commentListener?.onClickAvatarComment(item.userInfo)
            }

            tvName.clicks {
                commentListener?.onClickAvatarComment(item.userInfo)
            }

            // The last argument tells the listener apart: false means view the existing replies,
            // and true means write a reply.
            tvViewReply.clicks {
                commentListener?.onItemReplyClicked(item, false)
            }

            tvReply.clicks {
                commentListener?.onItemReplyClicked(item, true)
            }
        }
    }
}
