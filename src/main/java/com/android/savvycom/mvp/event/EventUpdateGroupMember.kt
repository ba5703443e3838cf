/*
 * Holds a nullable list of Long IDs whose reference is fixed at construction.
 */
package com.android.savvycom.mvp.event

class EventUpdateGroupMember {
    val userIDs: ArrayList<Long>?

    constructor(userIDs: ArrayList<Long>?) {
        this.userIDs = userIDs
    }
}
