/*
 * Wraps the JSON list of users found under the key users.
 */
package com.android.savvycom.mvp.data.network.response

import java.util.ArrayList

data class FriendResponse(
        var users: ArrayList<User>
)
