/*
 * Runnable that loads the message list from a finished bolts Task into ChatRoomFragment's adapter,
 * optionally clearing the adapter first. It then redraws one row and resets the scroll listener's
 * loading flags.
 */
package com.android.savvycom.mvp.ui.chat.view;

import android.util.Log;

import bolts.Task;

import java.util.List;

class ApplyTaskMessagesRunnable implements Runnable {

    final ChatRoomFragment fragment;
    final boolean isClear;
    final Task task;

    ApplyTaskMessagesRunnable(ChatRoomFragment fragment, boolean clear, Task task) {
        this.fragment = fragment;
        this.isClear = clear;
        this.task = task;
    }

    @Override
    public void run() {
        // When clearing, scrolling is stopped before every row is removed from the adapter.
        if (isClear) {
            fragment.rvMessengerChat.stopScroll();
            fragment.mMessengerChatAdapter.edit().removeAll().commit();
        }
        List messages = (List) task.getResult();
        Log.d("get message" , "" + messages.size());
        int lastLoadMoreSize = fragment.mMessengerChatAdapter.getSortedList().size();
        fragment.mMessengerChatAdapter.edit().add(messages).commit();
        // This is the row-count difference across the add: going from 30 to 50 rows gives 20, and
        // row 20 is redrawn. After a clear the old size is 0, so the index equals the new row
        // count.
        int loadMoreIndex = fragment.mMessengerChatAdapter.getSortedList().size() - lastLoadMoreSize;
        if (loadMoreIndex > 0 ) {
            fragment.mMessengerChatAdapter.notifyItemChanged(loadMoreIndex);
        }
        // Here the flags are cleared only after the add. AppendMessagesRunnable and AppendTaskMessagesRunnable clear them
        // first.
        fragment.mScrollRecycleListener.setLoading(false);
        fragment.mScrollRecycleListener.setLoadMore(false);
    }
}
