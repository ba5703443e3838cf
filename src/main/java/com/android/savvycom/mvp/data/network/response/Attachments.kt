/*
 * Attachment parsed by Gson that can be passed as Parcelable or Serializable. The type and
 * linkType enums drive the derived values: thumbnail getters pick among metadata, YouTube details,
 * the embed preview and the raw path, and the is* checks classify the attachment.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Attachments (
	@SerializedName("type") val type: TypeAttachment? = null,
	@SerializedName("path") val path: String? = null,
	@SerializedName("metadata") val metadata: Metadata? = null,
	@SerializedName("youtubeVideo") val youtubeVideo: YoutubeVideo? = null,
	@SerializedName("preview") val preview: YoutubePreview? = null,
	@SerializedName("linkType") val linkType: TypeFile? = null
): Parcelable, Serializable {
	/**
	 * YouTube uses a non-empty metadata thumbnail, else the video details thumbnail; embedded
	 * video or music uses a non-empty metadata thumbnail, else the preview image; anything else
	 * falls back from metadata thumbnail to default thumb to path.
	 */
	val thumbnail: String?
		get() {
			return if (isYoutubeVideo()) {
				if (metadata?.thumbnail.isNullOrEmpty()) youtubeVideo?.details?.thumbnail?.url
				else metadata?.thumbnail
			} else if ((type == TypeAttachment.VIDEO || type == TypeAttachment.MUSIC) && linkType == TypeFile.EMBED) {
				if (metadata?.thumbnail.isNullOrEmpty()) preview?.image else metadata?.thumbnail ?: path
			} else metadata?.thumbnail ?: metadata?.defaultThumb ?: path
		}

	/**
	 * Width and height follow the thumbnail branches, so they match the chosen image; YouTube
	 * reports 0, and a missing value becomes 0.
	 */
	val thumbnailWidth: Int
		get() {
			return if (isYoutubeVideo()) 0
			else if ((type == TypeAttachment.VIDEO || type == TypeAttachment.MUSIC) && linkType == TypeFile.EMBED) {
				if (metadata?.thumbnail.isNullOrEmpty()) preview?.imageWidth ?: 0 else metadata?.width ?: 0
			} else metadata?.width ?: 0
		}

	val thumbnailHeight: Int
		get() {
			return if (isYoutubeVideo()) 0
			else if ((type == TypeAttachment.VIDEO || type == TypeAttachment.MUSIC) && linkType == TypeFile.EMBED) {
				if (metadata?.thumbnail.isNullOrEmpty()) preview?.imageHeight ?: 0 else metadata?.height ?: 0
			} else metadata?.height ?: 0
		}

	fun getYoutubeLink(): String? {
		return youtubeVideo?.videoId
	}

	fun isPhoto(): Boolean {
		return type == TypeAttachment.IMAGE
	}

	fun isMusic(): Boolean {
		return type == TypeAttachment.MUSIC
	}

	fun isProduct(): Boolean {
		return type == TypeAttachment.PRODUCT
	}

	fun isFileVideo(): Boolean {
		// Embedded links are excluded, so only uploaded video files count.
		return type == TypeAttachment.VIDEO && linkType != TypeFile.EMBED
	}

	fun isYoutubeVideo(): Boolean {
		return type == TypeAttachment.YOUTUBE
	}

	enum class TypeAttachment {
		IMAGE, VIDEO, YOUTUBE, MUSIC, PRODUCT, INSTAGRAM
	}

	enum class TypeFile {
		FILE, EMBED
	}
}
