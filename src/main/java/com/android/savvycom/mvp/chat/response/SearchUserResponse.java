/*
 * Response that wraps a user list under data.users. It keeps the base success check, so data may
 * be null.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUserResponse extends ResultResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("users")
        public List<UserModel> users;
    }
}
