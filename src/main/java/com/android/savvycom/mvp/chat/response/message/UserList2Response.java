/*
 * Result response whose data field holds a list of User objects.
 */
package com.android.savvycom.mvp.chat.response.message;

import com.android.savvycom.mvp.chat.response.ResultResponse;
import com.android.savvycom.mvp.data.network.response.User;

import java.util.ArrayList;

public class UserList2Response extends ResultResponse {

    public ArrayList<User> data;
}
