/*
 * Holds one comment from a feed, filled by Gson from the JSON keys named in the annotations, and
 * copies itself into and out of an Android Parcel. writeToParcel and createFromParcel must stay in
 * step: each reads the fields in exactly the order and format the other writes them, so a change
 * to one needs the same change to the other. Neither typePostOrComment nor post is written, so a
 * copy rebuilt from a parcel has COMMENT and null there.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torletor.richview.model.MentionComment

data class CommentFeedItem(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("likeCount")
    var likeCount: Int = 0,
    @SerializedName("liked")
    var liked: Boolean = false,
    @SerializedName("referenceId")
    var referenceId: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userInfo")
    var userInfo: User = User(),
    @SerializedName("replyCount")
    var replyCount: Int = 0,
    @SerializedName("mentions")
    var mentions: List<MentionComment>? = null,
    @SerializedName("postOwnerId")
    var postOwnerId: Int? = null,
    @SerializedName("postId")
    var postId: String? = null,
    var postFeed: PostFeed = PostFeed()
) : Parcelable {
    //extra data
    var typePostOrComment: TYPE = TYPE.COMMENT

    /**
     * Not written to the parcel, so it is null on any copy made by createFromParcel.
     */
    var post: PostFeed? = null

    enum class TYPE {
        HEADER, COMMENT,
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeInt(likeCount)
        // The boolean goes out as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeString(referenceId)
        parcel.writeString(type)
        parcel.writeInt(userId)
        // The nested User is written in place with no null marker, so createFromParcel must read
        // it at this same point with User.CREATOR.
        userInfo.writeToParcel(parcel, 0)
        parcel.writeInt(replyCount)
        // A flag comes first so that null and an empty list stay distinct. For example, two
        // mentions write 1, 2 and then both items, an empty list writes 1 and 0, and null writes
        // only 0.
        if (mentions != null) {
            parcel.writeInt(1)
            parcel.writeInt(mentions!!.size)
            for (item in mentions!!) {
                parcel.writeSerializable(item)
            }
        } else {
            parcel.writeInt(0)
        }
        // The nullable Int uses the same scheme, so 42 is written as 1 then 42, and null as a
        // single 0.
        if (postOwnerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(postOwnerId!!)
        } else {
            parcel.writeInt(0)
        }

        // postId is nullable, so it is written as a string that may be null, and createFromParcel
        // reads it back without forcing a non-null value.
        parcel.writeString(postId)
        postFeed.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<CommentFeedItem> {
        override fun createFromParcel(parcel: Parcel): CommentFeedItem {
            val content = parcel.readString()!!
            val createdAt = parcel.readString()!!
            val id = parcel.readString()!!
            val likeCount = parcel.readInt()
            val liked = parcel.readInt() != 0
            val referenceId = parcel.readString()!!
            val type = parcel.readString()!!
            val userId = parcel.readInt()
            val userInfo = User.CREATOR.createFromParcel(parcel)
            val replyCount = parcel.readInt()
            val mentions = run {
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val mentions = ArrayList<MentionComment>(size)
                    repeat(size) {
                        mentions.add(parcel.readSerializable() as MentionComment)
                    }
                    mentions
                } else {
                    null
                }
            }
            val postOwnerId = run {
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            }

            val postId = parcel.readString()
            val postFeed = PostFeed.createFromParcel(parcel)
            return CommentFeedItem(
                content = content,
                createdAt = createdAt,
                id = id,
                likeCount = likeCount,
                liked = liked,
                referenceId = referenceId,
                type = type,
                userId = userId,
                userInfo = userInfo,
                replyCount = replyCount,
                mentions = mentions,
                postOwnerId = postOwnerId,
                postId = postId,
                postFeed = postFeed,
            )
        }

        /**
         * The Parcelable framework uses this to size arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CommentFeedItem?> {
            return arrayOfNulls(size)
        }
    }
}
