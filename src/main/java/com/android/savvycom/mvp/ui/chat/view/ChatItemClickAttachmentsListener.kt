/*
 * Callback reporting which attachment was tapped, by its position in the given list.
 */
package com.android.savvycom.mvp.ui.chat.view

import com.android.savvycom.mvp.data.network.response.AttachmentsChat

interface ChatItemClickAttachmentsListener {
    fun onClickItems(position: Int, listAttachments: List<AttachmentsChat>)
}
