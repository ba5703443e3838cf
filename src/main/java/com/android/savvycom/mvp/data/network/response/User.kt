/*
 * Holds a user profile whose fields Gson fills from JSON by their SerializedName keys, and lets
 * the same object be cloned, Java-serialized or sent through an Android Parcel. writeToParcel
 * writes every constructor field in declaration order, and Creator.createFromParcel reads them
 * back positionally in that same order to call the constructor, so the two methods must change
 * together. Nullable values are preceded by an int presence flag, and lists by their size. Nested
 * users in topSuperFans reuse the same layout recursively. The companion exposes CREATOR and three
 * claim-related string constants.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.android.savvycom.mvp.data.network.request.FollowProfileSettingParam
import com.android.savvycom.mvp.ui.editProfile.manager.GenderUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parameter order is load-bearing: createFromParcel passes its reads as positional arguments, so
 * inserting or reordering a parameter shifts every later value unless both parcel methods change
 * to match.
 */
data class User(
    @SerializedName("avatar") var avatar:String? = "",
    @SerializedName("bio") var bio:String = "",
    @SerializedName("country") var country:Country? = null,
    @SerializedName("language") var language:String? = null,
    @SerializedName("cover") var cover:String = "",
    @SerializedName("createdAt") var createdAt:String = "",
    @SerializedName("creatorLevel") var creatorLevel:String? = null,
    @SerializedName("creatorTypes") var creatorTypes:ArrayList<ContentCategories> = arrayListOf(),
    @SerializedName("currentLocation") var currentLocation:GPSLocation? = null,
    @SerializedName("canClaim") var canClaim:Boolean = false,
    @SerializedName("dateOfBirth") var dateOfBirth:String = "",
    @SerializedName("deletedAt") var deletedAt:Long? = 0,
    @SerializedName("email") var email:String = "",
    @SerializedName("followed") var followed:Boolean = false,
    @SerializedName("isSystemCreated") var isSystemCreated : Boolean = false,
    @SerializedName("followers") var followers:Int = 0,
    @SerializedName("followings") var followings:Int = 0,
    @SerializedName("gender") var gender:GenderUtils.GenderKey? = null,
    @SerializedName("id") var id:Int = 0,
    @SerializedName("isSuperfanz") var isSuperfanz:Boolean = false,
    @SerializedName("name") var name:String = "",
    @SerializedName("password") var password:String = "",
    @SerializedName("phoneCode") var phoneCode:String = "",
    @SerializedName("phoneCountryCode") var phoneCountryCode:String = "",
    @SerializedName("phoneNumber") var phoneNumber:String = "",
    @SerializedName("role") var role:String = "",
    @SerializedName("socialLinks") var socialLinks:ArrayList<SocialLink> = arrayListOf(),
    @SerializedName("status") var status:String = "",
    @SerializedName("superfanzOfs") var superfanzOfs:Int = 0,
    @SerializedName("superfanzs") var superfanzs:Int = 0,
    @SerializedName("type") var type:String = "",
    @SerializedName("updatedAt") var updatedAt:String = "",
    @SerializedName("username") var username:String = "",
    @SerializedName("claimStatus") var claimStatus:String = "" ,
    @SerializedName("videoUrl") var videoUrl:String? = null,
    @SerializedName("thankYouText") var thankYouText:String? = null,
    @SerializedName("videoThumb") var videoThumb:String? = null,
    @SerializedName("badges") var badges : ArrayList<Badge> = arrayListOf(),
    @SerializedName("tier") var tier:Tier? = null,
    @SerializedName("topSuperFans") var topSuperFans:ArrayList<User> = arrayListOf(),
    @SerializedName("enableNotification") var enableNotification:Boolean? = false,
    @SerializedName("phoneVerified") var phoneVerified:Boolean? = false,
    @SerializedName("isStaff") var isStaff:Boolean = false,
    @SerializedName("blockedDate") var blockedDate:Long = 0,
    @SerializedName("tierCount") var tierCount:Int = 0,
    @SerializedName("hasAutoSongAccount") var hasAutoSongAccount:Boolean = false,
    @SerializedName("subs") var subs:ArrayList<TierDetail> = arrayListOf(),
    var isSelected: Boolean = false,
    @SerializedName("profileSetting") var profileSetting: FollowProfileSettingParam = FollowProfileSettingParam(),
    @SerializedName("shareUrl") var shareUrl: String = "",
    @SerializedName("profileLinks") var profileLinks: ArrayList<CustomLinkProfile> = arrayListOf()
): Cloneable, Serializable, Parcelable {

    // Delegates to Object.clone, which gives a shallow copy, so the lists and nested objects such
    // as country or tier stay shared between the copy and the original.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // Returns 0 because no field is written as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each field in the exact order createFromParcel consumes them, using only int, long,
    // string, serializable and nested parcel writes, so the reader needs no field tags.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(bio)
        // A 1 or 0 flag comes first so the reader knows whether a Country body follows; it tests
        // the flag with != 0.
        if (country != null) {
            dest.writeInt(1)
            // Flags 0 is passed down, and Country.CREATOR reads the nested body at this position.
            country!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(language)
        dest.writeString(cover)
        dest.writeString(createdAt)
        dest.writeString(creatorLevel)
        // The count goes first so the reader knows how many elements to pull back; an empty list
        // writes just 0.
        dest.writeInt(creatorTypes.size)
        // Each category goes through Java serialization rather than a Parcelable body, so the
        // reader uses readSerializable and casts.
        creatorTypes.forEach { dest.writeSerializable(it) }
        if (currentLocation != null) {
            dest.writeInt(1)
            currentLocation!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (canClaim) 1 else 0)
        dest.writeString(dateOfBirth)
        // deletedAt is a nullable Long, so it takes a flag and then the value; for example, null
        // writes 0 and 5 writes 1 then 5L.
        if (deletedAt != null) {
            dest.writeInt(1)
            dest.writeLong(deletedAt!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(email)
        dest.writeInt(if (followed) 1 else 0)
        dest.writeInt(if (isSystemCreated) 1 else 0)
        dest.writeInt(followers)
        dest.writeInt(followings)
        // The enum is stored by its constant name and rebuilt with valueOf, which throws if no
        // constant has that name.
        if (gender != null) {
            dest.writeInt(1)
            dest.writeString(gender!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(id)
        dest.writeInt(if (isSuperfanz) 1 else 0)
        dest.writeString(name)
        dest.writeString(password)
        dest.writeString(phoneCode)
        dest.writeString(phoneCountryCode)
        dest.writeString(phoneNumber)
        dest.writeString(role)
        dest.writeInt(socialLinks.size)
        socialLinks.forEach { dest.writeSerializable(it) }
        dest.writeString(status)
        dest.writeInt(superfanzOfs)
        dest.writeInt(superfanzs)
        dest.writeString(type)
        dest.writeString(updatedAt)
        dest.writeString(username)
        dest.writeString(claimStatus)
        dest.writeString(videoUrl)
        dest.writeString(thankYouText)
        dest.writeString(videoThumb)
        dest.writeInt(badges.size)
        badges.forEach { dest.writeSerializable(it) }
        // The tier body follows only when the flag is 1, matching Tier.CREATOR on read.
        if (tier != null) {
            dest.writeInt(1)
            tier!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(topSuperFans.size)
        // Each nested user writes its own full layout, including its own topSuperFans, so the
        // depth of nesting sets the parcel size.
        topSuperFans.forEach { it.writeToParcel(dest, 0) }
        // A nullable Boolean takes two ints: presence, then value. So null writes 0, false writes
        // 1,0 and true writes 1,1.
        if (enableNotification != null) {
            dest.writeInt(1)
            dest.writeInt(if (enableNotification!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (phoneVerified != null) {
            dest.writeInt(1)
            dest.writeInt(if (phoneVerified!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isStaff) 1 else 0)
        // blockedDate is a non-null Long, so it is written bare with no flag.
        dest.writeLong(blockedDate)
        dest.writeInt(tierCount)
        dest.writeInt(if (hasAutoSongAccount) 1 else 0)
        dest.writeInt(subs.size)
        subs.forEach { it.writeToParcel(dest, 0) }
        // isSelected has no SerializedName, yet it is still carried through the parcel, so a
        // selection survives the trip.
        dest.writeInt(if (isSelected) 1 else 0)
        // No presence flag is written here because profileSetting is non-null. The reader always
        // reads a FollowProfileSettingParam at this position.
        dest.writeParcelable(profileSetting, 0)
        // shareUrl is non-null, and the reader applies !! to it.
        dest.writeString(shareUrl)
        dest.writeInt(profileLinks.size)
        // Profile links are written as Parcelable bodies, not serialized, and are read with
        // CustomLinkProfile.CREATOR.
        profileLinks.forEach { it.writeToParcel(dest, 0) }
    }

    // Rebuilds a User by reading each value in the order writeToParcel wrote it. The Kotlin
    // argument list is evaluated left to right, which is what keeps the reads aligned.
    class Creator : Parcelable.Creator<User> {
        /**
         * Each read moves the parcel's cursor, so every constructor argument depends on all
         * earlier reads having consumed exactly what was written.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) Country.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                ArrayList<ContentCategories>().also {
                    // Reads the count written just before the elements and counts it down to 0, so
                    // a count of 0 adds nothing.
                    var size = parcel.readInt()
                    while (size != 0) {
                        // readSerializable returns a Serializable, so the cast restores the
                        // element type that writeSerializable stored.
                        it.add(parcel.readSerializable() as ContentCategories)
                        size--
                    }
                },
                if (parcel.readInt() != 0) GPSLocation.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) GenderUtils.GenderKey.valueOf(parcel.readString()!!) else null,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<com.android.savvycom.mvp.data.network.response.SocialLink>().also {
                    // Social links use the same count-then-serializable layout as creatorTypes.
                    var size = parcel.readInt()
                    while (size != 0) {
                        it.add(parcel.readSerializable() as com.android.savvycom.mvp.data.network.response.SocialLink)
                        size--
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<com.android.savvycom.mvp.data.network.response.Badge>().also {
                    // Badges are restored the same way, one serialized object per counted slot.
                    var size = parcel.readInt()
                    while (size != 0) {
                        it.add(parcel.readSerializable() as com.android.savvycom.mvp.data.network.response.Badge)
                        size--
                    }
                },
                if (parcel.readInt() != 0) Tier.CREATOR.createFromParcel(parcel) else null,
                ArrayList<User>().also {
                    // The loop runs once per nested user counted by writeToParcel.
                    var size = parcel.readInt()
                    while (size != 0) {
                        // Reads through the companion CREATOR, recursing into the same layout that
                        // each nested writeToParcel call produced.
                        it.add(CREATOR.createFromParcel(parcel))
                        size--
                    }
                },
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                ArrayList<TierDetail>().also {
                    // Subscription entries were written as Parcelable bodies, so
                    // TierDetail.CREATOR reads them here instead of readSerializable.
                    var size = parcel.readInt()
                    while (size != 0) {
                        it.add(TierDetail.CREATOR.createFromParcel(parcel))
                        size--
                    }
                },
                parcel.readInt() != 0,
                parcel.readParcelable<FollowProfileSettingParam>(FollowProfileSettingParam::class.java.classLoader)!!,
                parcel.readString()!!,
                ArrayList<CustomLinkProfile>().also {
                    // Custom profile links close the layout and are read with
                    // CustomLinkProfile.CREATOR to match the last loop in writeToParcel.
                    var size = parcel.readInt()
                    while (size != 0) {
                        it.add(CustomLinkProfile.CREATOR.createFromParcel(parcel))
                        size--
                    }
                }
            )
        }

        /**
         * Supplies the empty typed array that Parcel uses when it unpacks arrays of users.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    // Holds constants shared by all instances, plus the static Parcelable creator.
    companion object {
        /**
         * Each of the three constants has a string value equal to its own name.
         */
        const val CANNOT_CLAIM = "CANNOT_CLAIM"
        const val CAN_CLAIM = "CAN_CLAIM"
        const val CLAIMING = "CLAIMING"

        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

}
