/*
 * Request payload holding a nullable list of user IDs. Null is allowed and stored as given.
 */
package com.android.savvycom.mvp.data.network.request

class MemberListParam (val userIds: ArrayList<Long>?)
