/*
 * Wraps another user's profile, which arrives inside a result response under data.user.
 */
package com.android.savvycom.mvp.chat.response.message;

import com.android.savvycom.mvp.chat.response.ResultResponse;
import com.android.savvycom.mvp.chat.response.UserModel;

public class OtherProfileResponse extends ResultResponse {

    public Data data;

    public static class Data {
        public UserModel user;
    }

    @Override
    public boolean isSuccess() {
        // Success also needs data and data.user to be present, so callers that check isSuccess can
        // read data.user without a null check.
        return super.isSuccess() && data != null && data.user != null;
    }
}
