/*
 * PostFeed is a post model that Gson fills from the API. It also carries extra lists for
 * home-screen rows that are not part of the API response, and it is turned into a Parcel by hand.
 * Its helper methods read the attachment list to decide what kind of post this is. They also fall
 * back from the post's own title and content to those of the first attachment. The custom
 * Parcelable code writes every field in a fixed order and reads it back in that same order, so
 * both sides must change together.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.android.savvycom.mvp.data.network.request.Location
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment
import com.android.savvycom.mvp.util.extension.isNull
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and fields missing
 * from the JSON keep these defaults. The home-screen fields after location have no SerializedName
 * and are filled by app code.
 */
data class PostFeed(
    @SerializedName("attachments")
    var attachments: ArrayList<Attachments> = arrayListOf(),
    @SerializedName("commentCount")
    var commentCount: Int = 0,
    @SerializedName("commentStatus")
    var commentStatus: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("countries")
    var countries: ArrayList<String> = arrayListOf(),
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("creatorTypes")
    var creatorTypes: ArrayList<Int> = arrayListOf(),
    @SerializedName("currentPointCount")
    var currentPointCount: Int = 0,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("isBookmark")
    var isBookmark: Boolean = false,
    @SerializedName("isCommented")
    var isCommented: Boolean = false,
    @SerializedName("isHidden")
    var isHidden: Boolean = false,
    @SerializedName("isLiked")
    var isLiked: Boolean = false,
    @SerializedName("isShared")
    var isShared: Boolean = false,
    @SerializedName("lastDayPointCount")
    var lastDayPointCount: Int = 0,
    @SerializedName("likeCount")
    var likeCount: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("shareCount")
    var shareCount: Int = 0,
    @SerializedName("tags")
    var tags: ArrayList<String>? = arrayListOf(),
    @SerializedName("type")
    var type: String = "",

    @SerializedName("extRefType")
    var extRefType: Attachments.TypeAttachment? = null,
    @SerializedName("instagramInfo")
    var instagramInfo: InstagramInfo? = null,
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("user")
    var user: User? = User(),
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("viewCount")
    var viewCount: Int = 0,
    @SerializedName("vipTier")
    var vipTier: Long = 0L,
    @SerializedName("vipTiers")
    var vipTiers: ArrayList<Long>? = arrayListOf(),
    @SerializedName("tier")
    var tier: Tier? = null,
    @SerializedName("tiers")
    var tiers: List<Tier>? = arrayListOf(),
    @SerializedName("title")
    var title: String = "",
    @SerializedName("shareUrl")
    val shareUrl: String? = "",
    @SerializedName("extRefLastUpdate")
    val extRefLastUpdate: String? = "",
    @SerializedName("location")
    val location: Location? = null,

    // Home page items, not part of the API response
    var typePostHome: Int = 14081992,
    var listHighlightPost: ArrayList<PostFeed> = arrayListOf(),
    var listContentCategory: ArrayList<ContentCategories> = arrayListOf(),
    var parentListTopFive: ParentListTopFive = ParentListTopFive(),
    var listTopTenPost: ArrayList<HomeTop10> = arrayListOf(),
) : Parcelable {
    // Returns the post title when it is non-empty. Otherwise it uses the first attachment: the
    // YouTube details title first, then the preview title, and otherwise the empty title. For
    // example, an empty title with a first attachment whose YouTube details title is "Clip"
    // returns "Clip". A music first attachment returns the empty title at once through the early
    // return, even if it has a preview.
    fun getPostTitle(): String {
        return if (title.isNotEmpty()) {
            title
        } else {
            val attachment: Attachments? = attachments.firstOrNull()
            if (attachment != null) {
                if (attachment.isMusic()) {
                    return title
                }
                if (attachment.youtubeVideo?.details?.title != null) {
                    attachment.youtubeVideo?.details?.title!!
                } else if (attachment.preview?.title != null) {
                    attachment.preview?.title!!
                } else {
                    title
                }
            } else title
        }
    }

    // Same fallback chain as getPostTitle, applied to content and descriptions. An empty content
    // with a first attachment that has only a preview description returns that preview
    // description. A music first attachment or an empty attachment list returns the empty content.
    fun getPostDescription(): String {
        return if (content.isNotEmpty()) {
            content
        } else {
            val attachment: Attachments? = attachments.firstOrNull()
            if (attachment != null) {
                if (attachment.isMusic()) {
                    return content
                }
                if (attachment.youtubeVideo?.details?.description != null) {
                    attachment.youtubeVideo?.details?.description!!
                } else if (attachment.preview?.description != null) {
                    attachment.preview?.description!!
                } else {
                    content
                }
            } else content
        }
    }

    // Reads only the first attachment's preview title and ignores YouTube details. It returns ""
    // when there are no attachments, no preview, or no title.
    fun getAttachmentTitle(): String {
        val attachment: Attachments? = attachments.firstOrNull()
        return attachment?.preview?.title ?: ""
    }

    fun getAttachmentDescription(): String {
        val attachment: Attachments? = attachments.firstOrNull()
        return attachment?.preview?.description ?: ""
    }

    fun hasTier(): Boolean {
        return tier != null
    }

    // TextUtils.isEmpty treats null and "" alike. So a post is editable unless extRefLastUpdate
    // holds a non-empty value.
    fun canEdit(): Boolean {
        return TextUtils.isEmpty(extRefLastUpdate)
    }

    // For product posts, this skips non-video attachments and may return null when none is a file
    // video or a YouTube video. For other posts it returns the first attachment of any kind, or
    // null when the list is empty.
    fun getVideoAttachment(): Attachments? {
        if (isPostProduct())
            return attachments.firstOrNull { it.isFileVideo() || it.isYoutubeVideo() }

        return attachments.firstOrNull()
    }

    // The order of the checks decides the type when several match: product, then music, then
    // photo, then file video, then embedded video. For [photo, music], isPostMusic matches first,
    // giving POST_MUSIC. For [photo, file video], isPostPhoto is false because of the video, so
    // the result is POST_VIDEO_FILE. An empty list finds no non-photo attachment, so it also gives
    // POST_PHOTO.
    fun getPostType(): CreatePostFragment.PostType {
        if (isPostProduct()) {
            return CreatePostFragment.PostType.POST_PRODUCT
        } else if (isPostMusic()) {
            return CreatePostFragment.PostType.POST_MUSIC
        } else if (isPostPhoto()) {
            return CreatePostFragment.PostType.POST_PHOTO
        } else if (isPostVideoFile()) {
            return CreatePostFragment.PostType.POST_VIDEO_FILE
        } else if (isPostVideoEmbeded()) {
            return CreatePostFragment.PostType.POST_VIDEO_EMBEDDED
        }
        return CreatePostFragment.PostType.POST_PHOTO
    }

    fun isPostProduct(): Boolean {
        return attachments.any { it.isProduct() }
    }

    // True when there is no attachment other than a photo
    fun isPostPhoto(): Boolean {
        return attachments.firstOrNull { !it.isPhoto() }.isNull()
    }

    fun isPostInstagram(): Boolean {
        return extRefType == Attachments.TypeAttachment.INSTAGRAM
    }

    fun isPostYoutube(): Boolean {
        return extRefType == Attachments.TypeAttachment.YOUTUBE
    }

    fun isPostMusic(): Boolean {
        return attachments.any { it.isMusic() }
    }

    fun isPostVideoFile(): Boolean {
        return attachments.any { it.isFileVideo() }
    }

    // A VIDEO attachment counts as embedded only when its linkType is EMBED. A YouTube attachment
    // counts whatever its link type.
    fun isPostVideoEmbeded(): Boolean{
        return attachments.any { (it.type == Attachments.TypeAttachment.VIDEO && it.linkType == Attachments.TypeFile.EMBED) || it.isYoutubeVideo() }
    }

    // first throws NoSuchElementException when no attachment is a photo, so callers need at least
    // one photo attachment. The result is null when that photo has no metadata or thumbnail.
    fun getProductThumbnail(): String? {
        val attachment = attachments.first { it.isPhoto() }
        return attachment.metadata?.thumbnail
    }

    fun getProductCoverPhotos(): List<Attachments> {
        return attachments.filter { it.isPhoto() }
    }

    fun getProductAttachment(): List<Attachments> {
        return attachments.filter { it.isProduct() }
    }

    // The layout is as follows. Each list is written as its size and then its items. Each nullable
    // value is written as 1 followed by its payload, or as a bare 0. Booleans are written as 1 or
    // 0 ints. createFromParcel reads the same sequence, so any added, removed or reordered write
    // needs the matching read change.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attachments.size)
        attachments.forEach {
            // writeParcelable also records the item's class, so createFromParcel reads items back
            // with readParcelable and the Attachments class loader.
            parcel.writeParcelable(it, 0)
        }
        parcel.writeInt(commentCount)
        parcel.writeString(commentStatus)
        parcel.writeString(content)
        parcel.writeInt(countries.size)
        countries.forEach {
            parcel.writeString(it)
        }
        parcel.writeString(createdAt)
        parcel.writeInt(creatorTypes.size)
        creatorTypes.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(currentPointCount)
        parcel.writeString(id)
        parcel.writeInt(if (isBookmark) 1 else 0)
        parcel.writeInt(if (isCommented) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isShared) 1 else 0)
        parcel.writeInt(lastDayPointCount)
        parcel.writeInt(likeCount)
        parcel.writeString(status)
        parcel.writeInt(shareCount)
        // A null tags list writes only the 0 marker, and reading restores null rather than an
        // empty list. A non-null list writes 1, then its size, then each string.
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                parcel.writeString(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        if (extRefType != null) {
            parcel.writeInt(1)
            // The enum is stored by its constant name, and reading uses valueOf. Renaming a
            // constant makes parcels written under the old name throw when read.
            parcel.writeString(extRefType!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (instagramInfo != null) {
            parcel.writeInt(1)
            // The nested object writes its fields inline without a class name. The reader
            // therefore calls InstagramInfo.CREATOR directly, after checking the 1 marker.
            instagramInfo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(updatedAt)
        if (user != null) {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(userId)
        parcel.writeInt(viewCount)
        parcel.writeLong(vipTier)
        if (vipTiers != null) {
            parcel.writeInt(1)
            parcel.writeInt(vipTiers!!.size)
            vipTiers!!.forEach {
                parcel.writeLong(it)
            }
        } else {
            parcel.writeInt(0)
        }
        if (tier != null) {
            parcel.writeInt(1)
            tier!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (tiers != null) {
            parcel.writeInt(1)
            parcel.writeInt((tiers!!.size))
            tiers!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        // These two fields may be null. writeString accepts null, and the reader takes them with
        // no non-null assertion.
        parcel.writeString(shareUrl)
        parcel.writeString(extRefLastUpdate)
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // From here on, the home-screen fields are written. Each highlighted post writes its full
        // PostFeed layout, nested inside this one.
        parcel.writeInt(typePostHome)
        parcel.writeInt(listHighlightPost.size)
        listHighlightPost.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(listContentCategory.size)
        listContentCategory.forEach {
            // Content categories go through Java serialization rather than Parcelable. The reader
            // casts each one back to ContentCategories.
            parcel.writeSerializable(it)
        }
        // parentListTopFive is non-null by type, so it is written with no presence marker. The
        // reader calls ParentListTopFive.createFromParcel unconditionally.
        parentListTopFive.writeToParcel(parcel, 0)
        parcel.writeInt(listTopTenPost.size)
        listTopTenPost.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    // Returns 0, which declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostFeed> {
        /**
         * Each loop count is read once, when the range is built, before the items that follow it.
         * The fields read with a non-null assertion throw if the parcel holds null at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel): PostFeed {
            val listAttachments = arrayListOf<Attachments>()
            for (i in 0 until parcel.readInt()) {
                listAttachments.add(parcel.readParcelable<Attachments>(Attachments::class.java.classLoader)!!)
            }
            val commentCount = parcel.readInt()
            val commentStatus = parcel.readString()!!
            val content = parcel.readString()!!
            val countries = arrayListOf<String>()
            for (i in 0 until parcel.readInt()) {
                countries.add(parcel.readString()!!)
            }
            val createdAt = parcel.readString()!!
            val creatorTypes = arrayListOf<Int>()
            for (i in 0 until parcel.readInt()) {
                creatorTypes.add(parcel.readInt())
            }
            val currentPointCount = parcel.readInt()
            val id = parcel.readString()!!
            val isBookmark = parcel.readInt() != 0
            val isCommented = parcel.readInt() != 0
            val isHidden = parcel.readInt() != 0
            val isLiked = parcel.readInt() != 0
            val isShared = parcel.readInt() != 0
            val lastDayPointCount = parcel.readInt()
            val likeCount = parcel.readInt()
            val status = parcel.readString()!!
            val shareCount = parcel.readInt()
            // The 0 or 1 marker is read first. The size is read only inside apply, once the marker
            // says a list follows, matching the write order.
            val tags = if (parcel.readInt() == 0) null else arrayListOf<String>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(parcel.readString()!!)
                }
            }
            val type = parcel.readString()!!
            val extRefType =
                if (parcel.readInt() == 0) null else Attachments.TypeAttachment.valueOf(
                    parcel.readString()!!
                )
            val instagramInfo =
                if (parcel.readInt() == 0) null else InstagramInfo.CREATOR.createFromParcel(parcel)
            val updatedAt = parcel.readString()!!
            val user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            val userId = parcel.readInt()
            val viewCount = parcel.readInt()
            val vipTier = parcel.readLong()
            val vipTiers = if (parcel.readInt() == 0) null else arrayListOf<Long>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(parcel.readLong())
                }
            }
            val tier = if (parcel.readInt() == 0) null else Tier.createFromParcel(parcel)
            val tiers = if (parcel.readInt() == 0) null else arrayListOf<Tier>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(Tier.CREATOR.createFromParcel(parcel))
                }
            }
            val title = parcel.readString()!!
            // This value is the shareUrl written by writeToParcel. Here it is named linkShare and
            // passed in the shareUrl position.
            val linkShare = parcel.readString()
            val extRefLastUpdate = parcel.readString()
            val location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)

            val typePostHome = parcel.readInt()
            val listHighlightPost = arrayListOf<PostFeed>()
            for (i in 0 until parcel.readInt()) {
                // Each highlighted post is read with this same creator, which consumes that post's
                // full nested layout before the next count is read.
                listHighlightPost.add(PostFeed.CREATOR.createFromParcel(parcel))
            }
            val listContentCategory = arrayListOf<ContentCategories>()
            for (i in 0 until parcel.readInt()) {
                listContentCategory.add(parcel.readSerializable() as ContentCategories)
            }
            val parentListTopFive = ParentListTopFive.createFromParcel(parcel)
            val listTopTenPost = arrayListOf<HomeTop10>()
            for (i in 0 until parcel.readInt()) {
                listTopTenPost.add(HomeTop10.createFromParcel(parcel))
            }

            // The arguments are positional and follow the constructor order. Swapping neighbours
            // of the same type, such as commentStatus and content, still compiles but silently
            // mixes their values.
            return PostFeed(
                listAttachments,
                commentCount,
                commentStatus,
                content,
                countries,
                createdAt,
                creatorTypes,
                currentPointCount,
                id,
                isBookmark,
                isCommented,
                isHidden,
                isLiked,
                isShared,
                lastDayPointCount,
                likeCount,
                status,
                shareCount,
                tags,
                type,
                extRefType,
                instagramInfo,
                updatedAt,
                user,
                userId,
                viewCount,
                vipTier,
                vipTiers,
                tier,
                tiers,
                title,
                linkShare,
                extRefLastUpdate,
                location,
                typePostHome,
                listHighlightPost,
                listContentCategory,
                parentListTopFive,
                listTopTenPost
            )
        }

        /**
         * Returns an array of nulls, as Parcelable.Creator requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<PostFeed?> {
            return arrayOfNulls(size)
        }
    }

}
