/*
 * Holds two nullable strings, a cover and a name, fixed at construction; either may be null on its
 * own.
 */
package com.android.savvycom.mvp.event

class EventUpdateGroupNameAndGroupCover {
    val groupCover: String?
    val groupName: String?

    constructor(groupCover: String?, groupName: String?) {
        this.groupCover = groupCover
        this.groupName = groupName
    }
}
