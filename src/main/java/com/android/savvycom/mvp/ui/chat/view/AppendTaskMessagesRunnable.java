package com.android.savvycom.mvp.ui.chat.view;

import bolts.Task;

import com.android.savvycom.mvp.chat.socket.EmitUtils;
import com.android.savvycom.mvp.util.DateUtils;

import java.util.List;

/**
 * Same as AppendMessagesRunnable, but the page comes from a finished bolts Task. getResult() must hold
 * a List.
 */
class AppendTaskMessagesRunnable implements Runnable  {
    final ChatRoomFragment fragment;
    final Task task;

    AppendTaskMessagesRunnable(ChatRoomFragment fragment, Task task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void run() {
        List messageDBModels = (List) task.getResult();
        fragment.mScrollRecycleListener.setLoading(false);
        fragment.mScrollRecycleListener.setLoadMore(false);
        final int lastIndex = fragment.mMessengerChatAdapter.getSortedList().size();
        fragment.mMessengerChatAdapter.edit().add(messageDBModels).commit();
        // If the list was empty before this add, no row is redrawn. Instead, a history request is
        // emitted for mConvId with updatedAt, LIMIT messages, "DESC", and a new request id recorded
        // in mRequestLoadMessagePass.
        if (lastIndex> 0 ) {
            fragment.mMessengerChatAdapter.notifyItemChanged(lastIndex - 1);
        }else{
            String requestId = fragment.getRequestIdString();
            fragment.mRequestLoadMessagePass.add(requestId);
            EmitUtils.getAllListMessage(fragment.mConvId, DateUtils.INSTANCE.geDateYear(1970).getTime(), fragment.updatedAt, ChatRoomFragment.LIMIT, "DESC", requestId);
        }
    }
}
