/*
 * Response model for a friend request action, carrying a message and the resulting friend status.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

public class FriendRequestMessageResponse extends ResultResponse {

    public Data data;

    /**
     * Only the presence of data is checked; message and friendStatus may still be null.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && data != null;
    }

    public static class Data {

        public String message;

        @SerializedName("friend_status")
        public String friendStatus;
    }
}
