/*
 * Comment request holder with private fields, where type reuses ReactionParam.TYPE and mentions
 * defaults to null.
 */
package com.android.savvycom.mvp.data.network.request

import com.torletor.richview.model.MentionComment

class CreateCommentParam(
    private val type: ReactionParam.TYPE,
    private val referenceId: String,
    private val content: String,
    private val mentions: List<MentionComment>? = null
)
