/*
 * Runnable that appends one page of messages to ChatRoomFragment's adapter after clearing the
 * scroll listener's loading and load-more flags.
 */
package com.android.savvycom.mvp.ui.chat.view;

import java.util.List;

class AppendMessagesRunnable implements Runnable  {
    final ChatRoomFragment fragment;
    final List messageDBModels;

    AppendMessagesRunnable(ChatRoomFragment fragment, List messageDBModels) {
        this.fragment = fragment;
        this.messageDBModels = messageDBModels;
    }

    @Override
    public void run() {
        fragment.mScrollRecycleListener.setLoading(false);
        fragment.mScrollRecycleListener.setLoadMore(false);
        // The size is read before the add. With 20 rows, row 19, the old last position, is
        // redrawn; an empty list triggers no redraw.
        final int lastIndex = fragment.mMessengerChatAdapter.getSortedList().size();
        fragment.mMessengerChatAdapter.edit().add(messageDBModels).commit();
        if (lastIndex> 0 ) {
            fragment.mMessengerChatAdapter.notifyItemChanged(lastIndex - 1);
        }
    }
}
