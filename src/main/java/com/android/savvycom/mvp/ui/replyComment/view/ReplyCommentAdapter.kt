/*
 * Shows a parent comment followed by its replies in a RecyclerView. Position 0 uses the comment
 * layout and every other position uses the reply layout, but one holder binds both, so both
 * layouts need views with the ids it touches. Binding reads each CommentFeedItem from the shared
 * list, fills the views, and sends taps to the optional onRVItemClick listener. A like tap changes
 * the item's liked flag in place before the listener is called. deleteItem and updateItemObserver
 * find items by equality in that same list.
 */
package com.android.savvycom.mvp.ui.replyComment.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.CommentFeedItem
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.toShortString
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.util.extension.click
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.clickDelay
import com.android.savvycom.mvp.widget.clicks
import com.google.gson.Gson
import com.torletor.richview.suggestions.interfaces.MentionClickListener

import kotlinx.android.synthetic.main.widget_item_reply_comments.view.*

import org.json.JSONArray

class ReplyCommentAdapter(
    private val commentListItems: ArrayList<CommentFeedItem>,
    private val clickMentionUser: MentionClickListener,
    private val isOwnerPost: Boolean
) :
    RecyclerView.Adapter<ReplyCommentAdapter.HomeViewHolder>() {
    /**
     * Only getItemViewType and onCreateViewHolder use these two view type codes.
     */
    private val TYPE_REPLY_COMMENT = 2
    private val TYPE_COMMENT = 1

    /**
     * The host implements these callbacks; onItemClicked is the like tap and always arrives after
     * liked has already been toggled.
     */
    interface OnLikeCommentButtonClickListener<M> {
        fun onItemAvatarClicked(userId: Int)
        fun onItemClicked(
            recyclerView: RecyclerView,
            position: Int,
            item: CommentFeedItem,
            v: View
        )

        fun onItemReplyClicked(position: Int, item: CommentFeedItem)
        fun onClickMenuComment(view: View, item: CommentFeedItem, position: Int)
    }

    /**
     * This is null until the host sets it, and every callback goes through ?., so until then taps
     * only update the like icon and flag.
     */
    var onRVItemClick: OnLikeCommentButtonClickListener<CommentFeedItem>? = null
    override fun getItemCount(): Int {
        return commentListItems.size
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        holder.onBind(position)
    }

    // The first item is the parent comment, the rest are its replies
    override fun getItemViewType(position: Int): Int =
        if (position == 0) TYPE_COMMENT else TYPE_REPLY_COMMENT

    /**
     * Any type other than TYPE_REPLY_COMMENT, which in practice means position 0, is given the
     * parent comment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        if (viewType == TYPE_REPLY_COMMENT) {
            return HomeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.widget_item_reply_comments, parent, false)
            )
        } else {
            return HomeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.widget_get_list_item_comments, parent, false)
            )
        }
    }

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are attached again on each bind and capture that bind's item. The menu gets
         * the position from bind time, while the like and reply callbacks read adapterPosition
         * when the tap happens.
         */
        fun onBind(position: Int) {
            val item = commentListItems[position]
            inflateData(item)
            // The icon and the model change together, so a rebind shows the same state. For
            // example, liked=true switches to ic_like and liked=false. likeCount is left as it is.
            itemView.imgLike.clickDelay {
                if (item.liked) {
                    itemView.imgLike.setImageResource(R.drawable.ic_like)
                    item.liked = false
                } else {
                    itemView.imgLike.setImageResource(R.drawable.ic_like_active)
                    item.liked = true
                }
                // The cast requires the item view's direct parent to be the RecyclerView when the
                // tap happens.
                onRVItemClick?.onItemClicked(
                    itemView.parent as RecyclerView,
                    adapterPosition,
                    item,
                    itemView
                )
            }
            itemView.imgMenu.clickDelay {
                onRVItemClick?.onClickMenuComment(itemView.imgMenu, item, position)
            }
            // The avatar and the name both report the comment author's userId through the same
            // callback.
            itemView.ivAvatar.click().subscribe {
                onRVItemClick?.onItemAvatarClicked(item.userId)
            }

            itemView.tvName.click().subscribe {
                onRVItemClick?.onItemAvatarClicked(item.userId)
            }
            itemView.tvReply.clicks {
                onRVItemClick?.onItemReplyClicked(adapterPosition, item)
            }

        }

        private fun inflateData(comment: CommentFeedItem) {

            // The menu icon is shown or hidden on every bind, so a recycled view does not keep the
            // previous row's visibility.
            itemView.imgMenu.visible(checkShowMenuComment(comment), forceUpdate = true)
            if (comment.liked) {
                itemView.imgLike.setImageResource(R.drawable.ic_like_active)
            } else {
                itemView.imgLike.setImageResource(R.drawable.ic_like)
            }
            // The label depends on the count: a likeCount of 1 gets the hot string, while 0 or 5
            // get the hots string.
            if (comment.likeCount == 1) {
                itemView.tvLikeCount.text =
                    "${comment.likeCount.toShortString()} ${itemView.context.getString(R.string.hot)}"
            } else {
                itemView.tvLikeCount.text =
                    "${comment.likeCount.toShortString()} ${itemView.context.getString(R.string.hots)}"
            }
            itemView.ivAvatar.loadImageAvatar(comment.userInfo.avatar)
            CommonUtils.handleBadge(itemView.ivBadge, comment.userInfo)
            itemView.tvName.text = comment.userInfo.name
            val timeText = DateUtils.convertTimeAgo(comment.createdAt)
            itemView.tvTimeAgo.text = timeText
            // setRichText always gets a JSON array string. It is "[]" when mentions is null or
            // empty, and otherwise Gson's serialization of the list.
            if (comment.mentions.isNullOrEmpty()) {
                itemView.tvContentComment.setRichText(
                    comment.content,
                    JSONArray().toString(),
                    clickMentionUser
                )
            } else {
                itemView.tvContentComment.setRichText(
                    comment.content,
                    Gson().toJson(comment.mentions),
                    clickMentionUser
                )
            }
        }
    }

    /**
     * The author of the comment always sees the menu. Anyone else, including a signed-out user,
     * sees it only when isOwnerPost is true, so the post owner sees it on every comment.
     */
    private fun checkShowMenuComment(commentItem: CommentFeedItem): Boolean {
        val userInfo = AccountManager.getAccount()
        return if (userInfo != null && userInfo.user != null && userInfo.user?.id == commentItem.userId) {
            true
        } else {
            isOwnerPost
        }
    }

    /**
     * The item must be in the list. If it is missing, indexOf returns -1 and removeAt throws.
     */
    fun deleteItem(item: CommentFeedItem) {
        val pos = commentListItems.indexOf(item)
        commentListItems.removeAt(pos)
        notifyItemRemoved(pos)
    }

    /**
     * The list is not changed here. The caller changes the item itself, and this only redraws the
     * row at the index where that item is found.
     */
    fun updateItemObserver(item: CommentFeedItem) {
        val pos = commentListItems.indexOf(item)
        notifyItemChanged(pos)
    }
}
