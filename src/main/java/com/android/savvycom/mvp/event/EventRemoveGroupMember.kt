/*
 * Immutable holder for a single nullable User, set once in the constructor.
 */
package com.android.savvycom.mvp.event

import com.android.savvycom.mvp.data.network.response.User

class EventRemoveGroupMember {
    val itemUser: User?

    constructor(itemUser: User?) {
        this.itemUser = itemUser
    }
}
