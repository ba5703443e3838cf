/*
 * Response model whose data is directly a list of users with friend request details. It keeps the
 * base success check, so data may be null even on success.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FriendRequestResponse extends ResultResponse {
    public ArrayList<FriendRequestModel> data;

    public static class FriendRequestModel extends UserModel{
        /**
         * Starts at 0 unless it is set or supplied in the JSON.
         */
        public int acceptedDeclined = 0;
        @SerializedName("requestId")
        public int requestId;

        @SerializedName("requested_timestamp")
        public long requestedTimestamp;
    }
}
