/*
 * JSON response model for a user list nested under data.users.
 */
package com.android.savvycom.mvp.chat.response;

import java.util.ArrayList;

public class FriendsResponse extends ResultResponse {

    public Data data;

    /**
     * Success requires both data and data.users to be non-null, on top of the base status check.
     */
    @Override
    public boolean isSuccess() {
        return super.isSuccess() && data != null && data.users != null;
    }

    public static class Data {

        public ArrayList<UserModel> users;
    }
}
